// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// A vein: a short random line through the chunk-centred position, with a ball of blocks around
// each step; only blocks the predicate accepts become ore.
public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
        this.predicate = predicate;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        double angle = rand.nextDouble() * Math.PI;
        double half = numberOfBlocks / 8.0;
        double x0 = position.func_177958_n() + 8 - Math.sin(angle) * half, x1 = position.func_177958_n() + 8 + Math.sin(angle) * half;
        double z0 = position.func_177952_p() + 8 - Math.cos(angle) * half, z1 = position.func_177952_p() + 8 + Math.cos(angle) * half;
        double y0 = position.func_177956_o() + rand.nextInt(3) - 2, y1 = position.func_177956_o() + rand.nextInt(3) - 2;
        boolean placed = false;
        for (int i = 0; i < numberOfBlocks; i++) {
            double t = numberOfBlocks == 1 ? 0.5 : (double) i / (numberOfBlocks - 1);
            double cx = x0 + (x1 - x0) * t, cy = y0 + (y1 - y0) * t, cz = z0 + (z1 - z0) * t;
            double r = (Math.sin(Math.PI * t) + 1.0) * (rand.nextDouble() * numberOfBlocks / 16.0 + 0.5) / 2.0;
            for (int x = (int) Math.floor(cx - r); x <= (int) Math.floor(cx + r); x++) {
                for (int y = (int) Math.floor(cy - r); y <= (int) Math.floor(cy + r); y++) {
                    for (int z = (int) Math.floor(cz - r); z <= (int) Math.floor(cz + r); z++) {
                        double dx = (x + 0.5 - cx) / r, dy = (y + 0.5 - cy) / r, dz = (z + 0.5 - cz) / r;
                        if (dx * dx + dy * dy + dz * dz >= 1.0) continue;
                        BlockPos p = new BlockPos(x, y, z);
                        if (predicate.apply(worldIn.func_180495_p(p))) {
                            worldIn.func_180501_a(p, oreBlock, 2);
                            placed = true;
                        }
                    }
                }
            }
        }
        // Returns whether any block became ore, so it is false when the predicate accepted
        // nothing. The game's 1.12.2 method returns true whenever it runs.
        return placed;
    }
}
