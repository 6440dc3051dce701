// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.items.util;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public class DoubleDropHelper {
    // a block that was not placed by a player (double_drop true) drops its items once more
    public static void dropBlock(EntityPlayer player, IBlockState state, BlockPos pos, PropertyBool property) {
        if (state.func_177229_b(property)) {
            state.func_177230_c().func_176226_b(player.field_70170_p, pos, state, 0);
        }
    }
}
