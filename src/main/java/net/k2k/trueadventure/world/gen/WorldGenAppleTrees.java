/*
 * Forge calls generate once for each chunk being populated. It stops at once when the configured
 * chance is zero or below, then checks the dimension and rolls the per-chunk chance.
 * generateOverworld then samples the biome near the chunk and hands one surface position to the
 * single FeatureAppleTree built in the constructor. The caller's random source drives the chance
 * roll, the x and z offsets and the tree itself, in that order.
 */
package net.k2k.trueadventure.world.gen;

import java.util.Random;

import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.world.gen.feature.FeatureAppleTree;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Places at most one apple tree per overworld chunk, and only when the chunk's sampled biome
 * carries the PLAINS or FOREST tag.
 */
public class WorldGenAppleTrees implements IWorldGenerator {
    /**
     * One feature instance is reused for every chunk. The false given to it in the constructor is
     * handled inside FeatureAppleTree.
     */
    private final FeatureAppleTree appleTreeGen;

    public WorldGenAppleTrees() {
        appleTreeGen = new FeatureAppleTree(false);
    }

    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // A chance of zero or below turns the generator off without drawing from random.
        if (ModConfig.appleTreeChance <= 0) {
            return;
        }

        // The dimension ID picks the case and only 0 has one, so the chance roll is drawn only in
        // the overworld.
        switch (world.field_73011_w.getDimension()) {
            case 0:
                // appleTreeChance is a percent per chunk: the default 1 lets only a roll of 0 go
                // on. Values of 100 or more always go on.
                if (random.nextInt(100) >= ModConfig.appleTreeChance) {
                    return;
                }

                // Other dimension IDs match no case and get nothing.
                generateOverworld(random, chunkX, chunkZ, world);
        }
    }


    /**
     * Example: chunk (2, -1) gives blockX 40 and blockZ -8, so the biome is read at (40, 0, -8)
     * and the tree lands at x 40..55 and z -8..7.
     */
    private void generateOverworld(Random rand, int chunkX, int chunkZ, World world) {
        // Same sampling as the willow: the biome is read at the chunk's +8 corner and the tree x
        // and z fall 8..23 blocks past the chunk origin.
        int blockX = (chunkX << 4) + 8;
        int blockZ = (chunkZ << 4) + 8;
        BlockPos chunkCenter = new BlockPos(blockX, 0, blockZ);
        Biome biome = world.func_180494_b(chunkCenter);

        // A biome with neither tag draws nothing more from rand.
        if (BiomeDictionary.hasType(biome, BiomeDictionary.Type.PLAINS) || BiomeDictionary.hasType(biome, BiomeDictionary.Type.FOREST)) {
            int x = blockX + rand.nextInt(16);
            int z = blockZ + rand.nextInt(16);
            // Only the x and z of this position matter here; the world supplies the height for
            // that column.
            BlockPos targetPos = world.func_175672_r(new BlockPos(x, 0, z));
            appleTreeGen.func_180709_b(world, rand, targetPos);
        }
    }
}
