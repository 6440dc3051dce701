/*
 * Defines a sword variant that adds two behaviours to the base sword. On the server, a target
 * whose entity ID is in the configured fire-mob list takes 3 extra damage on each hit. While the
 * sword is selected by a living holder in water, it refreshes a 20-tick strength effect without
 * particles each tick, and removes that effect once the holder leaves water.
 */
package net.k2k.trueadventure.item;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemNeptuneSword extends BaseSwordItem {
    public ItemNeptuneSword(String name, CreativeTabs tab, Item.ToolMaterial material) {
        super(name, tab, material, null, EnumRarity.UNCOMMON, "tooltip.true_adventure.neptune_strength");
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        if (!attacker.field_70170_p.field_72995_K && isFireMob(target)) {
            // Zeroing field_70172_ad first lets the bonus damage apply on the same tick as the
            // normal hit.
            target.field_70172_ad = 0;
            target.func_70097_a(DamageSource.field_76369_e, 3);
        }

        // The base hit logic runs for every target, fire mob or not.
        return super.func_77644_a(stack, target, attacker);
    }

    private boolean isFireMob(EntityLivingBase entity) {
        ResourceLocation id = EntityList.func_191301_a(entity);

        // Entities without a registered ID are never fire mobs.
        if (id == null) return false;

        String entityId = id.toString();

        // Matching is case-insensitive on the full namespaced ID, so "minecraft:blaze" matches a
        // config entry "Minecraft:Blaze"; a null list matches nothing.
        if (ModConfig.fireMobs != null) {
            for (String s : ModConfig.fireMobs) {
                if (entityId.equalsIgnoreCase(s)) return true;
            }
        }

        return false;
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
        super.func_77663_a(itemstack, world, entity, slot, isSelected);
        if (!(entity instanceof EntityLivingBase)) return;
        EntityLivingBase living = (EntityLivingBase) entity;
        if (!isSelected) return;

        if (living.func_70090_H()) {
            living.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 20, 0, false, false));
        } else {
            NeptuneToolEffect.remove(living, MobEffects.field_76420_g);
        }
    }
}
