// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    private static final String STORED = "StoredEnchantments";

    /**
     * For an enchanted book this reports stored levels. Minecraft's reads only the ench list, so
     * for a book it returns 0.
     */
    public static int func_77506_a(Enchantment ench, ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        Integer level = func_82781_a(stack).get(ench);
        return level == null ? 0 : level;
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        NBTTagCompound nbt = stack.func_77978_p();
        NBTTagList list = !isBook(stack) ? stack.func_77986_q() : nbt != null ? nbt.func_150295_c(STORED, 10) : new NBTTagList();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            Enchantment ench = Enchantment.func_185262_c(tag.func_74765_d("id"));
            if (ench != null) map.put(ench, (int) tag.func_74765_d("lvl"));
        }
        return map;
    }

    public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet()) {
            if (e.getKey() == null) continue;
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74777_a("id", (short) Enchantment.func_185258_b(e.getKey()));
            tag.func_74777_a("lvl", (short) (int) e.getValue());
            list.func_74742_a(tag);
        }
        String key = isBook(stack) ? STORED : "ench";
        if (!list.func_82582_d()) {
            if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74782_a(key, list);
        } else if (stack.func_77942_o()) {
            stack.func_77978_p().func_82580_o(key);
        }
    }

    // An enchanted book keeps its enchantments under StoredEnchantments, not under ench.
    private static boolean isBook(ItemStack stack) {
        return "minecraft:enchanted_book".equals(String.valueOf(stack.func_77973_b().getRegistryName()));
    }
}
