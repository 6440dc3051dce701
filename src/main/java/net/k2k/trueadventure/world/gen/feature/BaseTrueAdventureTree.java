/*
 * Shared base for the mod's tree features. It holds the log and leaf states and some tuning values
 * that subclasses may set. It also holds per-call state (random, world, base position), which each
 * subclass's generate method fills in before using the helpers here. Placement goes through a
 * guard that only writes into air or leaves. Two geometry helpers measure a line's length in block
 * steps and pick a log axis for it.
 */
package net.k2k.trueadventure.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public abstract class BaseTrueAdventureTree extends WorldGenAbstractTree {
    protected final IBlockState logState;
    protected final IBlockState leavesState;
    protected int heightLimitLimit = 12;
    protected double scaleWidth = 1.0;
    protected int trunkSize = 1;
    protected double leafDensity = 1.0;
    /**
     * rand, world and basePos are overwritten on every generate call, so one instance carries only
     * one tree's state at a time.
     */
    protected Random rand;
    protected World world;
    protected BlockPos basePos;

    public BaseTrueAdventureTree(boolean notify, IBlockState logState, IBlockState leavesState) {
        super(notify);
        this.basePos = BlockPos.field_177992_a;
        this.logState = logState;
        this.leavesState = leavesState;
    }

    protected abstract BlockPos findGround(World world, BlockPos pos);

    protected abstract boolean isValidSoil(IBlockState state, Block block);

    public abstract boolean func_180709_b(World world, Random random, BlockPos pos);

    protected void tryPlaceBlock(World worldIn, BlockPos pos, IBlockState state) {
        if (worldIn == null) {
            return;
        }

        IBlockState current = worldIn.func_180495_p(pos);

        // Only air or leaves are replaced, so logs and terrain that are already there are kept.
        if (current.func_177230_c().isAir(current, worldIn, pos) || current.func_177230_c().isLeaves(current, worldIn, pos)) {
            func_175903_a(worldIn, pos, state);
        }

    }

    protected int getGreatestDistance(BlockPos posIn) {
        int absX = MathHelper.func_76130_a(posIn.func_177958_n());
        int absY = MathHelper.func_76130_a(posIn.func_177956_o());
        int absZ = MathHelper.func_76130_a(posIn.func_177952_p());
        // Returns the largest absolute component, so (3, -7, 2) gives 7. Callers use it as the
        // step count when walking a line block by block.
        return absZ > absX && absZ > absY ? absZ : Math.max(absY, absX);
    }

    protected BlockLog.EnumAxis getLogAxis(BlockPos start, BlockPos end) {
        BlockLog.EnumAxis axis = BlockLog.EnumAxis.Y;
        int dx = Math.abs(end.func_177958_n() - start.func_177958_n());
        int dz = Math.abs(end.func_177952_p() - start.func_177952_p());
        // Only the horizontal spread decides the axis: (2, 5, 2) is a tie and gives X, and (0, 9,
        // 0) stays Y.
        int maxDelta = Math.max(dx, dz);

        if (maxDelta > 0) {
            if (dx == maxDelta) {
                axis = BlockLog.EnumAxis.X;
            } else {
                axis = BlockLog.EnumAxis.Z;
            }
        }

        return axis;
    }
}
