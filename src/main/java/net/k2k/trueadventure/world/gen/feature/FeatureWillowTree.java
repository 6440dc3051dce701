/*
 * Builds one willow from a position the caller supplies. findGround first drops the base onto
 * grass, dirt or moss. The trunk column, the cell above it and every branch cell must then be air
 * or leaves before anything is placed. Only after that are the logs, branches, leaf cap, flat
 * crown and hanging curtains laid down. The world and a Random seeded from the caller's are kept
 * in inherited fields for the length of one call, so an instance must not build two trees at once;
 * world is cleared on every exit.
 */
package net.k2k.trueadventure.world.gen.feature;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Swamp tree: a straight trunk with four short branches at the top, a wide flat crown and leaf
 * curtains hanging from its rim.
 */
public class FeatureWillowTree extends BaseTrueAdventureTree {
	private final int minTreeHeight = 5;
	private final int treeHeightRange = 4;
	/**
	 * Bounds how far the open check reaches sideways from the top log, and it also enters the
	 * curtain step count.
	 */
	private final int branchLength = 2;

	public FeatureWillowTree(boolean notify) {
		super(notify, TrueAdventureModBlocks.willow_log.func_176223_P(),
				TrueAdventureModBlocks.willow_leaves.func_176223_P());
	}

	@Override
	public boolean func_180709_b(World worldIn, Random random, BlockPos position) {
		world = worldIn;
		basePos = findGround(worldIn, position);
		// The private Random takes a single draw from the caller's, so the caller's stream
		// advances by one no matter how many rolls the shape makes.
		this.rand = new Random(random.nextLong());
		// Gives a trunk of 5..8 logs.
		int height = this.minTreeHeight + this.rand.nextInt(this.treeHeightRange);
		// Example: a height of 6 puts topPos 5 above basePos, on the highest log.
		BlockPos topPos = basePos.func_177981_b(height - 1);

		BlockPos downPos = basePos.func_177977_b();
		IBlockState soilState = worldIn.func_180495_p(downPos);

		// Clears world before every return so the instance keeps no reference to it.
		if (!isValidSoil(soilState, soilState.func_177230_c())) {
			world = null;
			return false;
		}

		// The trunk column, one cell above it and the branch cells may hold only air and leaves.
		// Water fails too, so a spot under swamp water gets no tree.
		for (int h = 0; h < height + 1; ++h) {
			// h runs up to height, so the check covers every log and the cell above topPos where
			// the cap's centre goes.
			if (!isOpen(worldIn, basePos.func_177981_b(h))) {
				world = null;
				return false;
			}
		}
		for (EnumFacing facing : EnumFacing.Plane.HORIZONTAL) {
			for (int i = 1; i <= this.branchLength; ++i) {
				if (!isOpen(worldIn, topPos.func_177967_a(facing, i))) {
					world = null;
					return false;
				}
			}
		}

		for (int h = 0; h < height; h++) {
			tryPlaceBlock(worldIn, basePos.func_177981_b(h), this.logState);
		}

		// Four branches level with the top log, lying along their own axis. They hold up the rim
		// of the crown, which reaches three blocks out.
		for (EnumFacing facing : EnumFacing.Plane.HORIZONTAL) {
			BlockPos branchEnd = topPos.func_177967_a(facing, this.branchLength);
			// The axis comes from getLogAxis on the branch's two ends, so every cell of a branch
			// shares one state.
			IBlockState branchState = this.logState.func_177226_a(BlockLog.field_176299_a, getLogAxis(topPos, branchEnd));
			for (int i = 1; i <= this.branchLength; ++i) {
				tryPlaceBlock(worldIn, topPos.func_177967_a(facing, i), branchState);
			}
		}

		// A cap of radius 2 above the top log and a crown of radius 3 level with it. As in the
		// nether tree's leaf blobs, half the edge cells get one more unit of radius squared.
		for (int x = -2; x <= 2; ++x) {
			for (int z = -2; z <= 2; ++z) {
				if (x * x + z * z <= 4 + this.rand.nextInt(2)) {
					tryPlaceBlock(worldIn, topPos.func_177982_a(x, 1, z), this.leavesState);
				}
			}
		}

		for (int x = -3; x <= 3; ++x) {
			for (int z = -3; z <= 3; ++z) {
				int distSq = x * x + z * z;
				// Example: (3, 1) has distSq 10 and is kept only on a roll of 1; (3, 2) has distSq
				// 13 and is never kept.
				if (distSq > 9 + this.rand.nextInt(2)) {
					continue;
				}

				BlockPos leafPos = topPos.func_177982_a(x, 0, z);
				tryPlaceBlock(worldIn, leafPos, this.leavesState);

				// Curtains hang only from the rim, outside radius 2, and only under a leaf that
				// was really placed.
				if (distSq <= 4 || worldIn.func_180495_p(leafPos) != this.leavesState) {
					continue;
				}

				// Steps from this rim leaf to the nearest log: across to the branch axis, then out
				// past the branch end. Leaves more than 4 steps from a log decay, so a curtain
				// hangs at most 4 - steps blocks, e.g. 3 beside a branch end and 2 at a corner.
				int absX = Math.abs(x);
				int absZ = Math.abs(z);
				// Rim cells inside radius 3 count at most 2 steps, e.g. (2, 2) gives 2 + 0, so the
				// bound 5 - steps is never below 3.
				int steps = Math.min(absX, absZ) + Math.max(0, Math.max(absX, absZ) - this.branchLength);
				// The length is 0..4 - steps, and a draw of 0 hangs nothing.
				int length = this.rand.nextInt(5 - steps);

				for (int d = 1; d <= length; ++d) {
					BlockPos curtainPos = leafPos.func_177979_c(d);
					// A curtain stops at the first cell it cannot fill, so it never floats.
					if (!worldIn.func_175623_d(curtainPos)) {
						break;
					}
					tryPlaceBlock(worldIn, curtainPos, this.leavesState);
				}
			}
		}

		world = null;
		return true;
	}

	/**
	 * Uses the block's own isAir and isLeaves answers, so blocks that override them count too;
	 * water, plants and logs fail.
	 */
	private boolean isOpen(World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		return state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos);
	}


	@Override
	protected BlockPos findGround(World world, BlockPos pos) {
		// Scans down to y 21 and returns the block above the first soil found. If none is found,
		// pos comes back unchanged and must still pass the soil check.
		for (int height = pos.func_177956_o(); height > 20; height--) {
			BlockPos position = new BlockPos(pos.func_177958_n(), height, pos.func_177952_p());
			IBlockState state = world.func_180495_p(position);
			if (isValidSoil(state, state.func_177230_c())) {
				return position.func_177984_a();
			}
		}

		return pos;
	}


	@Override
	protected boolean isValidSoil(IBlockState state, Block block) {
		// The same soils as the apple tree, which the willow sapling also accepts.
		return block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == TrueAdventureModBlocks.moss_block;
	}
}
