/*
 * Adds the mod's blocks, items and tools to Forge's ore dictionary under shared names, so recipes
 * and other code that match by name accept them alongside other entries with the same name. The
 * single static method reads objects from public static fields of TrueAdventureModBlocks,
 * TrueAdventureModItems and TrueAdventureModTools. It must therefore run after those fields have
 * been filled. Nothing here subscribes to an event, so some caller has to invoke registerOres
 * explicitly.
 */
package net.k2k.trueadventure.register;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class TrueAdventureOreDictionary {

    /**
     * Each new ItemStack built from a block or item has count 1 and damage value 0, so only that
     * variant of each object is entered under a name. One object may appear under several names,
     * and one name may collect many objects.
     */
    public static void registerOres() {
        // Logs
        OreDictionary.registerOre("logWood", new ItemStack(TrueAdventureModBlocks.bamboo_block));
        OreDictionary.registerOre("logWood", new ItemStack(TrueAdventureModBlocks.willow_log));
        OreDictionary.registerOre("logWood", new ItemStack(TrueAdventureModBlocks.nether_reed_block));
        OreDictionary.registerOre("logWood", new ItemStack(TrueAdventureModBlocks.nether_tree_log));
        OreDictionary.registerOre("logWood", new ItemStack(TrueAdventureModBlocks.crystal_spruce_log));
        OreDictionary.registerOre("logWood", new ItemStack(TrueAdventureModBlocks.cherry_log));

        // Leaves
        OreDictionary.registerOre("treeLeaves", new ItemStack(TrueAdventureModBlocks.apple_leaves));
        OreDictionary.registerOre("treeLeaves", new ItemStack(TrueAdventureModBlocks.apple_fruit_leaves));
        OreDictionary.registerOre("treeLeaves", new ItemStack(TrueAdventureModBlocks.nether_tree_leaves));
        OreDictionary.registerOre("treeLeaves", new ItemStack(TrueAdventureModBlocks.cherry_leaves));
        OreDictionary.registerOre("treeLeaves", new ItemStack(TrueAdventureModBlocks.glowing_leaves));
        OreDictionary.registerOre("treeLeaves", new ItemStack(TrueAdventureModBlocks.willow_leaves));
        OreDictionary.registerOre("treeLeaves", new ItemStack(TrueAdventureModBlocks.crystal_spruce_leaves));

        // Saplings
        OreDictionary.registerOre("treeSapling", new ItemStack(TrueAdventureModBlocks.apple_tree_sapling));
        OreDictionary.registerOre("treeSapling", new ItemStack(TrueAdventureModBlocks.willow_tree_sapling));
        OreDictionary.registerOre("treeSapling", new ItemStack(TrueAdventureModBlocks.nether_tree_sapling));
        OreDictionary.registerOre("treeSapling", new ItemStack(TrueAdventureModBlocks.glow_tree_sapling));
        OreDictionary.registerOre("treeSapling", new ItemStack(TrueAdventureModBlocks.crystal_spruce_sapling));
        OreDictionary.registerOre("treeSapling", new ItemStack(TrueAdventureModBlocks.cherry_tree_sapling));

        // Planks
        OreDictionary.registerOre("plankWood", new ItemStack(TrueAdventureModBlocks.bamboo_planks));
        OreDictionary.registerOre("plankWood", new ItemStack(TrueAdventureModBlocks.willow_planks));
        OreDictionary.registerOre("plankWood", new ItemStack(TrueAdventureModBlocks.nether_tree_planks));
        OreDictionary.registerOre("plankWood", new ItemStack(TrueAdventureModBlocks.golden_oak_planks));
        OreDictionary.registerOre("plankWood", new ItemStack(TrueAdventureModBlocks.crystal_spruce_planks));
        OreDictionary.registerOre("plankWood", new ItemStack(TrueAdventureModBlocks.cherry_planks));

        // Slabs
        OreDictionary.registerOre("slabWood", new ItemStack(TrueAdventureModBlocks.bamboo_slab));
        // Nether reed has slab, stair and fence entries but no planks entry. It therefore matches
        // slabWood, stairWood and fenceWood without matching plankWood.
        OreDictionary.registerOre("slabWood", new ItemStack(TrueAdventureModBlocks.willow_slab));
        OreDictionary.registerOre("slabWood", new ItemStack(TrueAdventureModBlocks.nether_reed_slab));
        OreDictionary.registerOre("slabWood", new ItemStack(TrueAdventureModBlocks.nether_tree_slab));
        OreDictionary.registerOre("slabWood", new ItemStack(TrueAdventureModBlocks.golden_oak_slab));
        OreDictionary.registerOre("slabWood", new ItemStack(TrueAdventureModBlocks.crystal_spruce_slab));
        OreDictionary.registerOre("slabWood", new ItemStack(TrueAdventureModBlocks.cherry_slab));

        // Stairs
        OreDictionary.registerOre("stairWood", new ItemStack(TrueAdventureModBlocks.bamboo_stairs));
        OreDictionary.registerOre("stairWood", new ItemStack(TrueAdventureModBlocks.willow_stairs));
        OreDictionary.registerOre("stairWood", new ItemStack(TrueAdventureModBlocks.nether_reed_stairs));
        OreDictionary.registerOre("stairWood", new ItemStack(TrueAdventureModBlocks.nether_tree_stairs));
        OreDictionary.registerOre("stairWood", new ItemStack(TrueAdventureModBlocks.golden_oak_stairs));
        OreDictionary.registerOre("stairWood", new ItemStack(TrueAdventureModBlocks.crystal_spruce_stairs));
        OreDictionary.registerOre("stairWood", new ItemStack(TrueAdventureModBlocks.cherry_stairs));

        // Fences
        OreDictionary.registerOre("fenceWood", new ItemStack(TrueAdventureModBlocks.bamboo_fence));
        OreDictionary.registerOre("fenceWood", new ItemStack(TrueAdventureModBlocks.willow_fence));
        OreDictionary.registerOre("fenceWood", new ItemStack(TrueAdventureModBlocks.nether_reed_fence));
        OreDictionary.registerOre("fenceWood", new ItemStack(TrueAdventureModBlocks.nether_tree_fence));
        OreDictionary.registerOre("fenceWood", new ItemStack(TrueAdventureModBlocks.golden_oak_fence));
        OreDictionary.registerOre("fenceWood", new ItemStack(TrueAdventureModBlocks.crystal_spruce_fence));
        OreDictionary.registerOre("fenceWood", new ItemStack(TrueAdventureModBlocks.cherry_fence));

        // ---- Custom Ores and Materials ----
        // Copper
        OreDictionary.registerOre("ingotCopper", new ItemStack(TrueAdventureModItems.copper_ingot));
        // ingotCopper, gemRuby, ingotSteel and ingotGravitite are the same strings that the sword
        // and shield constructors in TrueAdventureModWeapons receive. Changing the spelling on
        // either side stops those names from matching each other.
        OreDictionary.registerOre("nuggetCopper", new ItemStack(TrueAdventureModItems.copper_nugget));
        OreDictionary.registerOre("blockCopper", new ItemStack(TrueAdventureModBlocks.copper_block));
        OreDictionary.registerOre("oreCopper", new ItemStack(TrueAdventureModBlocks.copper_ore));

        // Emerald
        OreDictionary.registerOre("oreEmerald", new ItemStack(TrueAdventureModBlocks.holystone_emerald_ore));

        // Ruby
        OreDictionary.registerOre("gemRuby", new ItemStack(TrueAdventureModItems.ruby_gem));
        OreDictionary.registerOre("blockRuby", new ItemStack(TrueAdventureModBlocks.ruby_block));
        OreDictionary.registerOre("oreRuby", new ItemStack(TrueAdventureModBlocks.ruby_ore));
        // Two different ore blocks share oreRuby, so a lookup of that name returns both.
        OreDictionary.registerOre("oreRuby", new ItemStack(TrueAdventureModBlocks.nether_ruby_ore));

        // Steel
        OreDictionary.registerOre("ingotSteel", new ItemStack(TrueAdventureModItems.steel_ingot));
        OreDictionary.registerOre("nuggetSteel", new ItemStack(TrueAdventureModItems.steel_nugget));
        // steel_block is also entered under beacon_base_blocks below, as ruby_block is, because
        // one stack may carry several names.
        OreDictionary.registerOre("blockSteel", new ItemStack(TrueAdventureModBlocks.steel_block));

        // Gravitite
        OreDictionary.registerOre("ingotGravitite", new ItemStack(TrueAdventureModItems.gravitite_ingot));

        // ---- Tools ----
        OreDictionary.registerOre("toolAxe", new ItemStack(TrueAdventureModTools.copper_axe));
        // toolAxe lists nine axes. Three of them are entered again below under
        // canHarvestAetherAmber, a second name for a subset of the same items.
        OreDictionary.registerOre("toolAxe", new ItemStack(TrueAdventureModTools.emerald_axe));
        OreDictionary.registerOre("toolAxe", new ItemStack(TrueAdventureModTools.ruby_axe));
        OreDictionary.registerOre("toolAxe", new ItemStack(TrueAdventureModTools.netherrack_axe));
        OreDictionary.registerOre("toolAxe", new ItemStack(TrueAdventureModTools.brute_axe));
        OreDictionary.registerOre("toolAxe", new ItemStack(TrueAdventureModTools.steel_axe));
        OreDictionary.registerOre("toolAxe", new ItemStack(TrueAdventureModTools.aether_gold_axe));
        OreDictionary.registerOre("toolAxe", new ItemStack(TrueAdventureModTools.aether_emerald_axe));
        OreDictionary.registerOre("toolAxe", new ItemStack(TrueAdventureModTools.neptune_axe));

        // Only the aether gold, aether emerald and neptune axes carry this name, so only they
        // match wherever it is looked up.
        OreDictionary.registerOre("canHarvestAetherAmber", new ItemStack(TrueAdventureModTools.aether_gold_axe));
        OreDictionary.registerOre("canHarvestAetherAmber", new ItemStack(TrueAdventureModTools.aether_emerald_axe));
        OreDictionary.registerOre("canHarvestAetherAmber", new ItemStack(TrueAdventureModTools.neptune_axe));

        // ---- Useful Custom Groups ----

        // Beacon base blocks
        OreDictionary.registerOre("beacon_base_blocks", new ItemStack(TrueAdventureModBlocks.golden_brick));
        OreDictionary.registerOre("beacon_base_blocks", new ItemStack(TrueAdventureModBlocks.ruby_block));
        OreDictionary.registerOre("beacon_base_blocks", new ItemStack(TrueAdventureModBlocks.steel_block));

        // New Climbables
        OreDictionary.registerOre("climbable", new ItemStack(TrueAdventureModBlocks.nether_vines));
        OreDictionary.registerOre("climbable", new ItemStack(TrueAdventureModBlocks.nether_vines_berried));
        OreDictionary.registerOre("climbable", new ItemStack(TrueAdventureModBlocks.cave_vines));
        OreDictionary.registerOre("climbable", new ItemStack(TrueAdventureModBlocks.flowering_cave_vines));
    }
}
