// Stand-in for FutureMC (not the mod itself): only what True Adventure calls.
package thedarkcolour.futuremc.recipe.furnace;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import thedarkcolour.futuremc.recipe.SimpleRecipe;

public class BlastFurnaceRecipes {
    public static final BlastFurnaceRecipes INSTANCE = new BlastFurnaceRecipes();
    private final List<SimpleRecipe> recipes = new ArrayList<>();

    public void addRecipe(Ingredient input, ItemStack output) {
        recipes.add(new SimpleRecipe(input, output));
    }

    public List<SimpleRecipe> getRecipes() {
        return recipes;
    }

    public ItemStack getResult(ItemStack input) {
        for (SimpleRecipe r : recipes) {
            if (r.matches(input)) {
                return r.getOutput().func_77946_l();
            }
        }
        return ItemStack.field_190927_a;
    }
}
