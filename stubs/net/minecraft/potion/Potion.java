// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.potion;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Potion extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Potion> {
    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";

    public Potion(boolean isBadEffect, int liquidColor) {
        this.isBadEffect = isBadEffect;
        this.liquidColor = liquidColor;
    }

    @Nullable
    public static Potion func_180142_b(String location) {
        if (MobEffects.field_76424_c == null) return null;
        return ForgeRegistries.POTIONS.getValue(new ResourceLocation(location));
    }

    public boolean func_76398_f() { return isBadEffect; }
    public int func_76401_j() { return liquidColor; }
    /**
     * Always false, even for instant health and harm, which the game treats as instant.
     */
    public boolean func_76403_b() { return false; }

    public Potion func_76390_b(String name) {
        this.name = name;
        return this;
    }

    public String func_76393_a() { return name; }

    public boolean func_76397_a(int duration, int amplifier) {
        int interval;
        if (this == MobEffects.field_76428_l) interval = 50 >> amplifier;
        else if (this == MobEffects.field_76436_u) interval = 25 >> amplifier;
        else if (this == MobEffects.field_82731_v) interval = 40 >> amplifier;
        else return false;
        // Hunger is never ready here; the game runs it every tick.
        return interval <= 0 || duration % interval == 0;
    }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (this == MobEffects.field_76428_l) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
        } else if (this == MobEffects.field_76436_u) {
            if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
        } else if (this == MobEffects.field_82731_v) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        }
    }

    public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap attributes, int amplifier) {
        // Only absorption acts; the attributes map and its modifiers are ignored, unlike the game.
        if (this == MobEffects.field_76444_x) entity.func_110149_m(entity.func_110139_bj() + 4 * (amplifier + 1));
    }

    public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap attributes, int amplifier) {
        if (this == MobEffects.field_76444_x) entity.func_110149_m(Math.max(0.0F, entity.func_110139_bj() - 4 * (amplifier + 1)));
    }

    @Override
    public String toString() { return String.valueOf(getRegistryName()); }
}
