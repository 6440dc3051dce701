// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Enchantments {
    /**
     * Neither silk touch nor fortune sets the game's own enchantability costs.
     */
    public static final Enchantment field_185306_r = register(33, "silk_touch", "untouching", new Enchantment(Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.DIGGER) {
        @Override
        protected boolean func_77326_a(Enchantment other) { return super.func_77326_a(other) && other != field_185308_t; }
    });
    public static final Enchantment field_185308_t = register(35, "fortune", "lootBonusDigger", new Enchantment(Enchantment.Rarity.RARE, EnumEnchantmentType.DIGGER) {
        @Override
        public int func_77325_b() { return 3; }

        @Override
        protected boolean func_77326_a(Enchantment other) { return super.func_77326_a(other) && other != field_185306_r; }
    });
    /**
     * Overrides nothing, though the game's infinity also excludes Mending.
     */
    public static final Enchantment field_185312_x = register(51, "infinity", "arrowInfinite", new Enchantment(Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.BOW) {
    });

    public static void bootstrap() {
    }

    private static Enchantment register(int id, String name, String unlocalized, Enchantment ench) {
        ench.func_77322_b(unlocalized).setRegistryName("minecraft:" + name);
        Enchantment.setId(ench, id);
        ForgeRegistries.ENCHANTMENTS.register(ench);
        return ench;
    }
}
