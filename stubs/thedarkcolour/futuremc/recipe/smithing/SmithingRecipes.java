// Stand-in for FutureMC (not the mod itself): only what True Adventure calls.
package thedarkcolour.futuremc.recipe.smithing;

import java.util.ArrayList;
import java.util.List;

public class SmithingRecipes {
    public static final SmithingRecipes INSTANCE = new SmithingRecipes();
    private final List<SmithingRecipe> recipes = new ArrayList<>();

    public List<SmithingRecipe> getRecipes() {
        return recipes;
    }
}
