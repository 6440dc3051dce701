/*
 * Registers compost chances with FutureMC's composter for Aether and True Adventure leaves,
 * saplings, plants, fruit and blocks. registerRecipes reads the five rarity bytes from
 * ComposterRarity, then passes each entry to an addRecipe overload. Every overload ends in the
 * ItemStack version, which writes to ComposterBlock.ItemsForComposter. The static isRegistered
 * flag turns any later call to registerRecipes into a no-op once a call has finished. The block
 * and item fields must already be set when it runs, because null entries are skipped rather than
 * registered.
 */
package net.k2k.trueadventure.compat;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import thedarkcolour.futuremc.block.villagepillage.ComposterBlock;
import thedarkcolour.futuremc.block.villagepillage.ComposterRarity;

public class ComposterRecipesHandler {

    /**
     * Set only on the last line of registerRecipes, so it becomes true only after every addRecipe
     * call above it has returned.
     */
    private static boolean isRegistered = false;

    public static void registerRecipes() {
        if (isRegistered) return;

        // The tier values come from FutureMC at call time, so each entry uses whatever byte that
        // library assigns to the tier.
        byte COMMON = ComposterRarity.INSTANCE.getCOMMON();
        byte UNCOMMON = ComposterRarity.INSTANCE.getUNCOMMON();
        byte RARE = ComposterRarity.INSTANCE.getRARE();
        byte EPIC = ComposterRarity.INSTANCE.getEPIC();
        byte LEGENDARY = ComposterRarity.INSTANCE.getLEGENDARY();

        // ==================== АЭТЕРИУМ ====================
        addRecipe(BlocksAether.aether_leaves, COMMON);
        addRecipe(BlocksAether.crystal_leaves, COMMON);
        addRecipe(BlocksAether.skyroot_sapling, COMMON);
        addRecipe(BlocksAether.golden_oak_sapling, COMMON);
        addRecipe(BlocksAether.berry_bush_stem, COMMON);

        // Items and blocks share one list; the Item or Block overload is chosen from the static
        // type of each field.
        addRecipe(ItemsAether.white_apple, COMMON);

        // ==================== БЛОКИ ТРУ АДВЕНТУРА ====================

        // Обычные (COMMON)
        addRecipe(TrueAdventureModBlocks.apple_leaves, COMMON);
        addRecipe(TrueAdventureModBlocks.apple_fruit_leaves, COMMON);
        addRecipe(TrueAdventureModBlocks.willow_leaves, COMMON);
        addRecipe(TrueAdventureModBlocks.nether_tree_leaves, COMMON);
        addRecipe(TrueAdventureModBlocks.glowing_leaves, COMMON);
        addRecipe(TrueAdventureModBlocks.crystal_spruce_leaves, COMMON);
        addRecipe(TrueAdventureModBlocks.cherry_leaves, COMMON);
        addRecipe(TrueAdventureModBlocks.short_grass, COMMON);
        addRecipe(TrueAdventureModBlocks.nether_grass, COMMON);
        addRecipe(TrueAdventureModBlocks.soul_roots, COMMON);
        addRecipe(TrueAdventureModBlocks.infernal_tallgrass, COMMON);
        addRecipe(TrueAdventureModBlocks.inferno_plant, COMMON);
        addRecipe(TrueAdventureModBlocks.nether_tree_sapling, COMMON);
        addRecipe(TrueAdventureModBlocks.glowing_tallgrass, COMMON);
        addRecipe(TrueAdventureModBlocks.apple_tree_sapling, COMMON);
        addRecipe(TrueAdventureModBlocks.willow_tree_sapling, COMMON);
        addRecipe(TrueAdventureModBlocks.glow_tree_sapling, COMMON);
        addRecipe(TrueAdventureModBlocks.crystal_spruce_sapling, COMMON);
        addRecipe(TrueAdventureModBlocks.cherry_tree_sapling, COMMON);

        // Необычные (UNCOMMON)
        addRecipe(TrueAdventureModBlocks.barley_plant, UNCOMMON);
        addRecipe(TrueAdventureModBlocks.shrub, UNCOMMON);
        addRecipe(TrueAdventureModBlocks.small_cactus, UNCOMMON);
        addRecipe(TrueAdventureModItems.cave_vines_item, UNCOMMON);
        addRecipe(TrueAdventureModItems.nether_reed, UNCOMMON);
        addRecipe(TrueAdventureModItems.nether_vines_item, UNCOMMON);

        // Редкие (RARE)
        addRecipe(BlocksAether.white_flower, RARE);
        addRecipe(BlocksAether.purple_flower, RARE);
        addRecipe(ItemsAether.blue_berry, RARE);
        addRecipe(TrueAdventureModBlocks.cyan_rose, RARE);
        addRecipe(TrueAdventureModBlocks.buttercup, RARE);
        addRecipe(TrueAdventureModBlocks.pink_flower, RARE);
        addRecipe(TrueAdventureModItems.barley, RARE);
        addRecipe(TrueAdventureModItems.cattail_item, RARE);
        addRecipe(TrueAdventureModItems.glowberry, RARE);
        addRecipe(TrueAdventureModBlocks.soul_fungi, RARE);
        addRecipe(TrueAdventureModBlocks.glowshroom, RARE);

        // Эпические (EPIC)
        addRecipe(TrueAdventureModBlocks.spore_blossom, EPIC);

        // Легендарные (LEGENDARY)
        addRecipe(TrueAdventureModBlocks.bamboo_block, LEGENDARY);
        addRecipe(TrueAdventureModBlocks.moss_block, LEGENDARY);
        addRecipe(TrueAdventureModBlocks.nether_reed_block, LEGENDARY);

        // Because this is set after the whole list, a second call returns at the guard instead of
        // adding every entry to the composter again.
        isRegistered = true;
    }

    // ========================================================================
    // ХЕЛПЕРЫ
    // ========================================================================

    private static void addRecipe(ItemStack stack, byte rarity) {
        // Both checks guard the single call into FutureMC: a null stack or an empty one is dropped
        // without an error.
        if (stack != null && !stack.func_190926_b()) {
            ComposterBlock.ItemsForComposter.INSTANCE.add(stack, rarity);
        }
    }

    private static void addRecipe(Block block, byte rarity) {
        if (block != null) {
            // A Block becomes a stack of count 1 with metadata 0, so only the metadata-0 variant
            // of a block with subtypes is registered; the Item overload below does the same.
            addRecipe(new ItemStack(block, 1, 0), rarity);
        }
    }

    private static void addRecipe(Item item, byte rarity) {
        if (item != null) {
            addRecipe(new ItemStack(item, 1, 0), rarity);
        }
    }

    private static void addRecipe(String itemName, byte rarity) {
        // The name is parsed as a registry location such as "modid:item"; a name with no
        // registered item gives null and nothing is added.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemName));
        if (item != null) {
            addRecipe(new ItemStack(item, 1, 0), rarity);
        }
    }
}
