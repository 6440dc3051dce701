// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.api.accessories;

public enum AccessoryType {
    RING, PENDANT, CAPE, SHIELD, GLOVE, MISC
}
