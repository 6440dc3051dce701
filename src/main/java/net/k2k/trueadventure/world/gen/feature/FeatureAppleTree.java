/*
 * Grows a small apple tree. It first searches down for soil, then requires the block under the
 * base to be grass, dirt or moss block. It also requires the trunk column plus one block above it
 * to hold only air or leaves. If both hold, it places a log column 4 to 6 blocks tall and four
 * square leaf layers around its top. Every exit clears the shared world field.
 */
package net.k2k.trueadventure.world.gen.feature;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FeatureAppleTree extends BaseTrueAdventureTree {
	private final int minTreeHeight = 4;
	private final int treeHeightRange = 3;
		
	public FeatureAppleTree(boolean notify) {
		super(notify, Blocks.field_150364_r.func_176223_P(),
				TrueAdventureModBlocks.apple_leaves.func_176223_P());
	}

	@Override
	public boolean func_180709_b(World worldIn, Random random, BlockPos position) {
		world = worldIn;
		basePos = findGround(worldIn, position);
		// A fresh generator seeded from the caller's keeps the tree's own rolls separate. The
		// height is 4 plus 0 to 2.
		this.rand = new Random(random.nextLong());
		int height = this.minTreeHeight + this.rand.nextInt(this.treeHeightRange);

		BlockPos downPos = basePos.func_177977_b();
		IBlockState soilState = worldIn.func_180495_p(downPos);

		if (!isValidSoil(soilState, soilState.func_177230_c())) {
			world = null;
			return false;
		} else {
			// Check that the trunk column holds nothing but air and leaves.
			for(int h = 0; h < height + 1; ++h) {
				IBlockState checkState = worldIn.func_180495_p(basePos.func_177981_b(h));
				if (!checkState.func_177230_c().isAir(checkState, worldIn, basePos.func_177981_b(h))
						&& !checkState.func_177230_c().isLeaves(checkState,worldIn,basePos.func_177981_b(h))) {
					world = null;
					return false;
				}
			}

			for (int h = 0; h < height; h++) {
				tryPlaceBlock(worldIn, basePos.func_177981_b(h), this.logState);
			}
			
			// The four layers run from three below the trunk's top height up to one block above
			// the last log. subtract goes from -3 to 0, and with Java's truncating division
			// subtract2 comes out as 2, 2, 1, 1, which is each layer's half-width.
			for(int y = basePos.func_177956_o() - 3 + height; y <= basePos.func_177956_o() + height; ++y) {
				int subtract = y - (basePos.func_177956_o() + height);
				int subtract2 = 1 - subtract / 2;
				for(int x = basePos.func_177958_n() - subtract2; x <= basePos.func_177958_n() + subtract2; ++x) {
					int mathX = x - basePos.func_177958_n();

					for(int z = basePos.func_177952_p() - subtract2; z <= basePos.func_177952_p() + subtract2; ++z) {
						int mathZ = z - basePos.func_177952_p();

						// Every non-corner spot gets a leaf. A corner gets one only on a coin flip
						// from the caller's random, and never on the top layer, where subtract is
						// 0.
						if (Math.abs(mathX) != subtract2 || Math.abs(mathZ) != subtract2 || random.nextInt(2) != 0 && subtract != 0) {
							BlockPos leafPos = new BlockPos(x, y, z);
							tryPlaceBlock(worldIn, leafPos, this.leavesState);
						}
					}
				}
			}

			world = null;
			return true;
		}
	}


	@Override
	protected BlockPos findGround(World world, BlockPos pos) {
		// Scans down from the given height to 21. The first soil block found returns the spot
		// above it; if none is found, the input position comes back unchanged.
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
		return block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == TrueAdventureModBlocks.moss_block;
	}
}
