// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike the game's shears, these give no speed bonus on leaves, webs or wool.
 */
public class ItemShears extends Item {
    public ItemShears() {
        field_77777_bU = 1;
        func_77656_e(238);
        func_77637_a(CreativeTabs.field_78040_i);
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
        if (!world.field_72995_K) stack.func_77972_a(1, entity);
        return true;
    }
}
