/*
 * Scatters the mod's holystone emerald ore through BlocksAether.holystone in dimension 4. generate
 * converts the chunk index to block coordinates and hands off to generateAether, which fixes the
 * ore settings. generateOre then places one WorldGenMinable vein per attempt at a random spot in
 * the chunk.
 */
package net.k2k.trueadventure.world;

import com.gildedgames.the_aether.blocks.BlocksAether;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

public class CustomAetherOreGen implements IWorldGenerator {

    @Override
    public void generate(Random rand, int chunkX, int chunkZ,
                         World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        int dimension = world.field_73011_w.getDimension();
        if (dimension != 4) {
            return;
        }
        // The chunk index times 16 is the chunk's lowest block x or z; for example, chunk 3 starts
        // at 48.
        generateAether(world, rand, chunkX * 16, chunkZ * 16);
    }

    private void generateAether(World world, Random rand, int x, int z) {
        // Vein size 10, 16 attempts per chunk, and heights 10 to 119.
        generateOre(
                world, rand,
                TrueAdventureModBlocks.holystone_emerald_ore.func_176223_P(),
                BlocksAether.holystone,
                x, z,
                10,
                16,
                10,
                120
        );
    }

    private void generateOre(
            World world,
            Random rand,
            IBlockState ore,
            Block target,
            int x,
            int z,
            int veinSize,
            int chances,
            int minY,
            int maxY
    ) {
        // maxY is exclusive: 120 - 10 = 110, so nextInt(110) plus 10 gives 10 to 119. heightDiff
        // must be positive, because nextInt rejects zero or less.
        int heightDiff = maxY - minY;
        for (int i = 0; i < chances; i++) {
            int posX = x + rand.nextInt(16);
            int posY = minY + rand.nextInt(heightDiff);
            int posZ = z + rand.nextInt(16);
            // The predicate compares blocks only, so any state of the target block can be
            // replaced.
            WorldGenMinable oreGen = new WorldGenMinable(
                    ore,
                    veinSize,
                    state -> state.func_177230_c() == target
            );
            oreGen.func_180709_b(world, rand, new BlockPos(posX, posY, posZ));
        }
    }
}
