package net.k2k.trueadventure.world.structure;

import java.util.Random;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureStart;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Nether Dungeon generator that generates only in Nether biomes.
 */
public class WorldGenNetherDungeon extends WorldGenerator implements IWorldGenerator {

    private static final int TRIES_PER_CHUNK = 4;

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world,
                         IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {

        // The dimension check comes first, and the WorldServer check must pass before the cast in
        // the generator method.
        if (world.field_73011_w.getDimension() != -1) {
            return; // Only generate in Nether
        }

        if (!(world instanceof WorldServer)) {
            return; // Prevent client-side execution
        }

        // Centres the position in the chunk, so chunk 2 gives x 40.
        int x = (chunkX * 16) + 8;
        int z = (chunkZ * 16) + 8;
        BlockPos position = new BlockPos(x, 0, z);

        this.func_180709_b(world, random, position);
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        // Rarity roll
        int rarity = ModConfig.netherDungeonRarity;
        // The roll uses rand before the biome check, so a failed biome still consumes a draw.
        // Values of 0 or less disable generation.
        if (rarity <= 0 || rand.nextInt(rarity) != 0) {
            return false; // No generation
        }

        // Biome check - only generate in Nether
        Biome biome = world.func_180494_b(position);
        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.NETHER)) {
            return false; // Not a Nether biome, skip
        }

        WorldServer worldServer = (WorldServer) world;
        TemplateManager templateManager = worldServer.func_72860_G().func_186340_h();

        // Try TRIES_PER_CHUNK positions within this chunk
        int startX = position.func_177958_n() - 8;
        // Subtracting 8 undoes the centring added in generate and gives back the chunk's first
        // block.
        int startZ = position.func_177952_p() - 8;

        for (int k = 0; k < TRIES_PER_CHUNK; ++k) {
            int x = startX + rand.nextInt(8) + 4;
            int z = startZ + rand.nextInt(8) + 4;
            // Heights run from 30 to 99, since nextInt(70) gives 0 to 69.
            int y = rand.nextInt(70) + 30; // Y between 30-99 for Nether

            BlockPos tryPos = new BlockPos(x, y, z);

            // Randomize rotation
            Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];

            // Unlike the Overworld dungeons, each try draws its own rotation.
            ComponentNetherDungeon component = new ComponentNetherDungeon(templateManager, tryPos, rotation);

            // Check if it can fit
            if (component.canFitInWorld(world)) {
                // >> 4 rounds down, so x -1 falls in chunk -1, not chunk 0.
                Start start = new Start(world, rand, x >> 4, z >> 4, component);
                // The box covers this chunk and the neighbours on its +x and +z sides, which exist
                // while it is populated, so position x 40 gives 32 to 63.
                StructureBoundingBox bounds = new StructureBoundingBox(
                    startX, startZ,
                    startX + 31, startZ + 31
                );

                // True here because the component was just added. An empty list would skip
                // generation.
                if (start.func_75069_d()) {
                    start.func_75068_a(world, rand, bounds);
                    return true; // Generated successfully!
                }
            }
        }

        return false; // No valid location found in this chunk
    }

    /**
     * StructureStart holds the generated components for a single dungeon.
     */
    public static class Start extends StructureStart {
        public Start() {
            super();
        }

        public Start(World world, Random rand, int chunkX, int chunkZ, ComponentNetherDungeon component) {
            super(chunkX, chunkZ);
            this.field_75075_a.add(component);
            this.func_75072_c();
        }

        @Override
        public boolean func_75069_d() {
            return !this.field_75075_a.isEmpty();
        }
    }
}
