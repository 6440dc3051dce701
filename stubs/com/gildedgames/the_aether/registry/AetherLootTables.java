// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.registry;

import net.minecraft.util.ResourceLocation;

public class AetherLootTables {
    public static final ResourceLocation aechor_plant = new ResourceLocation("aether_legacy", "entities/aechor_plant");
}
