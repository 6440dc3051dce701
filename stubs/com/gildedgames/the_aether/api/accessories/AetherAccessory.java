// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.api.accessories;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class AetherAccessory extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<AetherAccessory> {
    private final Item item;
    private final AccessoryType type;

    public AetherAccessory(Item item, AccessoryType type) {
        this.item = item;
        this.type = type;
        if (item.getRegistryName() != null) {
            setRegistryName(item.getRegistryName());
        }
    }

    public ItemStack getAccessoryStack() {
        return new ItemStack(item);
    }

    public AccessoryType getAccessoryType() {
        return type;
    }
}
