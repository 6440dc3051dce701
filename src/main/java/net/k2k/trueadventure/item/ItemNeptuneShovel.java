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

public class ItemNeptuneShovel extends BaseShovelItem {
    public ItemNeptuneShovel(String name, CreativeTabs tab, Item.ToolMaterial material) {
        super(name, tab, material, null, EnumRarity.UNCOMMON, "tooltip.true_adventure.neptune_haste");
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
        super.func_77663_a(itemstack, world, entity, slot, isSelected);
        // The effect applies only to a living holder that has this tool selected. Other slots
        // never add or remove it.
        if (!(entity instanceof EntityLivingBase)) return;
        EntityLivingBase living = (EntityLivingBase) entity;
        if (!isSelected) return;

        // Submerged, the 20-tick particle-free effect is refreshed every tick and does not run
        // out. On land the effect this tool applied is taken off straight away.
        if (living.func_70090_H()) {
            living.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 20, 0, false, false));
        } else {
            NeptuneToolEffect.remove(living, MobEffects.field_76422_e);
        }
    }
}
