// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.common;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ForgeHooks {
    public static int getTotalArmorValue(EntityPlayer player) {
        return player.func_70658_aO();
    }

    /**
     * rand and fortune are ignored and the same item always returns, unlike Forge's weighted seed
     * list.
     */
    public static ItemStack getGrassSeed(Random rand, int fortune) {
        return new ItemStack(Items.field_151014_N);
    }

    public static float onLivingHurt(EntityLivingBase entity, DamageSource src, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(entity, src, amount);
        return MinecraftForge.EVENT_BUS.post(event) ? 0 : event.getAmount();
    }

    /**
     * Returns amount without posting an event, unlike Forge.
     */
    public static float onLivingDamage(EntityLivingBase entity, DamageSource src, float amount) {
        return amount;
    }
}
