/*
 * Fills the Aether enchantment registry when Forge fires the registry event for AetherEnchantment;
 * the mod-id annotation subscribes the class to that event. Most entries go through
 * registerRepair, which uses the one-item AetherEnchantment form with a time and skips null items.
 * The final entries use the two-stack form, which pairs an input stack with a different output
 * stack. Times are grouped by material, and armor gets the larger value in each group where it
 * appears.
 */
package net.k2k.trueadventure.compat;

import com.gildedgames.the_aether.api.enchantments.AetherEnchantment;
import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.register.TrueAdventureModArmors;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.register.TrueAdventureModTools;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class AetherEnchantments {

    /**
     * Every item is read from static holders when the event fires, so those holders must already
     * be filled. Otherwise registerRepair skips the null ones, while the two-stack entries at the
     * end receive whatever value is present.
     */
    @SubscribeEvent
    public static void registerEnchantments(RegistryEvent.Register<AetherEnchantment> event) {
        // The bow uses the same 2250 value as the copper tools.
        registerRepair(event, TrueAdventureModWeapons.skyroot_bow, 2250);

        // Copper uses 2250 for its tools and sword and 6000 for its armor, the lowest pair of
        // values in this method.
        registerRepair(event, TrueAdventureModTools.copper_axe, 2250);
        registerRepair(event, TrueAdventureModTools.copper_hoe, 2250);
        registerRepair(event, TrueAdventureModTools.copper_pickaxe, 2250);
        registerRepair(event, TrueAdventureModTools.copper_shovel, 2250);
        registerRepair(event, TrueAdventureModWeapons.copper_sword, 2250);
        registerRepair(event, TrueAdventureModArmors.COPPER_HELMET, 6000);
        registerRepair(event, TrueAdventureModArmors.COPPER_CHESTPLATE, 6000);
        registerRepair(event, TrueAdventureModArmors.COPPER_LEGGINGS, 6000);
        registerRepair(event, TrueAdventureModArmors.COPPER_BOOTS, 6000);

        // Aether gold has no hoe and no armor entries here. Its four pieces share 5500, the same
        // value as the neptune tools.
        registerRepair(event, TrueAdventureModTools.aether_gold_axe, 5500);
        registerRepair(event, TrueAdventureModTools.aether_gold_pickaxe, 5500);
        registerRepair(event, TrueAdventureModTools.aether_gold_shovel, 5500);
        registerRepair(event, TrueAdventureModWeapons.aether_gold_sword, 5500);
        
        // Uses the aether_emerald tool variants plus the plain emerald_hoe. The two-stack entries
        // at the end create those variants from the emerald axe, pickaxe, shovel and sword, and
        // have no hoe pair.
        registerRepair(event, TrueAdventureModTools.aether_emerald_axe, 6000);
        registerRepair(event, TrueAdventureModTools.emerald_hoe, 6000);
        registerRepair(event, TrueAdventureModTools.aether_emerald_pickaxe, 6000);
        registerRepair(event, TrueAdventureModTools.aether_emerald_shovel, 6000);
        registerRepair(event, TrueAdventureModWeapons.aether_emerald_sword, 6000);
        registerRepair(event, TrueAdventureModArmors.EMERALD_HELMET, 13000);
        registerRepair(event, TrueAdventureModArmors.EMERALD_CHESTPLATE, 13000);
        registerRepair(event, TrueAdventureModArmors.EMERALD_LEGGINGS, 13000);
        registerRepair(event, TrueAdventureModArmors.EMERALD_BOOTS, 13000);

        // Ruby and steel follow the emerald scale, with 6000 for tools and 13000 for armor. Steel
        // has no hoe entry.
        registerRepair(event, TrueAdventureModTools.ruby_axe, 6000);
        registerRepair(event, TrueAdventureModTools.ruby_hoe, 6000);
        registerRepair(event, TrueAdventureModTools.ruby_pickaxe, 6000);
        registerRepair(event, TrueAdventureModTools.ruby_shovel, 6000);
        registerRepair(event, TrueAdventureModWeapons.ruby_sword, 6000);
        registerRepair(event, TrueAdventureModArmors.RUBY_HELMET, 13000);
        registerRepair(event, TrueAdventureModArmors.RUBY_CHESTPLATE, 13000);
        registerRepair(event, TrueAdventureModArmors.RUBY_LEGGINGS, 13000);
        registerRepair(event, TrueAdventureModArmors.RUBY_BOOTS, 13000);

        registerRepair(event, TrueAdventureModTools.steel_axe, 6000);
        registerRepair(event, TrueAdventureModTools.steel_pickaxe, 6000);
        registerRepair(event, TrueAdventureModTools.steel_shovel, 6000);
        registerRepair(event, TrueAdventureModWeapons.steel_sword, 6000);
        registerRepair(event, TrueAdventureModArmors.STEEL_HELMET, 13000);
        registerRepair(event, TrueAdventureModArmors.STEEL_CHESTPLATE, 13000);
        registerRepair(event, TrueAdventureModArmors.STEEL_LEGGINGS, 13000);
        registerRepair(event, TrueAdventureModArmors.STEEL_BOOTS, 13000);

        // Items from ItemsAether pass through the same null check as this mod's own holders.
        registerRepair(event, ItemsAether.obsidian_helmet, 13000);
        registerRepair(event, ItemsAether.obsidian_chestplate, 13000);
        registerRepair(event, ItemsAether.obsidian_leggings, 13000);
        registerRepair(event, ItemsAether.obsidian_boots, 13000);

        // The neptune tools and sword come from this mod's holders, and the neptune armor comes
        // from ItemsAether. Valkyrie splits the same way, except that only its sword belongs to
        // this mod.
        registerRepair(event, TrueAdventureModTools.neptune_axe, 5500);
        registerRepair(event, TrueAdventureModTools.neptune_pickaxe, 5500);
        registerRepair(event, TrueAdventureModTools.neptune_shovel, 5500);
        registerRepair(event, TrueAdventureModWeapons.neptune_sword, 5500);

        registerRepair(event, ItemsAether.neptune_helmet, 13000);
        registerRepair(event, ItemsAether.neptune_chestplate, 13000);
        registerRepair(event, ItemsAether.neptune_leggings, 13000);
        registerRepair(event, ItemsAether.neptune_boots, 13000);

        registerRepair(event, ItemsAether.valkyrie_axe, 6000);
        registerRepair(event, ItemsAether.valkyrie_pickaxe, 6000);
        registerRepair(event, ItemsAether.valkyrie_shovel, 6000);
        registerRepair(event, TrueAdventureModWeapons.valkyrie_sword, 6000);

        registerRepair(event, ItemsAether.valkyrie_helmet, 13000);
        registerRepair(event, ItemsAether.valkyrie_chestplate, 13000);
        registerRepair(event, ItemsAether.valkyrie_leggings, 13000);
        registerRepair(event, ItemsAether.valkyrie_boots, 13000);

        // The phoenix bow uses the tool value of 6000, and the phoenix armor uses the armor value.
        registerRepair(event, ItemsAether.phoenix_bow, 6000);
        registerRepair(event, ItemsAether.phoenix_helmet, 13000);
        registerRepair(event, ItemsAether.phoenix_chestplate, 13000);
        registerRepair(event, ItemsAether.phoenix_leggings, 13000);
        registerRepair(event, ItemsAether.phoenix_boots, 13000);

        // These three ItemsAether swords share the standard tool time of 6000.
        registerRepair(event, ItemsAether.holy_sword, 6000);
        registerRepair(event, ItemsAether.lightning_sword, 6000);
        registerRepair(event, ItemsAether.flaming_sword, 6000);

        // These entries bypass registerRepair, so no null check applies. Each one builds its input
        // and output stacks directly and registers the pair. The gravitite pairs take 200, far
        // below every other time in this method.
        event.getRegistry().register(new AetherEnchantment(new ItemStack(TrueAdventureModItems.raw_gravitite), new ItemStack(TrueAdventureModItems.gravitite_ingot), 200));
        // The raw block goes through Item.func_150898_a before its stack is built, while the
        // output stack is made from the Aether block directly.
        event.getRegistry().register(new AetherEnchantment(new ItemStack(Item.func_150898_a(TrueAdventureModBlocks.raw_gravitite_block)), new ItemStack(BlocksAether.enchanted_gravitite), 200));

        // Four vanilla Items constants are paired with the aether_gold tools and sword at 6000,
        // above the 5500 those same outputs use in their one-item entries.
        event.getRegistry().register(new AetherEnchantment(new ItemStack(Items.field_151006_E), new ItemStack(TrueAdventureModTools.aether_gold_axe), 6000));
        event.getRegistry().register(new AetherEnchantment(new ItemStack(Items.field_151005_D), new ItemStack(TrueAdventureModTools.aether_gold_pickaxe), 6000));
        event.getRegistry().register(new AetherEnchantment(new ItemStack(Items.field_151011_C), new ItemStack(TrueAdventureModTools.aether_gold_shovel), 6000));
        event.getRegistry().register(new AetherEnchantment(new ItemStack(Items.field_151010_B), new ItemStack(TrueAdventureModWeapons.aether_gold_sword), 6000));

        event.getRegistry().register(new AetherEnchantment(new ItemStack(TrueAdventureModTools.emerald_axe), new ItemStack(TrueAdventureModTools.aether_emerald_axe), 6000));
        event.getRegistry().register(new AetherEnchantment(new ItemStack(TrueAdventureModTools.emerald_pickaxe), new ItemStack(TrueAdventureModTools.aether_emerald_pickaxe), 6000));
        event.getRegistry().register(new AetherEnchantment(new ItemStack(TrueAdventureModTools.emerald_shovel), new ItemStack(TrueAdventureModTools.aether_emerald_shovel), 6000));
        event.getRegistry().register(new AetherEnchantment(new ItemStack(TrueAdventureModWeapons.emerald_sword), new ItemStack(TrueAdventureModWeapons.aether_emerald_sword), 6000));
    }

    /**
     * A null item is skipped without any message, so a holder left unset simply gets no entry.
     */
    private static void registerRepair(RegistryEvent.Register<AetherEnchantment> event, Item item, int time) {
        if (item != null) {
            event.getRegistry().register(new AetherEnchantment(item, time));
        }
    }
}
