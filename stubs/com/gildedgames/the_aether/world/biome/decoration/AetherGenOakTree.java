// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.world.biome.decoration;

import java.util.Random;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.blocks.natural.BlockAetherLog;
import com.gildedgames.the_aether.blocks.util.EnumLogType;
import com.gildedgames.the_aether.world.AetherWorld;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// golden oak: a trunk of 4-6 golden oak logs under a 5x5 crown of leaves, on Aether soil only
public class AetherGenOakTree extends net.minecraft.world.gen.feature.WorldGenAbstractTree {
    public AetherGenOakTree() {
        super(true);
    }

    /**
     * Builds a small fixed shape, a straight trunk under a flat three-layer crown, unlike the
     * larger golden oaks Aether Legacy generates.
     */
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        if (!AetherWorld.viableSoilBlocks.contains(world.func_180495_p(pos.func_177977_b()).func_177230_c())) {
            return false;
        }
        int height = 4 + rand.nextInt(3);
        IBlockState log = BlocksAether.aether_log.func_176223_P().func_177226_a(BlockAetherLog.wood_type, EnumLogType.Oak);
        IBlockState leaves = BlocksAether.aether_leaves.func_176223_P();
        for (int dy = height - 2; dy <= height; dy++) {
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    BlockPos p = pos.func_177982_a(dx, dy, dz);
                    if (world.func_175623_d(p)) {
                        this.func_175903_a(world, p, leaves);
                    }
                }
            }
        }
        for (int dy = 0; dy < height; dy++) {
            this.func_175903_a(world, pos.func_177981_b(dy), log);
        }
        return true;
    }
}
