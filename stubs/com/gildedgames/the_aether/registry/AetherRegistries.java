// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.registry;

/**
 * Empty in this stub; Aether Legacy's class of this name declares members.
 */
public class AetherRegistries {
}
