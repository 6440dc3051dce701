// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;

public interface ISpecialArmor {
    ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot);

    void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot);

    public static class ArmorProperties {
        public double AbsorbRatio;
        public double Armor;
        public double Toughness;

        /**
         * priority and max are dropped; Forge keeps them to group absorption by priority and cap
         * it per piece.
         */
        public ArmorProperties(int priority, double ratio, int max) {
            this.AbsorbRatio = ratio;
        }

        /**
         * Absorption ratios are summed and capped at 1 here, with no priority order or per-piece
         * max as in Forge.
         */
        public static float applyArmor(EntityLivingBase entity, NonNullList<ItemStack> inventory, DamageSource source, double damage) {
            double totalArmor = entity.func_70658_aO();
            double totalToughness = entity.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
            double ratio = 0.0D;
            for (int slot = 0; slot < inventory.size(); slot++) {
                ItemStack stack = inventory.get(slot);
                if (stack.func_190926_b()) continue;
                ArmorProperties prop = null;
                if (stack.func_77973_b() instanceof ISpecialArmor) {
                    prop = ((ISpecialArmor) stack.func_77973_b()).getProperties(entity, stack, source, damage, slot);
                    totalArmor += prop.Armor;
                    totalToughness += prop.Toughness;
                }
                if (prop != null) ratio += Math.min(prop.AbsorbRatio, 1.0D);
            }
            for (int slot = 0; slot < inventory.size(); slot++) {
                ItemStack stack = inventory.get(slot);
                if (stack.func_190926_b() || source.func_76363_c()) continue;
                int itemDamage = Math.max(1, (int) (damage / 4.0F));
                if (stack.func_77973_b() instanceof ISpecialArmor) ((ISpecialArmor) stack.func_77973_b()).damageArmor(entity, stack, source, itemDamage, slot);
                else if (stack.func_77973_b() instanceof ItemArmor) stack.func_77972_a(itemDamage, entity);
            }
            damage -= damage * Math.min(ratio, 1.0D);
            if (damage > 0.0D && (totalArmor > 0.0D || totalToughness > 0.0D) && !source.func_76363_c()) {
                double f = 2.0D + totalToughness / 4.0D;
                double effective = Math.max(Math.min(totalArmor - damage / f, 20.0D), totalArmor * 0.2D);
                damage *= 1.0D - effective / 25.0D;
            }
            return (float) damage;
        }
    }
}
