// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.biome.Biome;

public class AetherBiomeProvider extends net.minecraft.world.biome.BiomeProvider {
    public static final List<Biome> allowedBiomes = new ArrayList<>();
}
