/*
 * Creates the mod's tools during Forge's item registry event and then binds each one to an
 * inventory model on the client. registerTools clears TOOLS and builds each tool. It passes each
 * one to register, which appends it to TOOLS and uses reflection to store it in the public static
 * field named after its registry name. Once all tools are built, the list goes to the registry.
 * Tool materials are read from TrueAdventureModWeapons constants at the moment each tool is built.
 * registerModels walks the same TOOLS list, so it relies on registerTools having run first.
 */
package net.k2k.trueadventure.register;

import com.gildedgames.the_aether.registry.creative_tabs.AetherCreativeTabs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.k2k.trueadventure.item.BaseAxeItem;
import net.k2k.trueadventure.item.BaseHoeItem;
import net.k2k.trueadventure.item.BasePickaxeItem;
import net.k2k.trueadventure.item.BaseShovelItem;
import net.k2k.trueadventure.item.ItemAetherEmeraldAxe;
import net.k2k.trueadventure.item.ItemAetherEmeraldPickaxe;
import net.k2k.trueadventure.item.ItemAetherEmeraldShovel;
import net.k2k.trueadventure.item.ItemAetherGoldAxe;
import net.k2k.trueadventure.item.ItemAetherGoldPickaxe;
import net.k2k.trueadventure.item.ItemAetherGoldShovel;
import net.k2k.trueadventure.item.ItemBruteAxe;
import net.k2k.trueadventure.item.ItemHealStaff;
import net.k2k.trueadventure.item.ItemNeptuneAxe;
import net.k2k.trueadventure.item.ItemNeptunePickaxe;
import net.k2k.trueadventure.item.ItemNeptuneShovel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class TrueAdventureModTools {
    /**
     * Filled by registerTools and read by registerModels. The public Item fields below stay null
     * until register assigns them during the event.
     */
    private static final List<Item> TOOLS = new ArrayList<>();

    // ================== TOOLS REFERENCES ==================
    // Copper Tools
    public static Item copper_shovel,
            copper_pickaxe,
            copper_axe,
            copper_hoe;

    // Emerald Tools
    public static Item emerald_shovel,
            emerald_pickaxe,
            emerald_axe,
            emerald_hoe;

    // Ruby Tools
    public static Item ruby_shovel,
            ruby_pickaxe,
            ruby_axe,
            ruby_hoe;

    // Nether Tools
    public static Item netherrack_shovel,
            netherrack_pickaxe,
            netherrack_axe;

    // Steel Tools
    public static Item steel_shovel,
            steel_pickaxe,
            steel_axe;

    // Special Tools
    public static Item brute_axe;

    // Aether Reloaded Tools
    public static Item aether_gold_pickaxe,
            aether_gold_axe,
            aether_gold_shovel,
            aether_emerald_pickaxe,
            aether_emerald_axe,
            aether_emerald_shovel;

    // Misc Tools
    public static Item neptune_pickaxe,
            neptune_axe,
            neptune_shovel;

    //Spell Tools
    public static Item heal_staff;


    // ================== Item Registration ==================
    @SubscribeEvent
    public static void registerTools(RegistryEvent.Register<Item> event) {
        // Cleared so that a repeated event rebuilds the list rather than adding a second copy of
        // each tool; the static fields are then repointed at the new instances.
        TOOLS.clear();

        // --- Copper Tools ---
        register(new BaseShovelItem("copper_shovel", CreativeTabs.field_78040_i, TrueAdventureModWeapons.COPPER, "ingotCopper"));
        // Each material group shares one TrueAdventureModWeapons material and one material string,
        // here "ingotCopper"; the tool kinds within a group differ only by class and name.
        register(new BasePickaxeItem("copper_pickaxe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.COPPER, "ingotCopper"));
        register(new BaseAxeItem("copper_axe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.COPPER, "ingotCopper"));
        register(new BaseHoeItem("copper_hoe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.COPPER, "ingotCopper"));

        // --- Emerald Tools ---
        register(new BaseShovelItem("emerald_shovel", CreativeTabs.field_78040_i, TrueAdventureModWeapons.EMERALD, "gemEmerald"));
        register(new BasePickaxeItem("emerald_pickaxe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.EMERALD, "gemEmerald"));
        register(new BaseAxeItem("emerald_axe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.EMERALD, "gemEmerald"));
        register(new BaseHoeItem("emerald_hoe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.EMERALD, "gemEmerald"));

        // --- Ruby Tools ---
        register(new BaseShovelItem("ruby_shovel", CreativeTabs.field_78040_i, TrueAdventureModWeapons.RUBY, "gemRuby"));
        register(new BasePickaxeItem("ruby_pickaxe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.RUBY, "gemRuby"));
        register(new BaseAxeItem("ruby_axe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.RUBY, "gemRuby"));
        register(new BaseHoeItem("ruby_hoe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.RUBY, "gemRuby"));

        // --- Nether Tools ---
        register(new BaseShovelItem("netherrack_shovel", CreativeTabs.field_78040_i, TrueAdventureModWeapons.NETHERRACK, Blocks.field_150424_aL));
        // The netherrack tools pass a Blocks constant where the other groups pass a string, so the
        // Base tool constructors accept both forms. There is no netherrack or steel hoe, matching
        // the fields declared above.
        register(new BasePickaxeItem("netherrack_pickaxe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.NETHERRACK, Blocks.field_150424_aL));
        register(new BaseAxeItem("netherrack_axe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.NETHERRACK, Blocks.field_150424_aL));

        // --- Special Tools ---
        register(new ItemBruteAxe("brute_axe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.BRUTE_GOLD));

        // --- Steel Tools ---
        register(new BaseShovelItem("steel_shovel", CreativeTabs.field_78040_i, TrueAdventureModWeapons.STEEL, "ingotSteel"));
        register(new BasePickaxeItem("steel_pickaxe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.STEEL, "ingotSteel"));
        register(new BaseAxeItem("steel_axe", CreativeTabs.field_78040_i, TrueAdventureModWeapons.STEEL, "ingotSteel"));

        // ===== Aether Reloaded =====

        // --- Aether Gold tools ---
        register(new ItemAetherGoldPickaxe("aether_gold_pickaxe", AetherCreativeTabs.tools, TrueAdventureModWeapons.AETHER_GOLD));
        // The Aether Gold, Aether Emerald and Neptune tools use their own classes, built here with
        // a name, tab and material only, and all go in the Aether tools tab.
        register(new ItemAetherGoldAxe("aether_gold_axe", AetherCreativeTabs.tools, TrueAdventureModWeapons.AETHER_GOLD));
        register(new ItemAetherGoldShovel("aether_gold_shovel", AetherCreativeTabs.tools, TrueAdventureModWeapons.AETHER_GOLD));

        // --- Aether Emerald tools ---
        register(new ItemAetherEmeraldPickaxe("aether_emerald_pickaxe", AetherCreativeTabs.tools, TrueAdventureModWeapons.AETHER_EMERALD));
        register(new ItemAetherEmeraldAxe("aether_emerald_axe", AetherCreativeTabs.tools, TrueAdventureModWeapons.AETHER_EMERALD));
        register(new ItemAetherEmeraldShovel("aether_emerald_shovel", AetherCreativeTabs.tools, TrueAdventureModWeapons.AETHER_EMERALD));

        // ===== Misc =====
        // -- Neptune
        register(new ItemNeptunePickaxe("neptune_pickaxe", AetherCreativeTabs.tools, TrueAdventureModWeapons.NEPTUNE));
        register(new ItemNeptuneAxe("neptune_axe", AetherCreativeTabs.tools, TrueAdventureModWeapons.NEPTUNE));
        register(new ItemNeptuneShovel("neptune_shovel", AetherCreativeTabs.tools, TrueAdventureModWeapons.NEPTUNE));


        // ===== Spells =====
        register(new ItemHealStaff("heal_staff", CreativeTabs.field_78040_i));

        // --- Final registration to Forge ---
        for (Item tool : TOOLS) {
            // Registration comes after every tool has been built and passed through register, so a
            // tool whose field lookup failed is still registered.
            event.getRegistry().register(tool);
        }
    }

    /**
     * The tool's constructor must already have set its registry name, since that name decides both
     * the field to fill and the model path. The returned tool is the same object that was passed
     * in.
     */
    private static Item register(Item tool) {
        TOOLS.add(tool);

        // The string that func_110623_a returns from the registry name must equal a public field
        // name; for "copper_shovel", the field copper_shovel receives the tool.
        String fieldName = tool.getRegistryName().func_110623_a();

        try {
            // getField sees only public fields, so the declarations above must stay public static
            // for this lookup to find them.
            Field field = TrueAdventureModTools.class.getField(fieldName);
            // The null target works because the fields are static.
            field.set(null, tool);
        } catch (NoSuchFieldException e) {
            // A missing field is only logged. The tool stays in TOOLS and is still registered;
            // only its named reference stays null.
            System.err.println("[True Adventure] Warning: No static field found for the object " + fieldName);
        } catch (IllegalAccessException e) {
            System.err.println("[True Adventure] Error accessing the field for " + fieldName);
        }

        return tool;
    }


    // ================== Models Registration ==================
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Each tool gets metadata 0 mapped to the "inventory" variant of the model named by its
        // registry name, so its model must use that same name.
        for (Item tool : TOOLS) {
            ModelLoader.setCustomModelResourceLocation(
                    tool,
                    0,
                    new ModelResourceLocation(tool.getRegistryName(), "inventory")
            );
        }
    }
}
