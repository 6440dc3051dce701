// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.world.biome;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.biome.Biome;

public class BiomeStorage {
    // Aether biomes and their generation weights, in the order they were added
    public static final Map<Biome, Integer> biomes = new LinkedHashMap<>();

    public static void addBiome(Biome biome, int weight) {
        biomes.put(biome, weight);
    }
}
