/*
 * Makes item entities of a fixed set of fire-related items invulnerable once they are in the
 * world. fill builds the set in a LOWEST-priority handler of the Item registration event.
 * onEntityJoinWorld then looks up the Item of each joining item entity's stack and calls
 * func_184224_h(true) on a match. Empty stacks and unlisted items are left as they are.
 */
package net.k2k.trueadventure.util;

import com.gildedgames.the_aether.items.ItemsAether;

import java.util.HashSet;
import java.util.Set;

import net.k2k.trueadventure.register.TrueAdventureModAccessories;
import net.k2k.trueadventure.register.TrueAdventureModArmors;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.register.TrueAdventureModTools;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class FireproofItemsHandler {
    /**
     * Items match by identity, and repeated adds do nothing. The set is filled after the
     * item registration, once the register fields hold their items (this class loads before).
     */
    private static final Set<Item> FIREPROOF_ITEMS = new HashSet<>();

    /**
     * LOWEST priority runs this after the other handlers of the same event, which matters because
     * the set stores whatever each field holds at call time; a field still null at that point
     * would add null and never match a real item.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void fill(RegistryEvent.Register<Item> event) {
        // The set takes four vanilla Items fields first, then the mod's items, tools, weapons,
        // accessories and two armor pieces, then Aether obsidian and phoenix gear.
        FIREPROOF_ITEMS.add(Items.field_151064_bs);
        FIREPROOF_ITEMS.add(Items.field_151065_br);
        FIREPROOF_ITEMS.add(Items.field_151072_bj);
        FIREPROOF_ITEMS.add(Items.field_151156_bN);

        FIREPROOF_ITEMS.add(TrueAdventureModItems.glowberry);
        FIREPROOF_ITEMS.add(TrueAdventureModItems.nether_vines_item);
        FIREPROOF_ITEMS.add(TrueAdventureModItems.nether_coal);
        FIREPROOF_ITEMS.add(TrueAdventureModItems.nether_reed);
        FIREPROOF_ITEMS.add(TrueAdventureModItems.knight_ingot);

        FIREPROOF_ITEMS.add(TrueAdventureModTools.netherrack_axe);
        FIREPROOF_ITEMS.add(TrueAdventureModTools.netherrack_pickaxe);
        FIREPROOF_ITEMS.add(TrueAdventureModTools.netherrack_shovel);
        FIREPROOF_ITEMS.add(TrueAdventureModWeapons.netherrack_sword);
        FIREPROOF_ITEMS.add(TrueAdventureModWeapons.demon_trident);
        FIREPROOF_ITEMS.add(TrueAdventureModWeapons.netherite_trident);

        FIREPROOF_ITEMS.add(TrueAdventureModAccessories.netherite_gloves);
        FIREPROOF_ITEMS.add(TrueAdventureModAccessories.netherite_pendant);
        FIREPROOF_ITEMS.add(TrueAdventureModAccessories.netherite_ring);
        FIREPROOF_ITEMS.add(TrueAdventureModAccessories.phoenix_pendant);
        FIREPROOF_ITEMS.add(TrueAdventureModAccessories.phoenix_ring);

        FIREPROOF_ITEMS.add(TrueAdventureModArmors.BLAZE_KNIGHT_HELMET);
        FIREPROOF_ITEMS.add(TrueAdventureModArmors.BLAZE_KNIGHT_CHESTPLATE);

        FIREPROOF_ITEMS.add(ItemsAether.obsidian_helmet);
        FIREPROOF_ITEMS.add(ItemsAether.obsidian_chestplate);
        FIREPROOF_ITEMS.add(ItemsAether.obsidian_leggings);
        FIREPROOF_ITEMS.add(ItemsAether.obsidian_boots);
        FIREPROOF_ITEMS.add(ItemsAether.obsidian_gloves);

        FIREPROOF_ITEMS.add(ItemsAether.phoenix_helmet);
        FIREPROOF_ITEMS.add(ItemsAether.phoenix_chestplate);
        FIREPROOF_ITEMS.add(ItemsAether.phoenix_leggings);
        FIREPROOF_ITEMS.add(ItemsAether.phoenix_boots);
        FIREPROOF_ITEMS.add(ItemsAether.phoenix_gloves);
        FIREPROOF_ITEMS.add(ItemsAether.phoenix_bow);
        FIREPROOF_ITEMS.add(ItemsAether.flaming_sword);
    }

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // Every entity joining any world comes through here and no side is checked, so for
        // non-item entities the cost is one type test.
        if (event.getEntity() instanceof EntityItem) {
            EntityItem entityItem = (EntityItem) event.getEntity();
            ItemStack stack = entityItem.func_92059_d();

            // Metadata and NBT play no part, so a damaged or renamed netherrack sword still
            // matches its Item.
            if (!stack.func_190926_b() && FIREPROOF_ITEMS.contains(stack.func_77973_b())) {
                entityItem.func_184224_h(true);
            }
        }
    }
}
