/*
 * Places a tree on the forest type's nether_grass. func_180709_b refuses the spot unless the
 * ground matches, the height fits the world and canGrowInto accepts every block of a clearance
 * volume. It then stacks a vertical log trunk, adds 3 to 6 branches drawn by generateBranchLine
 * toward random endpoints, and caps each branch end and the crown with generateLeafBlob. Every
 * block used comes from forestType.getVegetationBlocks by name, so the forest type decides the
 * grass, log and leaves.
 */
package net.k2k.trueadventure.world.gen.feature;

import java.util.Random;

import net.k2k.trueadventure.enums.EnumNetherForestType;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class FeatureNetherTree extends WorldGenerator {

    private final EnumNetherForestType forestType;

    public FeatureNetherTree(EnumNetherForestType forestTypeIn) {
        this(forestTypeIn, true);
    }

    public FeatureNetherTree(EnumNetherForestType forestTypeIn, boolean notify) {
        super(notify);
        this.forestType = forestTypeIn;
    }

    /**
     * Clearance test: air or leaves material passes, as do the forest type's own grass, log and
     * leaves; material is read from the block's default state, not the placed one.
     */
    protected boolean canGrowInto(Block blockType) {
        Material material = blockType.func_176223_P().func_185904_a();
        return material == Material.field_151579_a || material == Material.field_151584_j ||
                blockType == forestType.getVegetationBlocks("nether_grass") ||
                blockType == forestType.getVegetationBlocks("nether_log") ||
                blockType == forestType.getVegetationBlocks("nether_leaves");
    }

    private boolean isReplaceable(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        return state.func_185904_a().func_76222_j() ||
                state.func_185904_a() == Material.field_151585_k ||
                state.func_185904_a() == Material.field_151579_a;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos pos) {
        Block groundBlock = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();
        if (groundBlock != forestType.getVegetationBlocks("nether_grass")) {
            return false;
        }

        // Height is 6 to 12, and one time in eight it is scaled by 1.5; the compound assignment
        // truncates, so 7 becomes 10 and 12 becomes 18.
        int treeHeight = 6 + rand.nextInt(7);
        if (rand.nextInt(8) == 0) {
            treeHeight *= 1.5;
        }

        // The +3 covers the top leaf blob, which reaches treeHeight + 2. For example, at y 240
        // with height 13 in a world of height 256 the sum reaches 256 and the tree is refused.
        if (pos.func_177956_o() + treeHeight + 3 >= worldIn.func_72800_K() || pos.func_177956_o() < 1) {
            return false;
        }

        for (int yOffset = 0; yOffset <= treeHeight + 2; ++yOffset) {
            // The first three layers check only the trunk column; higher layers check a 5x5
            // square, up to two above the trunk top.
            int checkRadius = yOffset < 3 ? 0 : 2;
            for (int xOffset = -checkRadius; xOffset <= checkRadius; ++xOffset) {
                for (int zOffset = -checkRadius; zOffset <= checkRadius; ++zOffset) {
                    Block block = worldIn.func_180495_p(pos.func_177982_a(xOffset, yOffset, zOffset)).func_177230_c();
                    if (!canGrowInto(block)) {
                        return false;
                    }
                }
            }
        }

        worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);

        IBlockState logState = forestType.getVegetationBlocks("nether_log")
                .func_176223_P()
                .func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y);

        for (int h = 0; h < treeHeight; ++h) {
            BlockPos trunkPos = pos.func_177981_b(h);
            if (isReplaceable(worldIn, trunkPos)) {
                worldIn.func_180501_a(trunkPos, logState, 3);
            }
        }

        // For height 10, leafStartHeight is 4 and branchY is 4 to 9. The nextInt bound stays
        // positive, since 0.4 times the height, truncated, is always below the height.
        int leafStartHeight = (int) (treeHeight * 0.4);
        int branchCount = 3 + rand.nextInt(4);

        for (int b = 0; b < branchCount; ++b) {
            int branchY = leafStartHeight + rand.nextInt(treeHeight - leafStartHeight);

            double angle = rand.nextDouble() * Math.PI * 2;
            int branchLength = 2 + rand.nextInt(4);
            // Casting truncates toward zero, so the reach can fall short of branchLength: angle 0
            // with length 3 gives (3, 0), but 45 degrees with length 3 gives (2, 2).
            int targetX = (int) (Math.cos(angle) * branchLength);
            int targetZ = (int) (Math.sin(angle) * branchLength);
            int targetY = branchY + rand.nextInt(3);

            BlockPos branchStart = pos.func_177981_b(branchY);
            // branchEnd is offset from pos, not from branchStart, so the branch rises 0 to 2
            // blocks above its start.
            BlockPos branchEnd = pos.func_177982_a(targetX, targetY, targetZ);

            generateBranchLine(worldIn, branchStart, branchEnd, logState);
            generateLeafBlob(worldIn, rand, branchEnd);
        }

        // The crown is one blob on the trunk top and four one block lower, shifted one block along
        // each horizontal axis.
        generateLeafBlob(worldIn, rand, pos.func_177981_b(treeHeight));
        generateLeafBlob(worldIn, rand, pos.func_177981_b(treeHeight - 1).func_177982_a(1, 0, 0));
        generateLeafBlob(worldIn, rand, pos.func_177981_b(treeHeight - 1).func_177982_a(-1, 0, 0));
        generateLeafBlob(worldIn, rand, pos.func_177981_b(treeHeight - 1).func_177982_a(0, 0, 1));
        generateLeafBlob(worldIn, rand, pos.func_177981_b(treeHeight - 1).func_177982_a(0, 0, -1));

        return true;
    }

    /**
     * Integer 3D line walk in the style of Bresenham: the axis with the largest delta steps once
     * per iteration (ties prefer x, then y), and the two error terms decide when the minor axes
     * step. The start cell is never placed because each iteration moves before placing, and if
     * start equals end nothing is placed. For dx 4 and dy 2, p1 starts at 0 and y steps on the
     * first and third x steps, ending 2 higher.
     */
    private void generateBranchLine(World world, BlockPos start, BlockPos end, IBlockState state) {

        int dx = Math.abs(end.func_177958_n() - start.func_177958_n());
        int dy = Math.abs(end.func_177956_o() - start.func_177956_o());
        int dz = Math.abs(end.func_177952_p() - start.func_177952_p());
        int sx = start.func_177958_n() < end.func_177958_n() ? 1 : -1;
        int sy = start.func_177956_o() < end.func_177956_o() ? 1 : -1;
        int sz = start.func_177952_p() < end.func_177952_p() ? 1 : -1;

        int x = start.func_177958_n();
        int y = start.func_177956_o();
        int z = start.func_177952_p();

        if (dx >= dy && dx >= dz) {

            int p1 = 2 * dy - dx;
            int p2 = 2 * dz - dx;

            while (x != end.func_177958_n()) {
                x += sx;
                if (p1 >= 0) {
                    y += sy;
                    p1 -= 2 * dx;
                }
                if (p2 >= 0) {
                    z += sz;
                    p2 -= 2 * dx;
                }
                p1 += 2 * dy;
                p2 += 2 * dz;

                BlockPos pos = new BlockPos(x, y, z);
                if (isReplaceable(world, pos)) {
                    world.func_180501_a(pos, state, 2);
                }
            }

        } else if (dy >= dx && dy >= dz) {

            int p1 = 2 * dx - dy;
            int p2 = 2 * dz - dy;

            while (y != end.func_177956_o()) {
                y += sy;
                if (p1 >= 0) {
                    x += sx;
                    p1 -= 2 * dy;
                }
                if (p2 >= 0) {
                    z += sz;
                    p2 -= 2 * dy;
                }
                p1 += 2 * dx;
                p2 += 2 * dz;

                BlockPos pos = new BlockPos(x, y, z);
                if (isReplaceable(world, pos)) {
                    world.func_180501_a(pos, state, 2);
                }
            }

        } else {

            int p1 = 2 * dx - dz;
            int p2 = 2 * dy - dz;

            while (z != end.func_177952_p()) {
                z += sz;
                if (p1 >= 0) {
                    x += sx;
                    p1 -= 2 * dz;
                }
                if (p2 >= 0) {
                    y += sy;
                    p2 -= 2 * dz;
                }
                p1 += 2 * dx;
                p2 += 2 * dy;

                BlockPos pos = new BlockPos(x, y, z);
                if (isReplaceable(world, pos)) {
                    world.func_180501_a(pos, state, 2);
                }
            }
        }
    }

    /**
     * Fills a radius 2 cube around center where x*x + y*y + z*z is at most 4, or 5 on a 50% roll,
     * so a cell such as (2, 1, 0) appears about half the time. rand is drawn once per cell, 125
     * draws per blob. Only cells where func_175623_d is true or whose material is field_151584_j
     * are set.
     */
    private void generateLeafBlob(World world, Random rand, BlockPos center) {
        IBlockState leafState = forestType.getVegetationBlocks("nether_leaves")
                .func_176223_P();
        int radius = 2;

        for (int x = -radius; x <= radius; ++x) {
            for (int y = -radius; y <= radius; ++y) {
                for (int z = -radius; z <= radius; ++z) {
                    int distanceSq = x * x + y * y + z * z;
                    if (distanceSq <= radius * radius + rand.nextInt(2)) {
                        BlockPos leafPos = center.func_177982_a(x, y, z);
                        if (world.func_175623_d(leafPos) ||
                                world.func_180495_p(leafPos).func_185904_a() == Material.field_151584_j) {
                            world.func_180501_a(leafPos, leafState, 2);
                        }
                    }
                }
            }
        }
    }
}
