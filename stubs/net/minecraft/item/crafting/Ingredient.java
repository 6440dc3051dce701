// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item.crafting;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements java.util.function.Predicate<ItemStack> {
    /**
     * Matches nothing here; the game's empty ingredient matches empty stacks.
     */
    public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]);
    private final ItemStack[] field_193371_b;

    protected Ingredient(ItemStack... stacks) {
        field_193371_b = stacks;
    }

    public static Ingredient func_193367_a(Item item) {
        return func_193369_a(new ItemStack(item, 1, 32767));
    }

    public static Ingredient func_193368_a(Item... items) {
        ItemStack[] stacks = new ItemStack[items.length];
        for (int i = 0; i < items.length; i++) stacks[i] = new ItemStack(items[i]);
        return func_193369_a(stacks);
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            if (!stack.func_190926_b()) return new Ingredient(stacks);
        }
        return field_193370_a;
    }

    public ItemStack[] func_193365_a() {
        return field_193371_b;
    }

    public boolean apply(ItemStack input) {
        if (input == null) return false;
        for (ItemStack stack : field_193371_b) {
            if (stack.func_77973_b() == input.func_77973_b() && (stack.func_77960_j() == 32767 || stack.func_77960_j() == input.func_77960_j())) return true;
        }
        return false;
    }

    @Override
    public boolean test(ItemStack input) {
        return apply(input);
    }
}
