/*
 * Defines a nether-style forest biome on NetherBiomeBase, with the glowing forest decorator,
 * glowing grass as field_76752_A and an empty monster list. When the nether_api mod is present,
 * surface building is handed to a NetherForestsSurfaceBuilder made from three block states.
 * Without that mod, Forge strips the interfaces and the annotated method.
 */
package net.k2k.trueadventure.world.biome;

import git.jbredwards.nether_api.api.biome.INetherBiome;
import git.jbredwards.nether_api.api.world.INetherAPIChunkGenerator;

import javax.annotation.Nonnull;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.world.biome.decorator.NetherForestDecorator;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.fml.common.Optional;

/**
 * striprefs lets the class load without nether_api, because Forge removes references to these
 * interfaces when that mod is absent.
 */
@Optional.InterfaceList({
        @Optional.Interface(iface = "git.jbredwards.nether_api.api.biome.INetherBiome", modid = "nether_api", striprefs = true),
        @Optional.Interface(iface = "git.jbredwards.nether_api.api.world.INetherAPIChunkGenerator", modid = "nether_api", striprefs = true)
})
public class BiomeGlowingForest extends NetherBiomeBase implements INetherBiome {

    // Glowing grass is passed first, followed by two vanilla block states; the builder decides how
    // they are laid down.
    private final NetherForestsSurfaceBuilder surfaceBuilder = new NetherForestsSurfaceBuilder(
            TrueAdventureModBlocks.glowing_grass.func_176223_P(),
            Blocks.field_150424_aL.func_176223_P(),
            Blocks.field_150425_aM.func_176223_P());

    public BiomeGlowingForest(String name, Biome.BiomeProperties id) {
        super(name, id, NetherForestDecorator.newGlowingForestDecorator());

        this.field_76752_A = TrueAdventureModBlocks.glowing_grass.func_176223_P();
        this.field_76753_B = Blocks.field_150424_aL.func_176223_P();

        // Drops the monsters NetherBiomeBase added, including its Imp entry, leaving this biome
        // with none; the base's spider entry in field_76762_K is kept.
        field_76761_J.clear();
    }

    @Override
    public float func_76741_f() {
        return 0.035F;
    }

    // Exists only when nether_api is loaded, and forwards every argument unchanged.
    @Optional.Method(modid = "nether_api")
    @Override
    public void buildSurface(@Nonnull INetherAPIChunkGenerator chunkGenerator, int chunkX, int chunkZ,
            @Nonnull ChunkPrimer primer, int x, int z, double[] soulSandNoise, double[] gravelNoise,
            double[] depthBuffer, double terrainNoise) {
        surfaceBuilder.buildSurface(chunkGenerator, chunkX, chunkZ, primer, x, z,
                soulSandNoise, gravelNoise, depthBuffer, terrainNoise);
    }
}
