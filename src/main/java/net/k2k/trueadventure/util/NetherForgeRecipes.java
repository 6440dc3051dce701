/*
 * Builds a lookup table from config strings of the form "input=output" and answers lookups from
 * it. init must run before getSmeltingResult, and each call rebuilds the table from scratch.
 */
package net.k2k.trueadventure.util;

import java.util.HashMap;
import java.util.Map;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class NetherForgeRecipes {
    private static final Map<Item, ItemStack> SMELTING_LIST = new HashMap<>();

    public static void init() {
        SMELTING_LIST.clear();
        if (ModConfig.netherForgeRecipes == null) return;

        for (String entry : ModConfig.netherForgeRecipes) {
            if (entry.contains("=")) {
                String[] split = entry.split("=");
                // Only exactly two parts pass. "a=b=c" splits into three parts, and "a=" splits
                // into one because String.split drops trailing empty strings. A later entry with
                // the same input replaces an earlier one.
                if (split.length == 2) {
                    Item input = Item.field_150901_e.func_82594_a(new ResourceLocation(split[0].trim()));
                    Item output = Item.field_150901_e.func_82594_a(new ResourceLocation(split[1].trim()));
                    if (input != null && output != null) {
                        SMELTING_LIST.put(input, new ItemStack(output));
                    }
                }
            }
        }
    }

    public static ItemStack getSmeltingResult(ItemStack stack) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;

        // Returns the stack instance held in the map, so every caller gets the same one. An empty
        // or unmapped input gives ItemStack.field_190927_a.
        ItemStack result = SMELTING_LIST.get(stack.func_77973_b());
        return result == null ? ItemStack.field_190927_a : result;
    }
}
