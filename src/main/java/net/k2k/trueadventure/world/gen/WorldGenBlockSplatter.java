/*
 * A WorldGenerator feature that first drops the given position through air to the ground. It then
 * scans a cube of side 2 * radius + 1 around that point and swaps every cell inside a roughened
 * sphere that holds exactly the target state and has air above it. Both states and the radius are
 * fixed at construction, so one instance serves one target and replacement pair. The result tells
 * whether any block changed.
 */
package net.k2k.trueadventure.world.gen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Turns the exposed surface of one block state into another within a rough ball, e.g. a patch of
 * glowing grass on netherrack.
 */
public class WorldGenBlockSplatter extends WorldGenerator {

    /**
     * Compared with == against the world's state, so the block's property values must match this
     * state exactly.
     */
    private final IBlockState targetState;
    private final IBlockState replacementState;
    /**
     * With radius 0 only pos itself is checked; with a negative radius the loops run zero times
     * and nothing changes.
     */
    private final int radius;

    /**
     * States come from the metadata through func_176203_a, so a meta the block does not use gives
     * its default state: infernal_grass with meta 1 still matches plain infernal_grass.
     */
    public WorldGenBlockSplatter(Block target, int targetMeta, Block replacement, int replacementMeta, int radius) {
        this.targetState = target.func_176203_a(targetMeta);
        this.replacementState = replacement.func_176203_a(replacementMeta);
        this.radius = radius;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos pos) {
        // Move down through air to the ground under pos.
        while (pos.func_177956_o() > 1 && worldIn.func_175623_d(pos)) {
            pos = pos.func_177977_b();
        }

        boolean placed = false;

        for (int x = -radius; x <= radius; ++x) {
            for (int y = -radius; y <= radius; ++y) {
                for (int z = -radius; z <= radius; ++z) {
                    // As in the nether tree's leaf blobs, half the edge cells get one more unit of
                    // radius squared, which roughens the outline.
                    if (x * x + y * y + z * z > radius * radius + rand.nextInt(2)) {
                        continue;
                    }

                    BlockPos target = pos.func_177982_a(x, y, z);
                    // Only surface blocks change: a target block with air above it.
                    if (worldIn.func_180495_p(target) == targetState && worldIn.func_175623_d(target.func_177984_a())) {
                        // Flag 2 sends the change to clients without notifying neighbouring
                        // blocks.
                        worldIn.func_180501_a(target, replacementState, 2);
                        placed = true;
                    }
                }
            }
        }

        return placed;
    }
}
