/*
 * Grows a conical crystal spruce on Aether grass or dirt. After finding the base and rolling a
 * height of 7 to 15, it splits that height into a bare lower part and a leafy upper part. It
 * places a log column one block shorter than the height, with a single leaf above it. It then
 * works downward one layer per loop, choosing by the layer's radius between a rounded leaf layer
 * and four cross-shaped branches. The shared world is cleared on every exit.
 */
package net.k2k.trueadventure.world.gen.feature;

import com.gildedgames.the_aether.blocks.BlocksAether;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FeatureCrystalSpruce extends BaseTrueAdventureTree {

    public FeatureCrystalSpruce(boolean notify) {
        super(notify, TrueAdventureModBlocks.crystal_spruce_log.func_176223_P(),
                TrueAdventureModBlocks.crystal_spruce_leaves.func_176223_P());
        this.heightLimitLimit = 9;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random random, BlockPos position) {
        world = worldIn;
        basePos = findGround(worldIn, position);
        rand = new Random(random.nextLong());
        int height = 7 + rand.nextInt(heightLimitLimit);
        // baseHeight is height/5 plus up to height/3 - height/5 more. Height 10 gives 2 or 3,
        // which leaves 7 or 8 leaf layers.
        int baseHeight = height / 5 + rand.nextInt(Math.max(1, height / 3 - height / 5 + 1));
        int leavesHeight = height - baseHeight;


        if (leavesHeight < 3) {
            this.world = null;
            return false;
        } else {
            BlockPos downPos = basePos.func_177977_b();
            IBlockState soilState = worldIn.func_180495_p(downPos);

            if (!isValidSoil(soilState, soilState.func_177230_c())) {
                this.world = null;
                return false;
            } else {
                // Generate the logs.
                for (int h = 0; h < height - 1; h++) {
                    tryPlaceBlock(worldIn, basePos.func_177981_b(h), logState);
                }

                // The lone top leaf goes at base + height. The first layer, one block lower, sits
                // directly on the last log at height - 2.
                BlockPos currentLayerPos = basePos.func_177981_b(height);
                tryPlaceBlock(worldIn, currentLayerPos, leavesState);
                currentLayerPos = currentLayerPos.func_177977_b();

                for (int i = 0; i < leavesHeight; i++) {
                    // The second term is at least 4 for every layer, so the radius works out as
                    // min((i+2)/3, 5). Layer 0 gives 0, layers 1 to 3 give 1, layers 4 to 6 give
                    // 2, layers 7 to 9 give 3, and a radius of 4 or more appears only from layer
                    // 10.
                    int radius = Math.min(Math.min((i + 2) / 3, 3 + (leavesHeight - i)), 5);

                    if (radius == 0) {
                        tryPlaceBlock(worldIn, currentLayerPos, leavesState);
                    } else if (radius < 4) {
                        // Up to radius 3, odd layers shrink to half width, so 3 becomes 1 and 1
                        // becomes 0.
                        if (i % 2 == 0) {
                            generateLeafLayerBOP(worldIn, currentLayerPos, radius);
                        } else {
                            generateLeafLayerBOP(worldIn, currentLayerPos, radius / 2);
                        }
                    } else {
                        // Wide layers get four branches on even layers only; their odd layers stay
                        // empty.
                        if (i % 2 == 0) {
                            generateBranchBOP(worldIn, currentLayerPos, EnumFacing.NORTH, radius);
                            generateBranchBOP(worldIn, currentLayerPos, EnumFacing.EAST, radius);
                            generateBranchBOP(worldIn, currentLayerPos, EnumFacing.SOUTH, radius);
                            generateBranchBOP(worldIn, currentLayerPos, EnumFacing.WEST, radius);
                        }
                    }

                    currentLayerPos = currentLayerPos.func_177977_b();
                }

                this.world = null;
                return true;
            }
        }
    }

    private void generateLeafLayerBOP(World worldIn, BlockPos center, int leavesRadius) {
        int start = -leavesRadius;
        int end = leavesRadius;

        for (int x = start; x <= end; ++x) {
            for (int z = start; z <= end; ++z) {
                // The square's corners are skipped unless the radius is 0, where the centre would
                // otherwise count as its own corner.
                if (leavesRadius > 0 && (x == start || x == end) && (z == start || z == end)) {
                    continue;
                }

                int distFromTrunk = Math.abs(x) + Math.abs(z);

                // A Manhattan distance below 4 always gets a leaf, exactly 4 gets one on a coin
                // flip, and above 4 never does. At radius 3, (3, 1) is a coin flip and (3, 2)
                // stays empty.
                if (distFromTrunk < 4 || distFromTrunk == 4 && rand.nextInt(2) == 0) {
                    tryPlaceBlock(worldIn, center.func_177982_a(x, 0, z), leavesState);
                }
            }
        }
    }

    private void generateBranchBOP(World worldIn, BlockPos pos, EnumFacing direction, int length) {
        // func_176746_e turns the branch direction a quarter turn horizontally, giving the axis
        // that the leaf rows run along.
        EnumFacing sideways = direction.func_176746_e();

        for (int i = 1; i <= length; i++) {
            BlockPos branchElementPos = pos.func_177967_a(direction, i);
            // Rows are 3 wide at the first and last step and 5 wide between them. On the last row
            // each block is placed only on a coin flip.
            int r = i != 1 && i != length ? 2 : 1;

            for (int j = -r; j <= r; j++) {
                if (i < length || rand.nextInt(2) == 0) {
                    tryPlaceBlock(worldIn, branchElementPos.func_177967_a(sideways, j), leavesState);
                }
            }

            // Steps more than 2 from the tip also get three leaves above them and a log at the
            // centre. The log goes last so it replaces the leaf just placed there, since
            // tryPlaceBlock accepts leaves. For example, length 5 puts logs at steps 1 and 2.
            if (length - i > 2) {
                tryPlaceBlock(worldIn, branchElementPos.func_177984_a(), leavesState);
                tryPlaceBlock(worldIn, branchElementPos.func_177984_a().func_177967_a(sideways, -1), leavesState);
                tryPlaceBlock(worldIn, branchElementPos.func_177984_a().func_177967_a(sideways, 1), leavesState);
                tryPlaceBlock(worldIn, branchElementPos, logState);
            }
        }
    }

    /**
     * Starts one block below pos and stops at Aether soil or once below y 20, then returns the
     * block above where it stopped.
     */
    protected BlockPos findGround(World world, BlockPos pos) {
        boolean foundGround = false;
        int height = pos.func_177956_o();
        do {
            --height;
            BlockPos position = new BlockPos(pos.func_177958_n(), height, pos.func_177952_p());
            IBlockState underState = world.func_180495_p(position);

            if (this.isValidSoil(underState, underState.func_177230_c()) || height < 20) {
                foundGround = true;
            }
        } while (!foundGround);

        return new BlockPos(pos.func_177958_n(), height + 1, pos.func_177952_p());
    }

    protected boolean isValidSoil(IBlockState state, Block block) {
        return block == BlocksAether.aether_grass || block == BlocksAether.aether_dirt;
    }
}
