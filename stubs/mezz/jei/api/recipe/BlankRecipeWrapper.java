// Stand-in for JEI (not the mod itself): only what True Adventure calls.
package mezz.jei.api.recipe;

public abstract class BlankRecipeWrapper implements IRecipeWrapper {
}
