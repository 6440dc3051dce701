// Stand-in for FutureMC (not the mod itself): only what True Adventure calls.
package thedarkcolour.futuremc.recipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class SimpleRecipe {
    private final Ingredient input;
    private final ItemStack output;

    public SimpleRecipe(Ingredient input, ItemStack output) {
        this.input = input;
        this.output = output;
    }

    public Ingredient getInput() {
        return input;
    }

    public ItemStack getOutput() {
        return output;
    }

    public boolean matches(ItemStack stack) {
        return input.test(stack);
    }
}
