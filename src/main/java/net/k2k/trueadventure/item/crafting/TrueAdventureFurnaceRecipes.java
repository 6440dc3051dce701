/*
 * Registers furnace recipes through Forge's GameRegistry. register makes one addSmelting call per
 * recipe, and five private overloads turn each Block or Item input and each Item, Block or
 * ItemStack output into the Item-to-ItemStack form that GameRegistry.addSmelting takes. Java picks
 * the overload from the declared types of the arguments, so changing a field's type in the
 * register classes can move a call to another overload. The register class fields are read only
 * when register runs, so whatever they hold at that moment is what gets registered.
 */
package net.k2k.trueadventure.item.crafting;

import net.k2k.trueadventure.register.TrueAdventureModArmors;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.register.TrueAdventureModTools;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TrueAdventureFurnaceRecipes {
    /**
     * Every recipe gives 1.0 experience except the holystone emerald ore and the two ruby ores,
     * which give 2.0; plain Item or Block outputs come out as one item per smelt.
     */
    public static void register() {
        // The five log-type blocks each give a stack of Items.field_151044_h with count 1 and
        // metadata 1, the third ItemStack argument being metadata rather than the default 0.
        addSmelting(TrueAdventureModBlocks.bamboo_block, new ItemStack(Items.field_151044_h, 1, 1), 1.0F);
        addSmelting(TrueAdventureModBlocks.willow_log, new ItemStack(Items.field_151044_h, 1, 1), 1.0F);
        addSmelting(TrueAdventureModBlocks.nether_tree_log, new ItemStack(Items.field_151044_h, 1, 1), 1.0F);
        addSmelting(TrueAdventureModBlocks.crystal_spruce_log, new ItemStack(Items.field_151044_h, 1, 1), 1.0F);
        addSmelting(TrueAdventureModBlocks.cherry_log, new ItemStack(Items.field_151044_h, 1, 1), 1.0F);

        // Copper: the raw item and the ore give an ingot, the raw block gives the full block, and
        // each copper tool and the sword give back one nugget.
        addSmelting(TrueAdventureModItems.raw_copper, TrueAdventureModItems.copper_ingot, 1.0F);
        addSmelting(TrueAdventureModBlocks.copper_ore, TrueAdventureModItems.copper_ingot, 1.0F);
        addSmelting(TrueAdventureModBlocks.raw_copper_block, TrueAdventureModBlocks.copper_block, 1.0F);
        addSmelting(TrueAdventureModTools.copper_axe, TrueAdventureModItems.copper_nugget, 1.0F);
        addSmelting(TrueAdventureModTools.copper_hoe, TrueAdventureModItems.copper_nugget, 1.0F);
        addSmelting(TrueAdventureModTools.copper_pickaxe, TrueAdventureModItems.copper_nugget, 1.0F);
        addSmelting(TrueAdventureModTools.copper_shovel, TrueAdventureModItems.copper_nugget, 1.0F);
        addSmelting(TrueAdventureModWeapons.copper_sword, TrueAdventureModItems.copper_nugget, 1.0F);
        // Armor returns a fixed nugget count per piece: 5 for the helmet, 8 for the chestplate, 7
        // for the leggings and 4 for the boots, passed as ready stacks so the count is kept.
        addSmelting(TrueAdventureModArmors.COPPER_HELMET, new ItemStack(TrueAdventureModItems.copper_nugget, 5), 1.0F);
        addSmelting(TrueAdventureModArmors.COPPER_CHESTPLATE, new ItemStack(TrueAdventureModItems.copper_nugget, 8), 1.0F);
        addSmelting(TrueAdventureModArmors.COPPER_LEGGINGS, new ItemStack(TrueAdventureModItems.copper_nugget, 7), 1.0F);
        addSmelting(TrueAdventureModArmors.COPPER_BOOTS, new ItemStack(TrueAdventureModItems.copper_nugget, 4), 1.0F);

        addSmelting(TrueAdventureModItems.raw_iron, Items.field_151042_j, 1.0F);
        addSmelting(TrueAdventureModBlocks.raw_iron_block, net.minecraft.init.Blocks.field_150339_S, 1.0F);
        // These three vanilla items all share Items.field_191525_da as their output, one per
        // smelt.
        addSmelting(Items.field_151133_ar, Items.field_191525_da, 1.0F);
        addSmelting(Items.field_151097_aZ, Items.field_191525_da, 1.0F);
        addSmelting(Items.field_151111_aL, Items.field_191525_da, 1.0F);
        addSmelting(TrueAdventureModItems.raw_gold, Items.field_151043_k, 1.0F);
        addSmelting(TrueAdventureModBlocks.nether_gold_ore, Items.field_151043_k, 1.0F);
        addSmelting(TrueAdventureModBlocks.golden_dandelion, Items.field_151074_bl, 1.0F);
        addSmelting(TrueAdventureModBlocks.raw_gold_block, net.minecraft.init.Blocks.field_150340_R, 1.0F);
        addSmelting(Items.field_151113_aN, Items.field_151074_bl, 1.0F);
        addSmelting(TrueAdventureModBlocks.nether_coal_ore, TrueAdventureModItems.nether_coal, 1.0F);
        addSmelting(TrueAdventureModBlocks.holystone_emerald_ore, Items.field_151166_bC, 2.0F);

        addSmelting(TrueAdventureModBlocks.ruby_ore, TrueAdventureModItems.ruby_gem, 2.0F);
        addSmelting(TrueAdventureModBlocks.nether_ruby_ore, TrueAdventureModItems.ruby_gem, 2.0F);

        // Steel follows the copper pattern: one nugget per tool or sword, and 5, 8, 7 and 4
        // nuggets for helmet, chestplate, leggings and boots.
        addSmelting(TrueAdventureModTools.steel_axe, TrueAdventureModItems.steel_nugget, 1.0F);
        addSmelting(TrueAdventureModTools.steel_pickaxe, TrueAdventureModItems.steel_nugget, 1.0F);
        addSmelting(TrueAdventureModTools.steel_shovel, TrueAdventureModItems.steel_nugget, 1.0F);
        addSmelting(TrueAdventureModWeapons.steel_sword, TrueAdventureModItems.steel_nugget, 1.0F);
        addSmelting(TrueAdventureModArmors.STEEL_HELMET, new ItemStack(TrueAdventureModItems.steel_nugget, 5), 1.0F);
        addSmelting(TrueAdventureModArmors.STEEL_CHESTPLATE, new ItemStack(TrueAdventureModItems.steel_nugget, 8), 1.0F);
        addSmelting(TrueAdventureModArmors.STEEL_LEGGINGS, new ItemStack(TrueAdventureModItems.steel_nugget, 7), 1.0F);
        addSmelting(TrueAdventureModArmors.STEEL_BOOTS, new ItemStack(TrueAdventureModItems.steel_nugget, 4), 1.0F);

        // The output is one Items.field_151044_h-style metadata stack: Items.field_151100_aR with
        // metadata 2.
        addSmelting(TrueAdventureModBlocks.small_cactus, new ItemStack(net.minecraft.init.Items.field_151100_aR, 1, 2), 1.0F);

        addSmelting(TrueAdventureModItems.flour, Items.field_151025_P, 1.0F);
    }

    /**
     * Wraps the output item in a stack of one.
     */
    private static void addSmelting(Item input, Item output, float xp) {
        GameRegistry.addSmelting(input, new ItemStack(output, 1), xp);
    }

    /**
     * The block input goes through Item.func_150898_a because GameRegistry.addSmelting is called
     * here with an Item input.
     */
    private static void addSmelting(Block input, Item output, float xp) {
        GameRegistry.addSmelting(Item.func_150898_a(input), new ItemStack(output, 1), xp);
    }

    /**
     * Passes the given stack straight through, keeping its count and metadata.
     */
    private static void addSmelting(Item input, ItemStack output, float xp) {
        GameRegistry.addSmelting(input, output, xp);
    }

    /**
     * Both sides are blocks: the input goes through its item form and the output stack holds one
     * block.
     */
    private static void addSmelting(Block input, Block output, float xp) {
        GameRegistry.addSmelting(Item.func_150898_a(input), new ItemStack(output, 1), xp);
    }

    /**
     * Block input with a ready stack, so the stack's count and metadata are kept as given.
     */
    private static void addSmelting(Block input, ItemStack output, float xp) {
        GameRegistry.addSmelting(Item.func_150898_a(input), output, xp);
    }
}
