/*
 * Checks how the mod feeds the Aether: enchanter entries for its gear and ores, soil and spawn
 * lists for its grasses, the golden accessory lookup, and the mixin hook that filters enchanter
 * entries. Some tests read the live Forge registries filled during boot. Others build a new, empty
 * registry and either post a registration event or call the mixin handler into it, so their counts
 * start from nothing.
 */
package net.k2k.trueadventure.compat;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.ModFixture.item;
import static net.k2k.trueadventure.ModFixture.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.api.AetherAPI;
import com.gildedgames.the_aether.api.enchantments.AetherEnchantment;
import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.items.ItemsAether;
import com.gildedgames.the_aether.world.AetherWorld;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.mixin.MixinAetherRegistries;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/** Aether enchanter entries, soil and spawn lists, the golden accessory check, and the enchanter registry mixin. */
public class AetherCompatTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void enchanterRepairsTheModsGearAndConvertsOres() {
        IForgeRegistry<AetherEnchantment> enchanter = ForgeRegistries.AETHER_ENCHANTMENTS;
        // The full count of the live registry; the next test expects one fewer when a single
        // Aether item is absent.
        assertEquals(78, enchanter.getValues().size());
        AetherEnchantment raw = enchanter.getValue(name("raw_gravitite"));
        assertSame(item("gravitite_ingot"), raw.getOutput().func_77973_b());
        assertEquals(200, raw.getTimeRequired());
        // The vanilla item is keyed by its own registry name and yields the Aether gold pickaxe.
        AetherEnchantment golden = enchanter.getValue(Items.field_151005_D.getRegistryName());
        assertSame(item("aether_gold_pickaxe"), golden.getOutput().func_77973_b());
        assertEquals(13000, enchanter.getValue(name("steelhelmet")).getTimeRequired());
    }

    @Test
    public void missingAetherItemsAreLeftOutOfTheEnchanter() {
        ForgeRegistry<AetherEnchantment> enchanter = new ForgeRegistry<>(new ResourceLocation("test", "enchanter"), AetherEnchantment.class);
        Item bow = ItemsAether.phoenix_bow;
        // With the field null, registration must skip that entry rather than fail; the finally
        // restores the bow even if the post throws, so later tests still see it.
        ItemsAether.phoenix_bow = null;
        try {
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(enchanter.getRegistryName(), enchanter));
        } finally {
            ItemsAether.phoenix_bow = bow;
        }
        // 77 is the live registry's 78 less the one skipped entry.
        assertEquals(77, enchanter.getValues().size());
    }

    @Test
    public void aetherSoilAndSpawnListsTakeTheModsGrassOnce() {
        // Passes moss_block twice with a null between them; the list must still hold it once, so
        // both repeats and nulls are skipped.
        AetherPlantCompat.registerSoil(block("moss_block"), null, block("moss_block"));
        assertEquals(1, Collections.frequency(AetherWorld.viableSoilBlocks, block("moss_block")));
        assertTrue(AetherWorld.viableSoilBlocks.contains(block("golden_aether_grass")));
        assertTrue(AetherWorld.viableSoilBlocks.contains(BlocksAether.enchanted_aether_grass));
        assertTrue(AetherWorld.viableSpawningBlocks.contains(block("snowy_aether_grass")));
    }

    @Test
    public void goldenAccessoryIsFoundInTheAccessorySlots() {
        EntityPlayer player = ModFixture.player(ModFixture.world(0));
        // The first name matches no item; the check must pass over it and still find the second.
        ModConfig.goldenAccessoriesList = new String[] {"aether_legacy:no_such_ring", "aether_legacy:golden_ring"};
        assertFalse(CompatAether.isPlayerWearingSpecificAccessory(player));
        // Slot 5 rather than 0 shows that the check searches beyond the first accessory slot.
        AetherAPI.getInstance().get(player).getAccessoryInventory().func_70299_a(5, new ItemStack(ItemsAether.golden_ring));
        assertTrue(CompatAether.isPlayerWearingSpecificAccessory(player));
    }

    @Test
    public void enchanterTurnsGravititeOreIntoIngotsInsteadOfBlocks() throws Throwable {
        ForgeRegistry<AetherEnchantment> enchanter = new ForgeRegistry<>(new ResourceLocation("test", "aether"), AetherEnchantment.class);
        // An entry from gravitite ore to enchanted gravitite taking 1000, the case the handler
        // must rewrite.
        AetherEnchantment ore = new AetherEnchantment(BlocksAether.gravitite_ore, Item.func_150898_a(BlocksAether.enchanted_gravitite), 1000);
        AetherEnchantment amber = new AetherEnchantment(ItemsAether.golden_amber, 500);
        // Called statically with a null instance; each call must add exactly one entry to the
        // empty registry.
        HandlerCalls.call(MixinAetherRegistries.class, null, "nfa$filterEnchantments", enchanter, ore);
        HandlerCalls.call(MixinAetherRegistries.class, null, "nfa$filterEnchantments", enchanter, amber);
        assertEquals(2, enchanter.getValues().size());
        AetherEnchantment swapped = enchanter.getValue(ore.getRegistryName());
        assertSame(item("gravitite_ingot"), swapped.getOutput().func_77973_b());
        // Both the output and the time are replaced: 1000 becomes 200, the same time raw_gravitite
        // has in the live registry.
        assertEquals(200, swapped.getTimeRequired());
        // An entry the handler does not target is registered as the very same object, unchanged.
        assertSame(amber, enchanter.getValue(amber.getRegistryName()));
    }
}
