/*
 * Describes how JEI draws a Nether Forge recipe, reusing regions of JEI's own vanilla GUI texture.
 * The constructor builds the background, an animated flame, an animated arrow and the block icon
 * once. JEI then calls drawExtras for the animations and setRecipe to place the single input and
 * output of a JEICompat.SmeltingRecipeWrapper.
 */
package net.k2k.trueadventure.compat;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class NetherForgeRecipeCategory implements IRecipeCategory<JEICompat.SmeltingRecipeWrapper> {

    /**
     * JEICompat uses this same string for the catalyst and for the recipe list, so all three uses
     * must match.
     */
    public static final String UID = "true_adventure.nether_forge";

    private final IDrawable background;
    private final IDrawableAnimated animatedFlame;
    private final IDrawableAnimated arrow;
    private final IDrawable icon;

    public NetherForgeRecipeCategory(IGuiHelper helper) {
        ResourceLocation jeiVanillaTex = new ResourceLocation("jei", "textures/gui/gui_vanilla.png");

        // An 82 by 54 pixel region starting at x 0, y 114 of the texture; all slot and draw
        // offsets below are relative to its top-left corner.
        background = helper.createDrawable(jeiVanillaTex, 0, 114, 82, 54);

        IDrawableStatic flameDrawable = helper.createDrawable(jeiVanillaTex, 82, 114, 14, 14);
        // The 14 by 14 flame cycles over 300 ticks starting from the top, and the final true
        // inverts the animation.
        animatedFlame = helper.createAnimatedDrawable(flameDrawable, 300, IDrawableAnimated.StartDirection.TOP, true);

        // The 24 by 17 arrow fills from the left over 40 ticks and is not inverted.
        arrow = helper.drawableBuilder(jeiVanillaTex, 82, 128, 24, 17)
                .buildAnimated(40, IDrawableAnimated.StartDirection.LEFT, false);

        icon = helper.createDrawableIngredient(new ItemStack(TrueAdventureModBlocks.nether_forge));
    }

    @Override
    public String getUid() {
        return UID;
    }

    @Override
    public String getTitle() {
        return I18n.func_135052_a("tile.nether_forge.name");
    }

    @Override
    public String getModName() {
        return "True Adventure";
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void drawExtras(Minecraft minecraft) {
        // The flame at 1,20 sits below the input slot at 0,0, and the arrow at 24,18 leads toward
        // the output slot at 60,18.
        animatedFlame.draw(minecraft, 1, 20);
        arrow.draw(minecraft, 24, 18);
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, JEICompat.SmeltingRecipeWrapper recipeWrapper, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

        // Слот 0: Вход
        guiItemStacks.init(0, true, 0, 0);
        // Слот 1: Выход
        guiItemStacks.init(1, false, 60, 18);

        // Slot indices must match the init calls above; get(0) takes the single input list built
        // by the wrapper.
        guiItemStacks.set(0, ingredients.getInputs(VanillaTypes.ITEM).get(0));
        guiItemStacks.set(1, ingredients.getOutputs(VanillaTypes.ITEM).get(0));
    }
}
