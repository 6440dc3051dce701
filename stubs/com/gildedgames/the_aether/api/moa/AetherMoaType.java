// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.api.moa;

import net.minecraft.creativetab.CreativeTabs;

public class AetherMoaType extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<AetherMoaType> {
    private final int hexColor;
    private final MoaProperties properties;
    private final CreativeTabs creativeTab;

    public AetherMoaType(int hexColor, MoaProperties properties, CreativeTabs creativeTab) {
        this.hexColor = hexColor;
        this.properties = properties;
        this.creativeTab = creativeTab;
    }

    public int getMoaEggColor() {
        return hexColor;
    }

    public MoaProperties getMoaProperties() {
        return properties;
    }

    public CreativeTabs getCreativeTab() {
        return creativeTab;
    }
}
