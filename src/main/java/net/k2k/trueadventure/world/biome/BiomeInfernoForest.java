/*
 * Defines a nether-style forest biome on NetherBiomeBase, with the inferno forest decorator and
 * infernal grass. It replaces the inherited monster list with four weighted entries. When
 * nether_api is loaded, surface building is delegated to a NetherForestsSurfaceBuilder. Forge
 * strips the interfaces and the annotated method when that mod is missing.
 */
package net.k2k.trueadventure.world.biome;

import git.jbredwards.nether_api.api.biome.INetherBiome;
import git.jbredwards.nether_api.api.world.INetherAPIChunkGenerator;

import javax.annotation.Nonnull;

import net.k2k.trueadventure.entity.EntityImp;
import net.k2k.trueadventure.entity.EntityNetherCyclop;
import net.k2k.trueadventure.entity.EntityNetherSpider;
import net.k2k.trueadventure.entity.EntitySkeletonWolf;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.world.biome.decorator.NetherForestDecorator;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.fml.common.Optional;

/**
 * striprefs removes references to the listed interfaces when nether_api is absent, so the class
 * still loads.
 */
@Optional.InterfaceList({
        @Optional.Interface(iface = "git.jbredwards.nether_api.api.biome.INetherBiome", modid = "nether_api", striprefs = true),
        @Optional.Interface(iface = "git.jbredwards.nether_api.api.world.INetherAPIChunkGenerator", modid = "nether_api", striprefs = true)
})
public class BiomeInfernoForest extends NetherBiomeBase implements INetherBiome {

    // Infernal grass comes first, followed by two vanilla block states; the builder decides how
    // they are laid down.
    private final NetherForestsSurfaceBuilder surfaceBuilder = new NetherForestsSurfaceBuilder(
            TrueAdventureModBlocks.infernal_grass.func_176223_P(),
            Blocks.field_150424_aL.func_176223_P(),
            Blocks.field_150425_aM.func_176223_P());

    public BiomeInfernoForest(String name, Biome.BiomeProperties id) {
        super(name, id, NetherForestDecorator.newInfernoForestDecorator());

        this.field_76752_A = TrueAdventureModBlocks.infernal_grass.func_176223_P();
        this.field_76753_B = Blocks.field_150424_aL.func_176223_P();

        // Clearing discards the inherited monsters and the base's Imp entry, so Imp is not listed
        // twice.
        field_76761_J.clear();
        // Weights total 40: Imp and SkeletonWolf 12 each, NetherSpider 10 and NetherCyclop 6. An
        // Imp group spawns 2 to 5 at a time.
        field_76761_J.add(new SpawnListEntry(EntityImp.class, 12, 2, 5));
        field_76761_J.add(new SpawnListEntry(EntityNetherSpider.class, 10, 1, 3));
        field_76761_J.add(new SpawnListEntry(EntityNetherCyclop.class, 6, 1, 2));
        field_76761_J.add(new SpawnListEntry(EntitySkeletonWolf.class, 12, 1, 4));
    }

    // Present only with nether_api; forwards every argument unchanged to the builder.
    @Optional.Method(modid = "nether_api")
    @Override
    public void buildSurface(@Nonnull INetherAPIChunkGenerator chunkGenerator, int chunkX, int chunkZ,
            @Nonnull ChunkPrimer primer, int x, int z, double[] soulSandNoise, double[] gravelNoise,
            double[] depthBuffer, double terrainNoise) {
        surfaceBuilder.buildSurface(chunkGenerator, chunkX, chunkZ, primer, x, z,
                soulSandNoise, gravelNoise, depthBuffer, terrainNoise);
    }
}
