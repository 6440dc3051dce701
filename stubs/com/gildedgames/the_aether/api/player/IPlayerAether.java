// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.api.player;

import net.minecraft.inventory.IInventory;

public interface IPlayerAether {
    IInventory getAccessoryInventory();
}
