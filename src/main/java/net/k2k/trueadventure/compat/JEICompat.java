/*
 * Exposes the Nether Forge to JEI. registerCategories installs a NetherForgeRecipeCategory.
 * register then attaches the nether_forge block as its catalyst and turns each "input=output"
 * string in ModConfig.netherForgeRecipes into a SmeltingRecipeWrapper filed under
 * NetherForgeRecipeCategory.UID. The category later lays out each wrapper from the ingredients the
 * wrapper reports.
 */
package net.k2k.trueadventure.compat;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.BlankRecipeWrapper;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@JEIPlugin
public class JEICompat implements IModPlugin {

    @Override
    public void registerCategories(IRecipeCategoryRegistration registry) {
        registry.addRecipeCategories(
                new NetherForgeRecipeCategory(registry.getJeiHelpers().getGuiHelper())
        );
    }

    @Override
    public void register(IModRegistry registry) {
        // Добавляем катализатор для нашей категории
        if (TrueAdventureModBlocks.nether_forge != null) {
            // When the block field is null no catalyst is added, but the recipe list below is
            // still built.
            registry.addRecipeCatalyst(
                    new ItemStack(TrueAdventureModBlocks.nether_forge),
                    NetherForgeRecipeCategory.UID
            );
        }

        // Формируем рецепты из конфига (формат "вход=выход")
        if (ModConfig.netherForgeRecipes != null) {
            List<SmeltingRecipeWrapper> jeiRecipes = new ArrayList<>();

            for (String entry : ModConfig.netherForgeRecipes) {
                if (entry.contains("=")) {
                    // An entry such as "minecraft:iron_ore=minecraft:iron_ingot" splits into
                    // exactly two parts. A line with a second "=" gives three parts and is
                    // skipped. Names without a colon resolve in the minecraft namespace.
                    String[] split = entry.split("=");
                    if (split.length == 2) {
                        Item inputItem = Item.field_150901_e.func_82594_a(new ResourceLocation(split[0].trim()));
                        Item outputItem = Item.field_150901_e.func_82594_a(new ResourceLocation(split[1].trim()));

                        // An unknown name on either side drops the whole entry rather than
                        // producing a recipe with one side missing.
                        if (inputItem != null && outputItem != null) {
                            ItemStack inputStack = new ItemStack(inputItem);
                            ItemStack outputStack = new ItemStack(outputItem);
                            jeiRecipes.add(new SmeltingRecipeWrapper(inputStack, outputStack));
                        }
                    }
                }
            }

            // Nothing is registered when no config line produced a valid pair.
            if (!jeiRecipes.isEmpty()) {
                registry.addRecipes(jeiRecipes, NetherForgeRecipeCategory.UID);
            }
        }
    }

    // Вспомогательный класс для отображения рецепта слева направо
    public static class SmeltingRecipeWrapper extends BlankRecipeWrapper {
        /**
         * One inner list per input slot; there is a single slot holding a single stack, which
         * NetherForgeRecipeCategory.setRecipe reads back with get(0).
         */
        private final List<List<ItemStack>> inputs = new ArrayList<>();
        private final ItemStack output;

        public SmeltingRecipeWrapper(ItemStack input, ItemStack output) {
            List<ItemStack> inputList = new ArrayList<>();
            inputList.add(input);
            this.inputs.add(inputList);
            this.output = output;
        }

        @Override
        public void getIngredients(IIngredients ingredients) {
            // These lists are what JEI later passes to setRecipe as its ingredients argument.
            ingredients.setInputLists(VanillaTypes.ITEM, inputs);
            ingredients.setOutput(VanillaTypes.ITEM, output);
        }
    }
}
