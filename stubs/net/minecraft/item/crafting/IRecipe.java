// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/**
 * Declares only the output getter, while the game's interface also matches and crafts.
 */
public interface IRecipe extends net.minecraftforge.registries.IForgeRegistryEntry<IRecipe> {
    ItemStack func_77571_b();
}
