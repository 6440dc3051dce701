// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.gildedgames.the_aether.blocks.BlocksAether;

import net.minecraft.block.Block;

public class AetherWorld {
    // blocks Aether plants may grow on, mobs may spawn on, and Aether grass counts as
    public static final List<Block> viableSoilBlocks = new ArrayList<>(Arrays.asList(BlocksAether.aether_grass, BlocksAether.aether_dirt));
    public static final List<Block> viableSpawningBlocks = new ArrayList<>(Arrays.asList(BlocksAether.aether_grass));
    public static final List<Block> viableGrassBlocks = new ArrayList<>(Arrays.asList(BlocksAether.aether_grass));
}
