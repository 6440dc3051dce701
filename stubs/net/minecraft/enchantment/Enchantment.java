// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class Enchantment extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Enchantment> {
    public enum Rarity {
        COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

        private final int weight;

        Rarity(int weight) { this.weight = weight; }

        public int func_185270_a() { return weight; }
    }

    private static final Map<Integer, Enchantment> BY_ID = new HashMap<>();
    private static final Map<Enchantment, Integer> IDS = new HashMap<>();

    private final Rarity rarity;
    public EnumEnchantmentType field_77351_y;
    protected String field_77350_z;

    protected Enchantment(Rarity rarity, EnumEnchantmentType type) {
        this.rarity = rarity;
        this.field_77351_y = type;
    }

    /**
     * An enchantment that is not yet known gets the first free id from 100 up, not a registry id.
     * For example, with 100 and 101 taken, the next one gets 102.
     */
    public static synchronized int func_185258_b(Enchantment ench) {
        Enchantments.bootstrap();
        Integer id = IDS.get(ench);
        if (id == null) {
            id = 100;
            while (BY_ID.containsKey(id)) id++;
            setId(ench, id);
        }
        return id;
    }

    public static synchronized Enchantment func_185262_c(int id) {
        Enchantments.bootstrap();
        return BY_ID.get(id);
    }

    public static synchronized void setId(Enchantment ench, int id) {
        BY_ID.put(id, ench);
        IDS.put(ench, id);
    }

    public static Enchantment func_180305_b(String name) {
        Enchantments.bootstrap();
        return ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(name));
    }

    public Rarity func_77324_c() { return rarity; }
    public int func_77319_d() { return 1; }
    public int func_77325_b() { return 1; }

    public final boolean func_191560_c(Enchantment other) {
        return func_77326_a(other) && other.func_77326_a(this);
    }

    protected boolean func_77326_a(Enchantment other) { return this != other; }

    public Enchantment func_77322_b(String name) {
        field_77350_z = name;
        return this;
    }

    public String func_77320_a() { return "enchantment." + field_77350_z; }

    public boolean func_92089_a(ItemStack stack) {
        return field_77351_y != null && field_77351_y.func_77557_a(stack.func_77973_b());
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) { return func_92089_a(stack); }

    public boolean isAllowedOnBooks() { return true; }
}
