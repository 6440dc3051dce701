/*
 * Defines a pickaxe variant whose per-tick update matters only while the stack is the selected
 * item of a living holder. In water it refreshes a 20-tick haste effect without particles every
 * tick, so the effect never lapses. Out of water it removes that effect through NeptuneToolEffect.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemNeptunePickaxe extends BasePickaxeItem {
    public ItemNeptunePickaxe(String name, CreativeTabs tab, Item.ToolMaterial material) {
        super(name, tab, material, null, EnumRarity.UNCOMMON, "tooltip.true_adventure.neptune_haste");
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
        super.func_77663_a(itemstack, world, entity, slot, isSelected);
        // Non-living entities and unselected stacks are skipped, so carrying the pickaxe elsewhere
        // in the inventory does nothing.
        if (!(entity instanceof EntityLivingBase)) return;
        EntityLivingBase living = (EntityLivingBase) entity;
        if (!isSelected) return;

        if (living.func_70090_H()) {
            living.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 20, 0, false, false));
        } else {
            NeptuneToolEffect.remove(living, MobEffects.field_76422_e);
        }
    }
}
