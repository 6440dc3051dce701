// Stand-in for FutureMC (not the mod itself): only what True Adventure calls.
package thedarkcolour.futuremc.recipe.stonecutter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import thedarkcolour.futuremc.recipe.SimpleRecipe;

public class StonecutterRecipes {
    public static final StonecutterRecipes INSTANCE = new StonecutterRecipes();
    private final List<SimpleRecipe> recipes = new ArrayList<>();

    public void addRecipe(Ingredient input, ItemStack output) {
        recipes.add(new SimpleRecipe(input, output));
    }

    public List<SimpleRecipe> getRecipes() {
        return recipes;
    }

    public List<ItemStack> getOutputs(ItemStack input) {
        List<ItemStack> out = new ArrayList<>();
        for (SimpleRecipe r : recipes) {
            if (r.matches(input)) {
                out.add(r.getOutput().func_77946_l());
            }
        }
        return out;
    }
}
