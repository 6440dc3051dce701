/*
 * Adds five ores to dimension -1, each replacing only the Blocks.field_150424_aL block. generate
 * turns the chunk index into block coordinates, and generateNether fixes each ore's vein size,
 * attempts and height band. generateOre then places one WorldGenMinable vein per attempt at a
 * random spot in the chunk.
 */
package net.k2k.trueadventure.world;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

import thedarkcolour.futuremc.registry.FBlocks;

public class CustomNetherOreGen implements IWorldGenerator {

    @Override
    public void generate(Random rand, int chunkX, int chunkZ,
                         World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        int dimension = world.field_73011_w.getDimension();
        if (dimension != -1) {
            return;
        }

        generateNether(world, rand, chunkX * 16, chunkZ * 16);
    }

    /**
     * Order matters here. Veins replace only the target block, so an ore placed earlier cannot be
     * overwritten by a later one, and the first entries get first pick of the target block.
     */
    private void generateNether(World world, Random rand, int x, int z) {

        // Heatstone (Common, like coal/iron)
        generateOre(
                world, rand,
                TrueAdventureModBlocks.heat_stone.func_176223_P(),
                Blocks.field_150424_aL,
                x, z, 24, 8, 1, 127
        );

        // Coal (Common)
        generateOre(
                world, rand,
                TrueAdventureModBlocks.nether_coal_ore.func_176223_P(),
                Blocks.field_150424_aL,
                x, z, 12, 8, 1, 127
        );

        // Ruby (Rare)
        generateOre(
                world, rand,
                TrueAdventureModBlocks.nether_ruby_ore.func_176223_P(),
                Blocks.field_150424_aL,
                x, z, 4, 6, 1, 127
        );

        // Nether Gold (Common, vanilla-like)
        generateOre(
                world, rand,
                TrueAdventureModBlocks.nether_gold_ore.func_176223_P(),
                Blocks.field_150424_aL,
                x, z, 9, 6, 1, 127
        );

        // Ancient Debris (Super rare)
        generateOre(
                world, rand,
                FBlocks.INSTANCE.getANCIENT_DEBRIS().func_176223_P(),
                Blocks.field_150424_aL,
                x, z, 3, 4, 1, 64
        );
    }

    /**
     * Each of the chances attempts picks x and z within the 16-block chunk and y from minY to maxY
     * - 1, then builds and runs a vein of size veinSize there.
     */
    private void generateOre(
            World world, Random rand,
            IBlockState ore,
            Block target,
            int x, int z,
            int veinSize, int chances,
            int minY, int maxY
    ) {
        // The first four ores use 127 - 1 = 126, giving heights 1 to 126, while ancient debris
        // uses 64 - 1 = 63, giving 1 to 63. minY must stay below maxY, because nextInt rejects a
        // bound of zero or less.
        int heightDiff = maxY - minY;

        for (int i = 0; i < chances; i++) {
            int posX = x + rand.nextInt(16);
            int posY = minY + rand.nextInt(heightDiff);
            int posZ = z + rand.nextInt(16);

            // The predicate compares blocks only, so every state of the target block matches.
            WorldGenMinable oreGen = new WorldGenMinable(
                    ore,
                    veinSize,
                    state -> state.func_177230_c() == target
            );

            oreGen.func_180709_b(world, rand, new BlockPos(posX, posY, posZ));
        }
    }
}
