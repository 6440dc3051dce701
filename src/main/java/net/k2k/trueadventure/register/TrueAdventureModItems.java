/*
 * Creates the mod's items during Forge's item registry event, keeps them in ITEMS, and then binds
 * each one to an inventory model on the client. registerItems clears ITEMS and builds each item.
 * It passes each one to register, which appends it to the list and uses reflection to store it in
 * the public static field whose name matches its registry name. Once every item is built, the
 * whole list is handed to the registry. registerModels reads the same ITEMS list, so it depends on
 * registerItems having filled it first.
 */
package net.k2k.trueadventure.register;

import com.gildedgames.the_aether.registry.creative_tabs.AetherCreativeTabs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.k2k.trueadventure.item.BaseLanternItem;
import net.k2k.trueadventure.item.ItemBundle;
import net.k2k.trueadventure.item.ItemCattailItem;
import net.k2k.trueadventure.item.ItemCaveVinesItem;
import net.k2k.trueadventure.item.ItemElixir;
import net.k2k.trueadventure.item.ItemEmeraldApple;
import net.k2k.trueadventure.item.ItemGlowberry;
import net.k2k.trueadventure.item.ItemGoldenMixture;
import net.k2k.trueadventure.item.ItemGravititeBlueberry;
import net.k2k.trueadventure.item.ItemNetherCoal;
import net.k2k.trueadventure.item.ItemNetherReed;
import net.k2k.trueadventure.item.ItemNetherVinesItem;
import net.k2k.trueadventure.item.ItemRecordsBag;
import net.k2k.trueadventure.item.ItemTrueAdventure;
import net.k2k.trueadventure.item.ItemZaniteBlueberry;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class TrueAdventureModItems {
    /**
     * Filled by registerItems and read by registerModels, in the order the items were built, which
     * is also the order they reach the registry. The public Item fields below start null and are
     * set only by register's reflection step, so reading them before the item registry event
     * yields null.
     */
    private static final List<Item> ITEMS = new ArrayList<>();

    // ================== Item References ==================
    //Gameplay
    public static Item barley,
            flour,
            fabric,
            chainmail,
            gold_coin,
            cattail_item,
            cave_vines_item,
            nether_coal,
            nether_reed,
            nether_vines_item,
            raw_copper,
            copper_ingot,
            copper_nugget,
            raw_iron,
            raw_gold,
            ruby_gem,
            unrefined_steel,
            steel_ingot,
            steel_nugget,
            knight_ingot,
            gravitite_ingot,
            raw_gravitite,
            mana,
            bundle,
            records_bag,
            copper_lantern_item,
            golden_lantern_item,
            steel_lantern_item,
            zanite_lantern_item;
    // Food
    public static Item glowberry,
            emerald_apple,
            elixir,
            golden_mixture,
            zanite_blueberry,
            gravitite_blueberry;

    //Spells
    public static Item fire_spell,
            lightning_spell;

    // ================== Item Registration ==================
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Clearing first means a second firing of this event rebuilds the list with fresh
        // instances instead of appending duplicates, and the static fields are overwritten to
        // point at the new ones.
        ITEMS.clear();
        // --- Standard Items ---
        register(new ItemTrueAdventure("barley", CreativeTabs.field_78026_f));
        register(new ItemTrueAdventure("flour", CreativeTabs.field_78026_f));
        register(new ItemTrueAdventure("fabric", CreativeTabs.field_78026_f));
        register(new ItemTrueAdventure("chainmail", CreativeTabs.field_78026_f));
        register(new ItemTrueAdventure("gold_coin", CreativeTabs.field_78026_f));
        register(new ItemCattailItem());
        register(new ItemCaveVinesItem());
        register(new ItemNetherCoal());
        register(new ItemNetherReed());
        register(new ItemNetherVinesItem());
        register(new ItemTrueAdventure("raw_copper", CreativeTabs.field_78026_f));
        register(new ItemTrueAdventure("copper_ingot", CreativeTabs.field_78026_f));
        register(new ItemTrueAdventure("copper_nugget", CreativeTabs.field_78026_f));
        register(new ItemTrueAdventure("raw_iron", CreativeTabs.field_78026_f));
        register(new ItemTrueAdventure("raw_gold", CreativeTabs.field_78026_f));
        register(new ItemTrueAdventure("ruby_gem", CreativeTabs.field_78026_f));
        register(new ItemTrueAdventure("unrefined_steel", CreativeTabs.field_78026_f));
        register(new ItemTrueAdventure("steel_ingot", CreativeTabs.field_78026_f));
        register(new ItemTrueAdventure("steel_nugget", CreativeTabs.field_78026_f));
        // The two extra arguments set a rarity and a flag; the two-argument constructor used
        // elsewhere leaves both to whatever ItemTrueAdventure chooses.
        register(new ItemTrueAdventure("knight_ingot", CreativeTabs.field_78026_f, EnumRarity.EPIC, false));
        // These Aether-tab items reference AetherCreativeTabs, so this class needs the Aether
        // classes present when the event runs.
        register(new ItemTrueAdventure("gravitite_ingot", AetherCreativeTabs.material, EnumRarity.RARE, true));
        register(new ItemTrueAdventure("raw_gravitite", AetherCreativeTabs.material));
        register(new ItemTrueAdventure("mana", CreativeTabs.field_78026_f, EnumRarity.UNCOMMON, true));
        register(new ItemBundle("bundle", CreativeTabs.field_78040_i));
        register(new ItemRecordsBag("records_bag", CreativeTabs.field_78026_f));

        // --- Lanterns Items ---
        register(new BaseLanternItem("copper_lantern_item", CreativeTabs.field_78031_c,
                () -> TrueAdventureModBlocks.copper_lantern,
                () -> TrueAdventureModBlocks.hanging_copper_lantern));

        // The block arguments are lambdas, so TrueAdventureModBlocks fields are read only when
        // BaseLanternItem calls them, not while this line runs; the standing and hanging lantern
        // fields need not be set yet here.
        register(new BaseLanternItem("golden_lantern_item", CreativeTabs.field_78031_c,
                () -> TrueAdventureModBlocks.golden_lantern,
                () -> TrueAdventureModBlocks.hanging_golden_lantern));

        register(new BaseLanternItem("steel_lantern_item", CreativeTabs.field_78031_c,
                () -> TrueAdventureModBlocks.steel_lantern,
                () -> TrueAdventureModBlocks.hanging_steel_lantern));

        register(new BaseLanternItem("zanite_lantern_item", AetherCreativeTabs.blocks,
                () -> TrueAdventureModBlocks.zanite_lantern,
                () -> TrueAdventureModBlocks.hanging_zanite_lantern));

        // ================= FOOD ITEMS =================
        // --- Glowberries ---
        register(new ItemGlowberry());

        // --- Emerald Apple ---
        register(new ItemEmeraldApple());

        // --- Elixir ---
        register(new ItemElixir());

        // --- Golden Mixture ---
        register(new ItemGoldenMixture());

        // --- Zanite Blueberry ---
        register(new ItemZaniteBlueberry());

        // --- Gravitite Blueberry ---
        register(new ItemGravititeBlueberry());

        // The two spell items pass null where every other item passes a creative tab.
        register(new ItemTrueAdventure("fire_spell", null));
        register(new ItemTrueAdventure("lightning_spell", null));

        // --- Final registration to Forge ---
        for (Item item : ITEMS) {
            // Registration comes only after every item has been built and passed through register,
            // so an item whose field lookup failed is still registered.
            event.getRegistry().register(item);
        }
    }

    /**
     * Generic so the caller gets back the same subtype it passed in. The item's constructor must
     * already have set the registry name, because that name drives both the field lookup here and
     * the model path in registerModels.
     */
    private static <T extends Item> T register(T item) {
        ITEMS.add(item);

        if (item.getRegistryName() == null) {
            System.err.println("[True Adventure] Error: Registry name is null for " +
                    item.getClass().getSimpleName() +
                    ". Make sure to call setRegistryName() in its constructor!");
            // The item was already added to ITEMS, so it still reaches the registry loop;
            // registerModels skips it because its name is null.
            return item;
        }

        // The string that func_110623_a returns from the registry name is used as the field name;
        // when it is "barley", the field barley receives the item.
        String fieldName = item.getRegistryName().func_110623_a();

        try {
            // getField sees only public fields, so a private or differently spelled field ends in
            // NoSuchFieldException.
            Field field = TrueAdventureModItems.class.getField(fieldName);
            // The null target works because the fields are static.
            field.set(null, item);
        } catch (NoSuchFieldException e) {
            // A missing field is only logged; the item stays in ITEMS and is still registered, it
            // just has no named reference here.
            System.err.println("[True Adventure] Warning: No static field found for the object " + fieldName);
        } catch (IllegalAccessException e) {
            System.err.println("[True Adventure] Error accessing the field for " + fieldName);
        }

        return item;
    }


    // ================== Models Registration ==================
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Each named item gets metadata 0 bound to the "inventory" variant of a model location
        // equal to its registry name; other metadata values get no model from this loop.
        for (Item item : ITEMS) {
            if (item.getRegistryName() != null) {
                ModelLoader.setCustomModelResourceLocation(
                        item,
                        0,
                        new ModelResourceLocation(item.getRegistryName(), "inventory")
                );
            }
        }
    }
}
