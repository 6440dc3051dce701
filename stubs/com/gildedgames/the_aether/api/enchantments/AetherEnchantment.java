// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.api.enchantments;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class AetherEnchantment extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<AetherEnchantment> {
    private final ItemStack input;
    private final ItemStack output;
    private final int timeRequired;

    // repair entry: the item comes out as itself
    public AetherEnchantment(Item item, int timeRequired) {
        this(new ItemStack(item), new ItemStack(item), timeRequired);
    }

    public AetherEnchantment(Block input, Item output, int timeRequired) {
        this(new ItemStack(input), new ItemStack(output), timeRequired);
    }

    public AetherEnchantment(ItemStack input, ItemStack output, int timeRequired) {
        this.input = input;
        this.output = output;
        this.timeRequired = timeRequired;
        ResourceLocation name = input.func_77973_b().getRegistryName();
        if (name != null) {
            int meta = input.func_77960_j();
            setRegistryName(meta == 0 ? name.toString() : name + "_" + meta);
        }
    }

    public ItemStack getInput() {
        return input;
    }

    public ItemStack getOutput() {
        return output;
    }

    public int getTimeRequired() {
        return timeRequired;
    }
}
