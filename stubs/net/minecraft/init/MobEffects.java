// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobEffects {
    public static final Potion field_76424_c = reg("speed", false, 8171462);
    public static final Potion field_76421_d = reg("slowness", true, 5926017);
    public static final Potion field_76422_e = reg("haste", false, 14270531);
    public static final Potion field_76430_j = reg("jump_boost", false, 2293580);
    public static final Potion field_76420_g = reg("strength", false, 9643043);
    public static final Potion field_76428_l = reg("regeneration", false, 13458603);
    public static final Potion field_76429_m = reg("resistance", false, 10044730);
    public static final Potion field_76426_n = reg("fire_resistance", false, 14981690);
    public static final Potion field_76440_q = reg("blindness", true, 2039587);
    public static final Potion field_76439_r = reg("night_vision", false, 2039713);
    public static final Potion field_76437_t = reg("weakness", true, 4738376);
    public static final Potion field_76436_u = reg("poison", true, 5149489);
    public static final Potion field_82731_v = reg("wither", true, 3484199);
    public static final Potion field_76444_x = reg("absorption", false, 2445989);
    public static final Potion field_188423_x = reg("glowing", false, 9740385);
    public static final Potion field_188424_y = reg("levitation", true, 13565951);
    public static final Potion field_188425_z = reg("luck", false, 3381504);

    /**
     * Unlike Minecraft, which only looks effects up, this stub creates and registers each Potion,
     * and keys like effect.speed differ from the game's, such as effect.moveSpeed.
     */
    private static Potion reg(String name, boolean bad, int color) {
        Potion potion = new Potion(bad, color).func_76390_b("effect." + name);
        potion.setRegistryName("minecraft:" + name);
        ForgeRegistries.POTIONS.register(potion);
        return potion;
    }
}
