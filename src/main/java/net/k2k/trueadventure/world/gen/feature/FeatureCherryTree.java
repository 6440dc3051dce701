/*
 * Grows a branching cherry tree on Aether grass or dirt. The generate method fixes a base and a
 * height, and checkLocation then either rejects the spot or shortens the tree to its first
 * obstruction. Next, prepareCoordinates picks foliage cluster centres, each tagged with the trunk
 * height its branch starts from. Leaves go down before the trunk and branches because limbBOP
 * writes logs without checking what is there, so logs override leaves and leaves never override
 * logs. The shared world field is cleared at the end, and the helpers stop early whenever it is
 * null.
 */
package net.k2k.trueadventure.world.gen.feature;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class FeatureCherryTree extends BaseTrueAdventureTree {
    /**
     * Per-call generator seeded from the caller's, used for the height roll and for cluster
     * placement.
     */
    private Random random;
    /**
     * Total height, 5 to 16 at first, which checkLocation may lower.
     */
    private int height;
    private int trunkHeight;
    private final double trunkHeightScale = 0.618D;
    private final double branchSlope = 0.381D;
    private final int foliageHeight = 4;
    private final double foliageDensity = 1.2D;
    private final int trunkWidth = 1;
    private List<FeatureCherryTree.FoliageCoords> foliageCoordsList;

    public FeatureCherryTree(boolean notify) {
        super(notify, TrueAdventureModBlocks.cherry_log.func_176223_P(), TrueAdventureModBlocks.cherry_leaves.func_176223_P());
        this.heightLimitLimit = 12;
        this.scaleWidth = 1.4D;
        this.trunkSize = 1;
        this.leafDensity = 1.2D;
    }

    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        this.world = worldIn;
        this.basePos = this.findGround(worldIn, position);
        this.random = new Random(rand.nextLong());
        this.height = 5 + this.random.nextInt(this.heightLimitLimit);

        if (!this.checkLocation(worldIn, this.basePos)) {
            this.world = null;
            return false;
        } else {
            this.prepareCoordinates();
            this.makeFoliage(worldIn);
            this.makeTrunk(worldIn);
            this.makeBranches(worldIn);
            this.world = null;
            return true;
        }
    }

    private void prepareCoordinates() {
        // The trunk is about 0.618 of the height, so height 10 gives 6. The check below holds it
        // at height - 1 or less.
        this.trunkHeight = (int)((double)this.height * 0.618D);

        if (this.trunkHeight >= this.height) {
            this.trunkHeight = this.height - 1;
        }

        // The number of clusters tried per layer grows with height: height 10 gives int(1.382 +
        // (12/13)^2) = int(2.23) = 2.
        int clustersPerY = (int)(1.382D + Math.pow(this.foliageDensity * (double)this.height / 13.0D, 2.0D));

        if (clustersPerY < 1) {
            clustersPerY = 1;
        }

        int trunkTopY = this.basePos.func_177956_o() + this.trunkHeight;
        int relativeY = this.height - 4;
        this.foliageCoordsList = Lists.newArrayList();
        // The first cluster sits height - 4 above the base on the trunk axis, with its branch base
        // at the trunk top.
        this.foliageCoordsList.add(new FeatureCherryTree.FoliageCoords(this.basePos.func_177981_b(relativeY), trunkTopY));

        for (; relativeY >= 0; --relativeY) {
            float treeShape = this.treeShape(relativeY);

            // treeShape is negative for the lowest 30% of the height, so those layers get no
            // clusters.
            if (!(treeShape < 0.0F)) {
                for (int i = 0; i < clustersPerY; ++i) {
                    // The random radius is 1.4 times the shape value times a factor from 0.328 to
                    // 1.328. The 0.5 added to x and z centres the sample on a block, and the
                    // cluster is placed one layer below relativeY.
                    double radius = this.scaleWidth * (double)treeShape * ((double)this.random.nextFloat() + 0.328D);
                    double angle = this.random.nextFloat() * 2.0D * Math.PI;
                    double x = radius * Math.sin(angle) + 0.5D;
                    double z = radius * Math.cos(angle) + 0.5D;
                    BlockPos checkStart = this.basePos.func_177963_a(x, (double)(relativeY - 1), z);
                    BlockPos checkEnd = checkStart.func_177981_b(4);

                    // A cluster is kept only if the four blocks above its start are clear and a
                    // line from the trunk to it is also clear. A blocked check returns the step
                    // index where it hit instead of -1.
                    if (this.checkLineBOP(checkStart, checkEnd) == -1) {
                        int dx = this.basePos.func_177958_n() - checkStart.func_177958_n();
                        int dz = this.basePos.func_177952_p() - checkStart.func_177952_p();
                        double startY = (double)checkStart.func_177956_o();
                        double sqrt = Math.sqrt(dx * dx + dz * dz);
                        // The branch base drops 0.381 blocks per block of horizontal distance. A
                        // cluster at y 70 three blocks out gives 68.857, which truncates to 68,
                        // and the base is capped at the trunk top.
                        double branchY = startY - sqrt * 0.381D;
                        int branchTop = branchY > (double)trunkTopY ? trunkTopY : (int)branchY;
                        BlockPos checkBranchBase = new BlockPos(this.basePos.func_177958_n(), branchTop, this.basePos.func_177952_p());

                        if (this.checkLineBOP(checkBranchBase, checkStart) == -1) {
                            this.foliageCoordsList.add(new FeatureCherryTree.FoliageCoords(checkStart, checkBranchBase.func_177956_o()));
                        }
                    }
                }
            }
        }
    }

    private void makeFoliage(World worldIn) {
        for (FeatureCherryTree.FoliageCoords coords : this.foliageCoordsList) {
            if (this.world == null) {
                return;
            }

            for (int y = 0; y < this.foliageHeight; ++y) {
                // Each cluster gets four leaf discs: radius 2 at the bottom and top, and 3 for the
                // two between.
                float radius = (float)(y != 0 && y != this.foliageHeight - 1 ? 3 : 2);
                this.crossSectionBOP(worldIn, coords.func_177981_b(y), radius);
            }
        }
    }

    private void crossSectionBOP(World worldIn, BlockPos pos, float radius) {
        // r bounds the square that is scanned: radius 2 gives 2, and radius 3 gives 3.
        int r = (int)((double)radius + 0.618D);

        for (int dx = -r; dx <= r; ++dx) {
            for (int dz = -r; dz <= r; ++dz) {
                // Measuring from each block's far edge trims the disc. Radius 2 keeps 5 blocks in
                // a plus shape, and radius 3 keeps 21.
                if (Math.pow((double)Math.abs(dx) + 0.5D, 2.0D) + Math.pow((double)Math.abs(dz) + 0.5D, 2.0D) <= (double)(radius * radius)) {
                    BlockPos checkedPos = pos.func_177982_a(dx, 0, dz);

                    if (this.world == null) {
                        return;
                    }

                    IBlockState current = worldIn.func_180495_p(checkedPos);

                    if (current.func_177230_c().isAir(current, worldIn, checkedPos) || current.func_177230_c().isLeaves(current, worldIn, checkedPos)) {
                        this.func_175903_a(worldIn, checkedPos, this.leavesState);
                    }
                }
            }
        }
    }

    private void makeTrunk(World worldIn) {
        BlockPos start = this.basePos;
        BlockPos end = this.basePos.func_177981_b(this.trunkHeight);
        this.limbBOP(worldIn, start, end, this.logState);
    }

    private void makeBranches(World worldIn) {
        for (FeatureCherryTree.FoliageCoords endCoord : this.foliageCoordsList) {
            int branchBaseY = endCoord.getBranchBase();
            BlockPos baseCoord = new BlockPos(this.basePos.func_177958_n(), branchBaseY, this.basePos.func_177952_p());

            // Branches are drawn only from at least a fifth of the height up, so for height 10 the
            // branch base must be 2 or more above the base position.
            if (branchBaseY - this.basePos.func_177956_o() >= (int)((double)this.height * 0.2D)) {
                this.limbBOP(worldIn, baseCoord, endCoord, this.logState);
            }
        }
    }

    private void limbBOP(World worldIn, BlockPos startPos, BlockPos endPos, IBlockState state) {
        if (this.world == null) {
            return;
        }

        // delta is end minus start. steps is its largest component, so each step moves at most one
        // block along every axis.
        BlockPos delta = endPos.func_177982_a(-startPos.func_177958_n(), -startPos.func_177956_o(), -startPos.func_177952_p());
        int steps = this.getGreatestDistance(delta);
        // Dividing by at least 1 avoids division by zero: a zero-length limb just places a single
        // log at its start.
        float dx = (float)delta.func_177958_n() / (float)Math.max(steps, 1);
        float dy = (float)delta.func_177956_o() / (float)Math.max(steps, 1);
        float dz = (float)delta.func_177952_p() / (float)Math.max(steps, 1);

        for (int i = 0; i <= steps; ++i) {
            BlockPos blockPos = startPos.func_177963_a((double)(0.5F + (float)i * dx), (double)(0.5F + (float)i * dy), (double)(0.5F + (float)i * dz));
            // The axis comes from the horizontal offset from the limb's start. Trunk logs
            // therefore stay Y, and branch logs lie along their larger horizontal run.
            BlockLog.EnumAxis logAxis = this.getLogAxis(startPos, blockPos);

            if (this.world == null) {
                return;
            }

            this.func_175903_a(worldIn, blockPos, state.func_177226_a(BlockLog.field_176299_a, logAxis));
        }
    }

    private float treeShape(int y) {
        // Below 0.3 of the height this returns -1, which means no clusters on that layer.
        if ((double)y < (double)this.height * 0.3D) {
            return -1.0F;
        } else {
            // Otherwise the shape is half the chord of a circle of radius height/2 centred at
            // mid-height. For height 10, y 6 gives sqrt(25 - 1) / 2 ≈ 2.45, and y 5 gives 2.5.
            float radius = (float)this.height / 2.0F;
            float adjacent = radius - (float)y;
            float distance = MathHelper.func_76129_c(radius * radius - adjacent * adjacent);

            if (adjacent == 0.0F) {
                distance = radius;
            } else if (Math.abs(adjacent) >= radius) {
                return 0.0F;
            }

            return distance * 0.5F;
        }
    }

    private int checkLineBOP(BlockPos startPos, BlockPos endPos) {
        BlockPos delta = endPos.func_177982_a(-startPos.func_177958_n(), -startPos.func_177956_o(), -startPos.func_177952_p());
        int steps = this.getGreatestDistance(delta);

        // A start equal to the end counts as clear.
        if (steps == 0) {
            return -1;
        } else {
            float dx = (float)delta.func_177958_n() / (float)steps;
            float dy = (float)delta.func_177956_o() / (float)steps;
            float dz = (float)delta.func_177952_p() / (float)steps;

            for (int i = 0; i <= steps; ++i) {
                BlockPos deltaPos = startPos.func_177963_a((double)(0.5F + (float)i * dx), (double)(0.5F + (float)i * dy), (double)(0.5F + (float)i * dz));

                if (this.world == null) {
                    return -1;
                }

                IBlockState state = this.world.func_180495_p(deltaPos);

                // Step 0 is the start block itself, so an obstruction there returns 0.
                if (!state.func_177230_c().isAir(state, this.world, deltaPos) && !state.func_177230_c().isLeaves(state, this.world, deltaPos)) {
                    return i;
                }
            }

            return -1;
        }
    }

    private boolean checkLocation(World worldIn, BlockPos pos) {
        BlockPos down = pos.func_177977_b();
        IBlockState state = worldIn.func_180495_p(down);

        if (!this.isValidSoil(state, state.func_177230_c())) {
            return false;
        } else {
            // Traces from the base up to height - 1. A clear line keeps the height, an obstruction
            // at step 3 rejects the spot, and one at step 8 cuts the height to 8.
            int allowedHeight = this.checkLineBOP(pos, pos.func_177981_b(this.height - 1));

            if (allowedHeight == -1) {
                return true;
            } else if (allowedHeight < 5) {
                return false;
            } else {
                this.height = allowedHeight;
                return true;
            }
        }
    }

    protected BlockPos findGround(World world, BlockPos pos) {
        boolean foundGround = false;
        int height = pos.func_177956_o();

        // Starts one block below pos and walks down until it meets Aether soil or passes below y
        // 20. For example, pos at y 80 over grass at y 70 returns y 71, and with no soil at all
        // the walk ends at y 19 and returns 20.
        do {
            --height;
            BlockPos position = new BlockPos(pos.func_177958_n(), height, pos.func_177952_p());
            IBlockState underState = world.func_180495_p(position);

            if (this.isValidSoil(underState, underState.func_177230_c()) || height < 20) {
                foundGround = true;
            }
        }
        while (!foundGround);

        return new BlockPos(pos.func_177958_n(), height + 1, pos.func_177952_p());
    }

    protected boolean isValidSoil(IBlockState state, Block block) {
        return block == BlocksAether.aether_grass || block == BlocksAether.aether_dirt;
    }

    private static class FoliageCoords extends BlockPos
    {
        private final int branchBase;

        public FoliageCoords(BlockPos pos, int branchBase)
        {
            super(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            this.branchBase = branchBase;
        }

        public int getBranchBase()
        {
            return this.branchBase;
        }
    }
}
