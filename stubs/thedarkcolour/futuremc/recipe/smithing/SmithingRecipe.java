// Stand-in for FutureMC (not the mod itself): only what True Adventure calls.
package thedarkcolour.futuremc.recipe.smithing;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class SmithingRecipe {
    private final Ingredient input;
    private final Ingredient material;
    private final ItemStack output;

    public SmithingRecipe(Ingredient input, Ingredient material, ItemStack output) {
        this.input = input;
        this.material = material;
        this.output = output;
    }

    public Ingredient getInput() {
        return input;
    }

    public Ingredient getMaterial() {
        return material;
    }

    public ItemStack getOutput() {
        return output;
    }

    public boolean matches(ItemStack input, ItemStack material) {
        return this.input.test(input) && this.material.test(material);
    }
}
