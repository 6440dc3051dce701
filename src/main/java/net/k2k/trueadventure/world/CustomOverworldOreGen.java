/*
 * Places copper and ruby veins in stone as each overworld chunk is populated. generate skips every
 * dimension except 0 and turns chunk coordinates into the chunk's block corner. generateOverworld
 * fixes the vein size, try count and height range for each ore. generateOre picks a random start
 * for each try and has WorldGenMinable grow a vein there, replacing only the target block.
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

public class CustomOverworldOreGen implements IWorldGenerator {

    @Override
    public void generate(Random rand, int chunkX, int chunkZ,
                         World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        int dimension = world.field_73011_w.getDimension();
        // Runs only in dimension id 0.
        if (dimension != 0) {
            return;
        }

        // Example: chunk 3, -2 gives a corner at x 48, z -32. Every try then starts within x 48 to
        // 63 and z -32 to -17.
        generateOverworld(world, rand, chunkX * 16, chunkZ * 16);
    }

    /**
     * Both ores replace only field_150348_b. These are the only veins of copper_ore and ruby_ore,
     * so the numbers follow the nether ores: copper gets the vanilla-like vein of nether gold and
     * the tries of the common nether ores, ruby the vein and tries of nether ruby.
     */
    private void generateOverworld(World world, Random rand, int x, int z) {

        // Copper (Common, like iron)
        generateOre(
                world, rand,
                TrueAdventureModBlocks.copper_ore.func_176223_P(),
                Blocks.field_150348_b,
                x, z, 9, 8, 1, 64
        );

        // Ruby (Rare, deep like diamond)
        generateOre(
                world, rand,
                TrueAdventureModBlocks.ruby_ore.func_176223_P(),
                Blocks.field_150348_b,
                x, z, 4, 6, 1, 32
        );
    }

    /**
     * Makes chances independent tries, each with its own random start and one WorldGenMinable call
     * for veinSize.
     */
    private void generateOre(
            World world, Random rand,
            IBlockState ore,
            Block target,
            int x, int z,
            int veinSize, int chances,
            int minY, int maxY
    ) {
        int heightDiff = maxY - minY;

        for (int i = 0; i < chances; i++) {
            // nextInt(16) keeps each start inside the chunk's own 16 columns.
            int posX = x + rand.nextInt(16);
            // Y is minY + nextInt(maxY - minY): 1 to 63 for copper and 1 to 31 for ruby. maxY
            // must exceed minY or nextInt throws.
            int posY = minY + rand.nextInt(heightDiff);
            int posZ = z + rand.nextInt(16);

            // A new generator is built for each try. The predicate compares only the block, so any
            // state of the target block can be replaced.
            WorldGenMinable oreGen = new WorldGenMinable(
                    ore,
                    veinSize,
                    state -> state.func_177230_c() == target
            );

            oreGen.func_180709_b(world, rand, new BlockPos(posX, posY, posZ));
        }
    }
}
