/*
 * Adds FutureMC smithing-table upgrades. A netherite ingot turns three diamond accessories into
 * netherite ones, and a knight ingot turns two netherite armour pieces into blaze knight armour.
 * registerRecipes calls addRecipe for each pair, and addRecipe appends a SmithingRecipe straight
 * to the list in SmithingRecipes.INSTANCE. There is no guard like the composter's flag, so each
 * call appends the five recipes again.
 */
package net.k2k.trueadventure.compat;

import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.register.TrueAdventureModAccessories;
import net.k2k.trueadventure.register.TrueAdventureModArmors;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

import thedarkcolour.futuremc.recipe.smithing.SmithingRecipe;
import thedarkcolour.futuremc.recipe.smithing.SmithingRecipes;
import thedarkcolour.futuremc.registry.FItems;

public class SmithingRecipesHandler {

    /**
     * Items are read from the registry holder fields at call time, so this must run after those
     * fields are filled.
     */
    public static void registerRecipes() {

        addRecipe(ItemsAether.diamond_gloves, FItems.INSTANCE.getNETHERITE_INGOT(), TrueAdventureModAccessories.netherite_gloves);
        addRecipe(TrueAdventureModAccessories.diamond_pendant, FItems.INSTANCE.getNETHERITE_INGOT(), TrueAdventureModAccessories.netherite_pendant);
        addRecipe(TrueAdventureModAccessories.diamond_ring, FItems.INSTANCE.getNETHERITE_INGOT(), TrueAdventureModAccessories.netherite_ring);

        addRecipe(FItems.INSTANCE.getNETHERITE_HELMET(), TrueAdventureModItems.knight_ingot, TrueAdventureModArmors.BLAZE_KNIGHT_HELMET);
        addRecipe(FItems.INSTANCE.getNETHERITE_CHESTPLATE(), TrueAdventureModItems.knight_ingot, TrueAdventureModArmors.BLAZE_KNIGHT_CHESTPLATE);
    }

    /**
     * @param input    Предмет, который улучшается (например, алмазные перчатки)
     * @param material Материал для улучшения (например, слиток незерита)
     * @param output   Результат (например, незеритовые перчатки)
     */
    private static void addRecipe(Item input, Item material, Item output) {
        // A null in any position skips just that one recipe instead of failing. The output is a
        // fresh stack of count 1 with metadata 0, while the material ingredient is built from the
        // Item alone.
        if (input == null || material == null || output == null) return;

        // Создаем ItemStack для инпута (метаданные 32767 означают "любой урон")
        Ingredient inputIng = Ingredient.func_193369_a(new ItemStack(input, 1, 32767));

        // Создаем ингредиент для материала
        Ingredient materialIng = Ingredient.func_193367_a(material);

        // Создаем результат
        SmithingRecipe recipe = new SmithingRecipe(inputIng, materialIng, new ItemStack(output));

        // Добавляем в реестр
        SmithingRecipes.INSTANCE.getRecipes().add(recipe);
    }
}
