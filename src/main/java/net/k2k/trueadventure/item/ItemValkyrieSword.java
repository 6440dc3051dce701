/*
 * Implements a sword that loses one point of durability on every hit. Against undead targets it
 * also clears one field on the target and deals a further 8 damage, credited to a player source
 * when the attacker is a player and to a mob source otherwise.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class ItemValkyrieSword extends BaseSwordItem {

    public ItemValkyrieSword(String name, CreativeTabs tab, Item.ToolMaterial material) {
        super(name, tab, material, null, EnumRarity.UNCOMMON, "tooltip.true_adventure.valkyrie_smite");
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // Durability drops by 1 on every hit, whatever the target.
        stack.func_77972_a(1, attacker);
        // Only undead targets take the extra damage.
        if (target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
            float baseDamage = 8.0F;
            // This field is zeroed right before the second damage call, so the bonus is not
            // absorbed by the hit that just landed.
            target.field_70172_ad = 0;
            // A player attacker gets a player damage source and any other attacker a mob source;
            // the damage is a flat 8.
            target.func_70097_a(attacker instanceof EntityPlayer
                    ? DamageSource.func_76365_a((EntityPlayer) attacker)
                    : DamageSource.func_76358_a(attacker), baseDamage);
        }
        // True is returned for every hit, undead or not.
        return true;
    }

}
