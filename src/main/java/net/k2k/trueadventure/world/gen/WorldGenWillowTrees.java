/*
 * Decides per chunk whether to grow one willow tree. It only acts when the configured chance is
 * positive and the dimension is 0, and then only after a percentage roll succeeds. It then checks
 * the biome at the chunk's +8 offset point for the swamp tag. If the tag is there, it passes a
 * random column's surface position to the single willow feature built in the constructor. Other
 * dimensions fall out of the switch and nothing happens.
 */
package net.k2k.trueadventure.world.gen;

import java.util.Random;

import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.world.gen.feature.FeatureWillowTree;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.IWorldGenerator;

public class WorldGenWillowTrees implements IWorldGenerator {
    private final FeatureWillowTree willowTreeGen;

    public WorldGenWillowTrees() {
        willowTreeGen = new FeatureWillowTree(false);
    }

    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        if (ModConfig.willowTreeChance <= 0) {
            return;
        }

        switch (world.field_73011_w.getDimension()) {
            case 0:
                // nextInt(100) yields 0 to 99, so a chance of 25 passes on 25 of the 100 values,
                // and a chance of 100 or more always passes.
                if (random.nextInt(100) >= ModConfig.willowTreeChance) {
                    return;
                }

                generateOverworld(random, chunkX, chunkZ, world);
        }
    }


    private void generateOverworld(Random rand, int chunkX, int chunkZ, World world) {
        // Shifting by 4 multiplies by 16, so chunk 2 gives block 40, and the random offsets below
        // then reach blocks 40 to 55.
        int blockX = (chunkX << 4) + 8;
        int blockZ = (chunkZ << 4) + 8;
        BlockPos chunkCenter = new BlockPos(blockX, 0, blockZ);
        Biome biome = world.func_180494_b(chunkCenter);

        if (BiomeDictionary.hasType(biome, BiomeDictionary.Type.SWAMP)) {
            int x = blockX + rand.nextInt(16);
            int z = blockZ + rand.nextInt(16);
            BlockPos targetPos = world.func_175672_r(new BlockPos(x, 0, z));
            willowTreeGen.func_180709_b(world, rand, targetPos);
        }
    }
}
