// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.registry.creative_tabs;

import java.util.function.Supplier;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.items.ItemsAether;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class AetherCreativeTabs {
    public static CreativeTabs blocks = tab("aether_blocks", () -> new ItemStack(BlocksAether.aether_grass));
    public static CreativeTabs tools = tab("aether_tools", () -> new ItemStack(ItemsAether.gravitite_pickaxe));
    public static CreativeTabs weapons = tab("aether_weapons", () -> new ItemStack(ItemsAether.gravitite_sword));
    public static CreativeTabs material = tab("aether_material", () -> new ItemStack(ItemsAether.golden_amber));
    public static CreativeTabs food = tab("aether_food", () -> new ItemStack(ItemsAether.blue_berry));
    public static CreativeTabs accessories = tab("aether_accessories", () -> new ItemStack(ItemsAether.diamond_gloves));
    public static CreativeTabs misc = tab("aether_misc", () -> new ItemStack(ItemsAether.life_shard));

    private static CreativeTabs tab(String label, Supplier<ItemStack> icon) {
        return new CreativeTabs(label) {
            public ItemStack func_78016_d() {
                return icon.get();
            }
        };
    }
}
