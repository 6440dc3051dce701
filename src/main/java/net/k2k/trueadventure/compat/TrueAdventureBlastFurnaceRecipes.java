/*
 * Registers blast furnace recipes with the BlastFurnaceRecipes singleton. register calls one of
 * three addBlastRecipe overloads per pair, and Java picks the overload from the static types of
 * the arguments. Block inputs and Block outputs therefore each go through their own variant. Every
 * overload builds its ingredient from a single Item and its result as a one-item ItemStack.
 */
package net.k2k.trueadventure.compat;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

import thedarkcolour.futuremc.recipe.furnace.BlastFurnaceRecipes;

public class TrueAdventureBlastFurnaceRecipes {
    /**
     * The inputs and outputs are read from the mod's registry fields at call time, so those fields
     * must already be set when this runs.
     */
    public static void register() {
        addBlastRecipe(TrueAdventureModItems.raw_copper, TrueAdventureModItems.copper_ingot);
        addBlastRecipe(TrueAdventureModBlocks.copper_ore, TrueAdventureModItems.copper_ingot);
        addBlastRecipe(TrueAdventureModBlocks.raw_copper_block, TrueAdventureModBlocks.copper_block);

        addBlastRecipe(TrueAdventureModItems.raw_iron, Items.field_151042_j);
        addBlastRecipe(TrueAdventureModBlocks.raw_iron_block, Blocks.field_150339_S);

        addBlastRecipe(TrueAdventureModItems.raw_gold, Items.field_151043_k);
        addBlastRecipe(TrueAdventureModBlocks.nether_gold_ore, Items.field_151043_k);
        addBlastRecipe(TrueAdventureModBlocks.golden_dandelion, Items.field_151074_bl);
        addBlastRecipe(TrueAdventureModBlocks.raw_gold_block, Blocks.field_150340_R);

        addBlastRecipe(TrueAdventureModBlocks.nether_coal_ore, TrueAdventureModItems.nether_coal);
        addBlastRecipe(TrueAdventureModBlocks.holystone_emerald_ore, Items.field_151166_bC);
        addBlastRecipe(TrueAdventureModBlocks.ruby_ore, TrueAdventureModItems.ruby_gem);

        addBlastRecipe(TrueAdventureModBlocks.nether_ruby_ore, TrueAdventureModItems.ruby_gem);
    }

    private static void addBlastRecipe(Item input, Item output) {
        BlastFurnaceRecipes.INSTANCE.addRecipe(
                Ingredient.func_193367_a(input),
                new ItemStack(output)
        );
    }

    /**
     * The Block is converted to an Item through Item.func_150898_a before the ingredient is built,
     * because each ingredient here is made from an Item.
     */
    private static void addBlastRecipe(Block input, Item output) {
        BlastFurnaceRecipes.INSTANCE.addRecipe(
                Ingredient.func_193367_a(Item.func_150898_a(input)),
                new ItemStack(output)
        );
    }

    /**
     * Same as the Block-input overload above, except that the output stack is built from the Block
     * itself.
     */
    private static void addBlastRecipe(Block input, Block output) {
        BlastFurnaceRecipes.INSTANCE.addRecipe(
                Ingredient.func_193367_a(Item.func_150898_a(input)),
                new ItemStack(output)
        );
    }
}
