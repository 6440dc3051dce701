/*
 * Registers a fixed table of stonecutter recipes with the StonecutterRecipes singleton.
 * registerRecipes makes one addRecipe call per input/output pair. Each id is passed as a
 * "modid:name" string with an optional ":meta" suffix. addRecipe splits both ids, resolves each
 * item through the Forge item registry, builds an ingredient and an output stack, and passes them
 * to StonecutterRecipes.INSTANCE. A pair for which either lookup returns null is dropped without
 * any error, and this class keeps no state of its own.
 */
package net.k2k.trueadventure.compat;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import thedarkcolour.futuremc.recipe.stonecutter.StonecutterRecipes;

/**
 * Static-only holder: call registerRecipes for the whole table, or addRecipe for a single pair.
 */
public class StonecutterRecipesHandler {
    /**
     * Every slab entry yields 2 per input and every other output yields 1. The items must already
     * be registered when this runs, because addRecipe resolves the names at call time.
     */
    public static void registerRecipes() {

        // Cobblestone
        addRecipe("minecraft:cobblestone", "true_adventure:cobblestone_brick", 1);
        addRecipe("minecraft:cobblestone", "true_adventure:cobblestone_brick_stairs", 1);
        addRecipe("minecraft:cobblestone", "true_adventure:cobblestone_brick_slab", 2);
        addRecipe("minecraft:cobblestone", "true_adventure:cobblestone_brick_wall", 1);
        // The brick is also an input for its own stairs, slab and wall, so each of those shapes
        // can be cut from either the base block or the brick.
        addRecipe("true_adventure:cobblestone_brick", "true_adventure:cobblestone_brick_stairs", 1);
        addRecipe("true_adventure:cobblestone_brick", "true_adventure:cobblestone_brick_slab", 2);
        addRecipe("true_adventure:cobblestone_brick", "true_adventure:cobblestone_brick_wall", 1);

        // Lapis
        addRecipe("minecraft:lapis_block", "true_adventure:lapis_brick", 1);
        addRecipe("minecraft:lapis_block", "true_adventure:lapis_brick_stairs", 1);
        addRecipe("minecraft:lapis_block", "true_adventure:lapis_brick_slab", 2);
        addRecipe("minecraft:lapis_block", "true_adventure:lapis_brick_wall", 1);
        addRecipe("true_adventure:lapis_brick", "true_adventure:lapis_brick_stairs", 1);
        addRecipe("true_adventure:lapis_brick", "true_adventure:lapis_brick_slab", 2);
        addRecipe("true_adventure:lapis_brick", "true_adventure:lapis_brick_wall", 1);

        // Gold
        addRecipe("minecraft:gold_block", "true_adventure:golden_brick", 1);
        addRecipe("minecraft:gold_block", "true_adventure:golden_brick_stairs", 1);
        addRecipe("minecraft:gold_block", "true_adventure:golden_brick_slab", 2);
        addRecipe("minecraft:gold_block", "true_adventure:golden_brick_wall", 1);
        addRecipe("true_adventure:golden_brick", "true_adventure:golden_brick_stairs", 1);
        addRecipe("true_adventure:golden_brick", "true_adventure:golden_brick_slab", 2);
        addRecipe("true_adventure:golden_brick", "true_adventure:golden_brick_wall", 1);

        // Nether Materials
        addRecipe("true_adventure:soul_sandstone", "true_adventure:soul_sandstone_stairs", 1);
        addRecipe("true_adventure:soul_sandstone", "true_adventure:soul_sandstone_slab", 2);
        addRecipe("true_adventure:soul_sandstone", "true_adventure:soul_sandstone_wall", 1);
        // From here the base block also feeds the brick variant and that brick's shapes directly,
        // so a single cut can skip the intermediate brick.
        addRecipe("true_adventure:soul_sandstone", "true_adventure:soul_sandstone_bricks", 1);
        addRecipe("true_adventure:soul_sandstone", "true_adventure:soul_sandstone_brick_stairs", 1);
        addRecipe("true_adventure:soul_sandstone", "true_adventure:soul_sandstone_brick_slab", 2);
        addRecipe("true_adventure:soul_sandstone", "true_adventure:soul_sandstone_brick_wall", 1);
        addRecipe("true_adventure:soul_sandstone_bricks", "true_adventure:soul_sandstone_brick_stairs", 1);
        addRecipe("true_adventure:soul_sandstone_bricks", "true_adventure:soul_sandstone_brick_slab", 2);
        addRecipe("true_adventure:soul_sandstone_bricks", "true_adventure:soul_sandstone_brick_wall", 1);
        addRecipe("true_adventure:heat_stone", "true_adventure:heat_stone_stairs", 1);
        addRecipe("true_adventure:heat_stone", "true_adventure:heat_stone_slab", 2);
        addRecipe("true_adventure:heat_stone", "true_adventure:heat_stone_wall", 1);
        addRecipe("true_adventure:heat_stone", "true_adventure:heat_brick", 1);
        addRecipe("true_adventure:heat_stone", "true_adventure:heat_brick_stairs", 1);
        addRecipe("true_adventure:heat_stone", "true_adventure:heat_brick_slab", 2);
        addRecipe("true_adventure:heat_stone", "true_adventure:heat_brick_wall", 1);
        addRecipe("true_adventure:heat_brick", "true_adventure:heat_brick_stairs", 1);
        addRecipe("true_adventure:heat_brick", "true_adventure:heat_brick_slab", 2);
        addRecipe("true_adventure:heat_brick", "true_adventure:heat_brick_wall", 1);
        // nether_imbune_brick has no base-block entries here, only its own three shapes.
        addRecipe("true_adventure:nether_imbune_brick", "true_adventure:nether_imbune_brick_stairs", 1);
        addRecipe("true_adventure:nether_imbune_brick", "true_adventure:nether_imbune_brick_slab", 2);
        addRecipe("true_adventure:nether_imbune_brick", "true_adventure:nether_imbune_brick_wall", 1);

        // Aether
        addRecipe("aether_legacy:holystone", "aether_legacy:holystone_stairs", 1);
        addRecipe("aether_legacy:holystone", "aether_legacy:holystone_slab", 2);
        addRecipe("aether_legacy:holystone", "aether_legacy:holystone_wall", 1);
        addRecipe("aether_legacy:holystone", "aether_legacy:holystone_brick", 1);
        addRecipe("aether_legacy:holystone", "aether_legacy:holystone_brick_stairs", 1);
        addRecipe("aether_legacy:holystone", "aether_legacy:holystone_brick_slab", 2);
        addRecipe("aether_legacy:holystone", "aether_legacy:holystone_brick_wall", 1);
        addRecipe("aether_legacy:holystone_brick", "aether_legacy:holystone_brick_stairs", 1);
        addRecipe("aether_legacy:holystone_brick", "aether_legacy:holystone_brick_slab", 2);
        addRecipe("aether_legacy:holystone_brick", "aether_legacy:holystone_brick_wall", 1);
        addRecipe("aether_legacy:mossy_holystone", "aether_legacy:mossy_holystone_stairs", 1);
        addRecipe("aether_legacy:mossy_holystone", "aether_legacy:mossy_holystone_slab", 2);
        addRecipe("aether_legacy:mossy_holystone", "aether_legacy:mossy_holystone_wall", 1);
        // The third segment is metadata. "aether_legacy:dungeon_block:0" splits into three parts,
        // so only dungeon_block at meta 0 matches this input. Metas 0, 2 and 4 each lead to a
        // separate stair, slab and wall set from the same block id.
        addRecipe("aether_legacy:dungeon_block:0", "aether_legacy:carved_stairs", 1);
        addRecipe("aether_legacy:dungeon_block:0", "aether_legacy:carved_slab", 2);
        addRecipe("aether_legacy:dungeon_block:0", "aether_legacy:carved_wall", 1);
        addRecipe("aether_legacy:dungeon_block:2", "aether_legacy:angelic_stairs", 1);
        addRecipe("aether_legacy:dungeon_block:2", "aether_legacy:angelic_slab", 2);
        addRecipe("aether_legacy:dungeon_block:2", "aether_legacy:angelic_wall", 1);
        addRecipe("aether_legacy:dungeon_block:4", "aether_legacy:hellfire_stairs", 1);
        addRecipe("aether_legacy:dungeon_block:4", "aether_legacy:hellfire_slab", 2);
        addRecipe("aether_legacy:dungeon_block:4", "aether_legacy:hellfire_wall", 1);
    }

    /**
     * An id without a colon leaves a single part, so reading parts[1] throws
     * ArrayIndexOutOfBoundsException. A non-numeric third segment makes parseInt throw
     * NumberFormatException, and segments beyond the third are ignored.
     */
    public static void addRecipe(String inputName, String outputName, int outputCount) {
        // 解析字符串: "modid:itemName:meta"
        String[] inputParts = inputName.split(":");
        // Rejoins the first two segments, e.g. "aether_legacy:dungeon_block:2" becomes
        // "aether_legacy:dungeon_block" with meta 2.
        String inputRegistryName = inputParts[0] + ":" + inputParts[1];
        int inputMeta = inputParts.length > 2 ? Integer.parseInt(inputParts[2]) : OreDictionary.WILDCARD_VALUE; // 无 meta 默认匹配所有

        String[] outputParts = outputName.split(":");
        String outputRegistryName = outputParts[0] + ":" + outputParts[1];
        int outputMeta = outputParts.length > 2 ? Integer.parseInt(outputParts[2]) : 0; // 无 meta 默认为 0

        // 获取物品
        Item inputItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(inputRegistryName));
        Item outputItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(outputRegistryName));

        // If either lookup returns null the method simply returns; nothing is logged or thrown for
        // the skipped pair.
        if (inputItem != null && outputItem != null) {
            // The ingredient is built from a one-item stack carrying the parsed input meta, which
            // may be the wildcard.
            Ingredient ingredient = Ingredient.func_193369_a(new ItemStack(inputItem, 1, inputMeta));
            // e.g. ("true_adventure:cobblestone_brick_slab", 2) gives a stack of 2 at meta 0.
            ItemStack outputStack = new ItemStack(outputItem, outputCount, outputMeta);
            // The pair goes into the shared StonecutterRecipes.INSTANCE, not into anything held by
            // this class.
            StonecutterRecipes.INSTANCE.addRecipe(ingredient, outputStack);
        }
    }
}
