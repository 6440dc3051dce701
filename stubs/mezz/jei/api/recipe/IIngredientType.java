// Stand-in for JEI (not the mod itself): only what True Adventure calls.
package mezz.jei.api.recipe;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
