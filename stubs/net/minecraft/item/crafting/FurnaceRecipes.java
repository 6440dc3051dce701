// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class FurnaceRecipes {
    private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();
    private final Map<ItemStack, Float> experienceList = new LinkedHashMap<>();

    private FurnaceRecipes() {
        // the game's own smelting, for the items and blocks stood in here
        vanilla("iron_ore", "iron_ingot", 0.7F);
        vanilla("gold_ore", "gold_ingot", 1.0F);
        vanilla("diamond_ore", "diamond", 1.0F);
        vanilla("emerald_ore", "emerald", 1.0F);
        vanilla("cobblestone", "stone", 0.1F);
        func_151393_a(Blocks.field_150364_r, new ItemStack(Items.field_151044_h, 1, 1), 0.15F);
        // Takes any fish metadata and always yields plain cooked fish, where the game lists only
        // the cookable kinds and keeps each kind's metadata.
        for (String food : new String[]{"porkchop", "beef", "chicken", "rabbit", "mutton", "fish"}) {
            vanilla(food, "cooked_" + food, 0.35F);
        }
        vanilla("potato", "baked_potato", 0.35F);
        for (String gear : new String[]{"iron_sword", "iron_helmet", "chainmail_helmet", "chainmail_chestplate", "chainmail_leggings", "chainmail_boots"}) {
            vanilla(gear, "iron_nugget", 0.1F);
        }
        for (String gear : new String[]{"sword", "shovel", "pickaxe", "axe", "hoe", "helmet", "chestplate", "leggings", "boots"}) {
            vanilla("golden_" + gear, "gold_nugget", 0.1F);
        }
    }

    private void vanilla(String input, String output, float xp) {
        Item result = Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft", output));
        func_151396_a(Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft", input)), new ItemStack(result), xp);
    }

    public static FurnaceRecipes func_77602_a() {
        return SMELTING_BASE;
    }

    public void func_151393_a(Block input, ItemStack output, float xp) {
        func_151396_a(Item.func_150898_a(input), output, xp);
    }

    public void func_151396_a(Item input, ItemStack output, float xp) {
        func_151394_a(new ItemStack(input, 1, 32767), output, xp);
    }

    public void func_151394_a(ItemStack input, ItemStack output, float xp) {
        // Empty inputs are skipped, and a conflicting input is dropped without the line Forge logs
        // for it.
        if (input.func_190926_b()) return;
        if (!func_151395_a(input).func_190926_b()) return;
        smeltingList.put(input, output);
        experienceList.put(output, xp);
    }

    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet()) {
            if (compareItemStacks(stack, e.getKey())) return e.getValue();
        }
        return ItemStack.field_190927_a;
    }

    private boolean compareItemStacks(ItemStack a, ItemStack b) {
        return b.func_77973_b() == a.func_77973_b() && (b.func_77960_j() == 32767 || b.func_77960_j() == a.func_77960_j());
    }

    public Map<ItemStack, ItemStack> func_77599_b() {
        return smeltingList;
    }

    /**
     * Skips the item's own smelting-experience hook, which Forge asks first.
     */
    public float func_151398_b(ItemStack stack) {
        for (Map.Entry<ItemStack, Float> e : experienceList.entrySet()) {
            if (compareItemStacks(stack, e.getKey())) return e.getValue();
        }
        return 0.0F;
    }
}
