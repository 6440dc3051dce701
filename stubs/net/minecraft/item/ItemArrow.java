// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.world.World;

public class ItemArrow extends Item {
    public ItemArrow() {
        func_77637_a(CreativeTabs.field_78037_j);
    }

    public EntityArrow func_185052_a(World world, ItemStack stack, EntityLivingBase shooter) {
        // The stack is ignored here; the game also copies the stack's potion effects onto the
        // tipped arrow.
        return new EntityTippedArrow(world, shooter);
    }

    public boolean isInfinite(ItemStack stack, ItemStack bow, EntityPlayer player) {
        return EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow) > 0 && getClass() == ItemArrow.class;
    }
}
