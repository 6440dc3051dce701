/*
 * Reads the mod's settings from a Forge configuration file into public static fields that the rest
 * of the mod reads directly. init places the file in the directory supplied by the
 * pre-initialization event and then calls loadConfig. loadConfig reads the settings one category
 * at a time: world generation, combat, mobs, tools, the forge recipe table, bug fixes and utility
 * tweaks. Each read returns the stored value and also registers the property with its default and
 * description, so a missing file or key is filled in and written back once loading ends. The
 * numeric and boolean fields start with the same defaults the reads use, while every string-array
 * field stays null until init has run.
 */
package net.k2k.trueadventure.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * All members are static, so each setting is shared by the whole process and holds whatever the
 * most recent loadConfig call read.
 */
public class ModConfig {

    /**
     * Kept after init so that loadConfig's reads and the save in its finally block work on the
     * same Configuration; it is null until init runs, so loadConfig cannot be called first.
     */
    private static Configuration config;

    // World Gen Settings
    public static int froggyVillageRarity = 200;
    /**
     * loadConfig overwrites this with the stored value, which Forge clamps into the range passed
     * to the read (0 to 10000 here); the initializer only matters to code that reads the field
     * before init.
     */
    public static int lushCaveRarity = 400;
    /**
     * Its read allows only 0 to 200, a narrower range than most other structure settings, so a
     * stored 500 comes back as 200.
     */
    public static int pigmanVillageRarity = 40;
    /**
     * Uses the same 0 to 10000 range as the lush cave value, where 0 is described as never
     * generating.
     */
    public static int rogueDungeonRarity = 1000;
    public static int snowyDungeonRarity = 600;
    /**
     * Shares the 0 to 200 range of the pigman village setting rather than the 0 to 10000 range of
     * the other dungeons.
     */
    public static int netherDungeonRarity = 40;
    /**
     * Read as a percentage clamped to 0 to 100.
     */
    public static int appleTreeChance = 1;
    public static int willowTreeChance = 50;

    // Combat settings
    public static boolean oldBow = true;
    /**
     * Registry ids in modid:name form, and null until loadConfig fills it, so any reader that runs
     * before init sees null.
     */
    public static String[] fireMobs;

    // Mobs settings
    public static int blazeKnightChance = 1;
    /**
     * Like the other replacement chances, this is a percentage clamped to 0 to 100; the
     * descriptions give 0 as disabled and 100 as always replacing.
     */
    public static int sentryGolemChance = 10;
    public static int skeletonWarriorChance = 10;
    public static int zombieArcherChance = 8;
    /**
     * Unlike the percentage chances, these are inverse rates clamped to 1 to 10000: 1 means always
     * and larger values lower the chance, and the minimum of 1 keeps zero out of range.
     */
    public static int blizzardSpawnrate = 100, breezeSpawnrate = 100;
    /**
     * Item id lists that, like every array field here, are null until loadConfig runs.
     */
    public static String[] humanFoodlist;
    public static String[] goldenAccessoriesList;

    // Tools settings
    public static String[] dupeBlacklist;

    // Nether Forge recipes settings
    public static String[] netherForgeRecipes;

    // Utility
    public static boolean disableHealthRegen = true;
    /**
     * Entries take the form id=amount with the amount after the equals sign, for example
     * 'minecraft:bread=3.0'; the defaults include negative amounts such as -4.0 for poisonous
     * potato.
     */
    public static String[] foodHealAmount;
    /**
     * Entries put the stack size after the last colon, because the item id has a colon of its own:
     * 'minecraft:apple:32' pairs the item minecraft:apple with a stack size of 32.
     */
    public static String[] foodStackAmount;
    /**
     * The boolean toggles all default to true, both here and in their reads.
     */
    public static boolean disableSprint = true;
    public static boolean fixDoubleDoorDrop = true;
    public static boolean armorProtectFromCactus = true;
    public static boolean grassTilling = true;
    public static boolean vanillaRebalance = true;
    public static boolean reimaginedVillagers = true;
    public static boolean reimaginedWither = true;

    /**
     * Belongs in pre-initialization, before anything reads the array fields; a second call builds
     * a new Configuration and reloads every value from disk.
     */
    public static void init(FMLPreInitializationEvent event) {
        // The file name is fixed, so the settings always live in true_adventure.cfg inside the
        // event's configuration directory.
        File configFile = new File(event.getModConfigurationDirectory(), "true_adventure.cfg");
        config = new Configuration(configFile);
        loadConfig();
    }

    /**
     * Each get call creates a missing property with its default and marks the configuration as
     * changed, which is what later triggers the save.
     */
    private static void loadConfig() {
        // An exception stops the remaining reads, so later fields keep their earlier values
        // (initializer defaults, or null for arrays), but the finally block still runs.
        try {
            String world_gen_category = "world_gen_settings";
            // The category comment is written into the file above that section.
            config.addCustomCategoryComment(world_gen_category, "World gen settings");

            // The default passed here equals the field's initializer, so behaviour is the same
            // whether or not the file already holds the key.
            froggyVillageRarity = config.getInt("froggyVillageRarity", world_gen_category, 200, 0, 10000, "Generation frequency for Froggy Village (0 = never, 200 = default, 10000 = rare)");
            pigmanVillageRarity = config.getInt("pigmanVillageRarity", world_gen_category, 40, 0, 200, "Generation frequency for Pigman Village (range: 0~200, higher value = more frequent structures)");
            lushCaveRarity = config.getInt("lushCaveRarity", world_gen_category, 400, 0, 10000, "Generation frequency for Lush Cave (0 = never, 400 = default, 10000 = rare)");

            // Forge also appends the range and default to the description that is stored in the
            // file.
            rogueDungeonRarity = config.getInt("rogueDungeonRarity", world_gen_category, 1000, 0, 10000, "Generation frequency for Rogue Dungeons (0 = never, 1000 = default, 10000 = rare)");
            snowyDungeonRarity = config.getInt("snowyDungeonRarity", world_gen_category, 600, 0, 10000, "Generation frequency for Snowy Dungeons (0 = never, 600 = default, 10000 = rare)");
            netherDungeonRarity = config.getInt("netherDungeonRarity", world_gen_category, 40, 0, 200, "Generation frequency for Nether Dungeon (range: 0~200, higher value = more frequent structures)");

            appleTreeChance = config.getInt("appleTreeChance", world_gen_category, 1, 0, 100, "Generation frequency for Apple Trees (in %)");
            willowTreeChance = config.getInt("willowTreeChance", world_gen_category, 50, 0, 100, "Generation frequency for Willow Trees (in %)");

            String combat = "combat";
            config.addCustomCategoryComment(combat, "Combat-related settings");

            // When the key already exists, the stored list is returned instead, so changing these
            // defaults only affects new files or deleted keys.
            fireMobs = config.getStringList("fireMobs", combat, new String[]{
                    "minecraft:blaze",
                    "minecraft:magma_cube",
                    "minecraft:ghast",
                    "true_adventure:blaze_knight",
                    "true_adventure:nether_spider",
                    "true_adventure:nether_cyclop",
                    "true_adventure:demon_imp",
                    "aether_legacy:sun_spirit",
                    "aether_legacy:fire_minion",
                    "primitivemobs:festive_creeper",
                    "primitivemobs:blazing_juggernaut",
                    "primitivemobs:flame_spewer",
                    "quark:foxhound"
            }, "List of fire mobs that receive bonus damage from Neptune Sword");

            // A missing key is created with true, matching the field's initializer.
            oldBow = config.getBoolean("oldBow", combat, true, "Enable OG bow shooting mechanic");

            String mobs = "mobs";
            // Groups the mob replacement chances, the spawn rates and the two item lists that
            // follow.
            config.addCustomCategoryComment(mobs, "Mob-related settings");

            // A percentage: a stored value of 150 is clamped to 100.
            blazeKnightChance = config.getInt("blazeKnightChance", mobs, 1, 0, 100,
                    "Chance for a vanilla Blaze to spawn as a Blaze Knight instead. (0 = disabled, 1 = default (1%), 100 = always)");
            sentryGolemChance = config.getInt("sentryGolemChance", mobs, 10, 0, 100,
                    "Chance for a Aether's Sentry to spawn as a Sentry Golem instead. (0 = disabled, 10 = default (10%), 100 = always)");
            skeletonWarriorChance = config.getInt("skeletonWarriorChance", mobs, 10, 0, 100,
                    "Chance for a vanilla Skeleton to spawn as a Skeleton Warrior instead. (0 = disabled, 10 = default (10%), 100 = always)");
            zombieArcherChance = config.getInt("zombieArcherChance", mobs, 8, 0, 100,
                    "Chance for a vanilla Zombie to spawn as a Zombie Archer instead. (0 = disabled, 8 = default (8%), 100 = always)");

            // A stored 0 or negative value is raised to the minimum of 1.
            blizzardSpawnrate = config.getInt("blizzardSpawnrate", mobs, 100, 1, 10000, "Adjusts spawnrate for the Blizzard. 1 is always, anything above that lessens the chances");
            breezeSpawnrate = config.getInt("breezeSpawnrate", mobs, 100, 1, 10000, "Adjusts spawnrate for the Breeze. 1 is always, anything above that lessens the chances");

            // Item ids in modid:name form; the list can be empty if the user clears it in the
            // file.
            humanFoodlist = config.getStringList("humanFoodlist", mobs, new String[]{
                    "minecraft:golden_apple",
                    "true_adventure:emerald_apple",
                    "true_adventure:elixir"
            }, "List of food items for human mob");

            // Item ids read like the food list, and null until this line has run.
            goldenAccessoriesList = config.getStringList("goldenAccessoriesList", mobs, new String[]{
                    "aether_legacy:golden_gloves",
                    "aether_legacy:golden_ring",
                    "aether_legacy:golden_pendant"
            }, "List of Aether gold accessories for Pigman Rogue agro logic");

            String tools_settings = "tools_settings";
            config.addCustomCategoryComment(tools_settings, "Tools-related settings");

            // These entries are block ids; the defaults are mostly storage blocks, containers and
            // workstations.
            dupeBlacklist = config.getStringList("dupeBlacklist", tools_settings, new String[]{
                    "minecraft:iron_block",
                    "minecraft:gold_block",
                    "minecraft:diamond_block",
                    "minecraft:emerald_block",
                    "minecraft:lapis_block",
                    "minecraft:redstone_block",
                    "minecraft:crafting_table",
                    "minecraft:chest",
                    "minecraft:trapped_chest",
                    "minecraft:bed",
                    "minecraft:furnace",
                    "minecraft:lit_furnace",
                    "minecraft:anvil",
                    "minecraft:beacon",
                    "minecraft:enchanting_table",
                    "minecraft:brewing_stand",
                    "minecraft:cauldron",
                    "minecraft:hopper",
                    "minecraft:jukebox",
                    "quark:custom_chest",
                    "quark:custom_chest_trap",
                    "true_adventure:copper_block",
                    "true_adventure:ruby_block",
                    "true_adventure:raw_copper_block",
                    "true_adventure:raw_iron_block",
                    "true_adventure:raw_gold_block",
                    "true_adventure:golden_brick",
                    "true_adventure:raw_gravitite_block",
                    "true_adventure:crate",
                    "true_adventure:nether_furnace",
                    "true_adventure:nether_forge",
                    "aether_legacy:zanite_block",
                    "aether_legacy:enchanted_gravitite",
                    "aether_legacy:ambrosium_block",
                    "aether_legacy:enchanter",
                    "aether_legacy:freezer",
                    "aether_legacy:incubator",
                    "aether_legacy:sun_altar",
                    "aether_legacy:skyroot_bed",
                    "aether_legacy:skyroot_chest",
                    "futuremc:netherite_block",
                    "futuremc:stonecutter",
                    "futuremc:barrel",
                    "futuremc:smoker",
                    "futuremc:blast_furnace",
                    "futuremc:loom",
                    "futuremc:fletching_table",
                    "futuremc:smithing_table",
                    "futuremc:cartography_table",
                    "futuremc:grindstone",
                    "futuremc:composter",
                    "futuremc:scaffolding",
                    "futuremc:campfire",
                    "futuremc:beehive",
                    "ironchest:iron_chest"
            }, "List of blocks, that shouldn't duplicate, when breaking it with Aether Emerald tools");

            // Nether Forge recipes
            String netherForge = "nether_forge";
            config.addCustomCategoryComment(netherForge, "Nether Forge recipes settings");

            // Each entry maps an input id to an output id around a single '=':
            // 'minecraft:iron_ore=minecraft:iron_ingot' has input minecraft:iron_ore and output
            // minecraft:iron_ingot, since both ids contain their own colon.
            netherForgeRecipes = config.getStringList("netherForgeRecipes",
                    netherForge, new String[]{
                    "minecraft:iron_ore=minecraft:iron_ingot",
                    "true_adventure:raw_iron=minecraft:iron_ingot",
                    "true_adventure:raw_iron_block=minecraft:iron_block",
                    "minecraft:gold_ore=minecraft:gold_ingot",
                    "true_adventure:raw_gold=minecraft:gold_ingot",
                    "true_adventure:golden_dandelion=minecraft:gold_nugget",
                    "true_adventure:raw_gold_block=minecraft:gold_block",
                    "minecraft:diamond_ore=minecraft:diamond",
                    "minecraft:emerald_ore=minecraft:emerald",
                    "true_adventure:copper_ore=true_adventure:copper_ingot",
                    "true_adventure:raw_copper=true_adventure:copper_ingot",
                    "true_adventure:raw_copper_block=true_adventure:copper_block",
                    "true_adventure:ruby_ore=true_adventure:ruby_gem",
                    "true_adventure:nether_gold_ore=minecraft:gold_ingot",
                    "true_adventure:nether_ruby_ore=true_adventure:ruby_gem",
                    "true_adventure:unrefined_steel=true_adventure:steel_ingot",
                    "futuremc:ancient_debris=futuremc:netherite_scrap",
                    "true_adventure:holystone_emerald_ore=minecraft:emerald"
            }, "Defines custom recipes for Nether Forge. Format: 'input_modid:input_item=output_modid:output_item'");

            // Bug fixes settings
            String trueAdventureBugFixesCategory = "bug_fixes";
            config.addCustomCategoryComment(trueAdventureBugFixesCategory, "Settings related to bug fixes in True Adventure modpack");

            // Lives in its own bug_fixes category rather than with the other toggles in the
            // utility category.
            fixDoubleDoorDrop = config.getBoolean("fixDoubleDoorDrop", trueAdventureBugFixesCategory, true, "Fix double door drop when breaking lower half of doors");

            // Utility settings
            String trueAdventureUtilityCategory = "utility";
            config.addCustomCategoryComment(trueAdventureUtilityCategory, "Some useful utilities and tweaks");

            // Its description ties the heal amount and stack size lists below to this toggle being
            // enabled.
            disableHealthRegen = config.getBoolean("disableHealthRegen", trueAdventureUtilityCategory, true, "Disable vanilla health regeneration from food (also hide hunger bar)");
            // Its description counts four worn armor pieces as the condition.
            armorProtectFromCactus = config.getBoolean("armorProtectFromCactus", trueAdventureUtilityCategory, true, "Wearing 4 pieces of armor protect from cactus and bush damage");
            // Its description limits the effect to survival mode.
            disableSprint = config.getBoolean("disableSprint", trueAdventureUtilityCategory, true, "Disable sprint (In survival mode only!)");
            grassTilling = config.getBoolean("grassTilling", trueAdventureUtilityCategory, true, "Enable obtaining seeds from tilling grass");
            vanillaRebalance = config.getBoolean("vanillaRebalance", trueAdventureUtilityCategory, true, "Enable rebalancing certain vanilla items (armor/tools) to fix progression");
            reimaginedVillagers = config.getBoolean("reimaginedVillagers", trueAdventureUtilityCategory, true, "Enable biped model and player-like skins for villagers and illagers. Also replaces iron golem model and zombie-villagers");
            reimaginedWither = config.getBoolean("reimaginedWither", trueAdventureUtilityCategory, true, "Enable new Herobrine-like model for Wither boss");

            // Amounts are stored as text inside each entry, so a malformed number is not rejected
            // here and is only caught by the code that parses it.
            foodHealAmount = config.getStringList("foodHealAmount", trueAdventureUtilityCategory, new String[]{
                    "minecraft:poisonous_potato=-4.0",
                    "minecraft:rotten_flesh=-2.0",
                    "minecraft:spider_eye=-1.0",
                    "minecraft:apple=1.0",
                    "minecraft:carrot=1.0",
                    "minecraft:beetroot=1.0",
                    "minecraft:cookie=1.0",
                    "minecraft:chicken=1.0",
                    "minecraft:porkchop=1.0",
                    "minecraft:beef=1.0",
                    "minecraft:mutton=1.0",
                    "minecraft:rabbit=1.0",
                    "minecraft:fish=1.0",
                    "minecraft:melon=1.0",
                    "futuremc:sweet_berries=1.0",
                    "aether_legacy:blue_berry=1.0",
                    "aether_legacy:candy_cane=1.0",
                    "aether_legacy:cockatrice=1.0",
                    "true_adventure:glowberry=1.0",
                    "minecraft:baked_potato=2.0",
                    "futuremc:honey_bottle=2.0",
                    "aether_legacy:ginger_bread_man=2.0",
                    "true_adventure:elixir=2.0",
                    "minecraft:bread=3.0",
                    "minecraft:beetroot_soup=3.0",
                    "minecraft:mushroom_stew=3.0",
                    "aether_legacy:burnt_cockatrice=3.0",
                    "aether_legacy:enchanted_cockatrice=3.0",
                    "true_adventure:golden_mixture=3.0",
                    "minecraft:golden_carrot=4.0",
                    "minecraft:cooked_fish=4.0",
                    "minecraft:pumpkin_pie=4.0",
                    "true_adventure:zanite_blueberry=4.0",
                    "minecraft:cooked_chicken=5.0",
                    "minecraft:cooked_rabbit=5.0",
                    "aether_legacy:enchanted_blueberry=5.0",
                    "aether_legacy:gummy_swet=5.0",
                    "true_adventure:gravitite_blueberry=5.0",
                    "minecraft:cooked_porkchop=6.0",
                    "minecraft:cooked_beef=6.0",
                    "minecraft:cooked_mutton=6.0",
                    "aether_legacy:cooked_enchanted_cockatrice=6.0",
                    "minecraft:golden_apple=8.0",
                    "true_adventure:emerald_apple=8.0"
            }, "Format: 'modid:item_name=heal_amount'. Defines how much health food heals when modern regen is disabled");

            // Uses ':' before the count rather than the '=' used by the heal list, so the two
            // lists cannot share one parser.
            foodStackAmount = config.getStringList("foodStackAmount", trueAdventureUtilityCategory, new String[]{
                    "minecraft:poisonous_potato:32",
                    "minecraft:rotten_flesh:32",
                    "minecraft:apple:32",
                    "minecraft:carrot:32",
                    "minecraft:potato:32",
                    "minecraft:beetroot:32",
                    "minecraft:melon:32",
                    "aether_legacy:blue_berry:32",
                    "minecraft:chicken:16",
                    "minecraft:porkchop:16",
                    "minecraft:beef:16",
                    "minecraft:mutton:16",
                    "minecraft:rabbit:16",
                    "minecraft:fish:16",
                    "minecraft:bread:16",
                    "aether_legacy:cockatrice:16",
                    "aether_legacy:ginger_bread_man:16",
                    "minecraft:baked_potato:16",
                    "minecraft:cooked_porkchop:8",
                    "minecraft:cooked_beef:8",
                    "minecraft:cooked_mutton:8",
                    "minecraft:golden_carrot:8",
                    "minecraft:cooked_fish:8",
                    "minecraft:pumpkin_pie:8",
                    "minecraft:golden_apple:8",
                    "minecraft:cooked_chicken:8",
                    "minecraft:cooked_rabbit:8",
                    "futuremc:honey_bottle:8",
                    "aether_legacy:burnt_cockatrice:8",
                    "aether_legacy:enchanted_cockatrice:8",
                    "aether_legacy:cooked_enchanted_cockatrice:8",
                    "aether_legacy:enchanted_blueberry:8",
                    "aether_legacy:gummy_swet:8",
                    "aether_legacy:healing_stone:8",
                    "true_adventure:golden_mixture:8",
                    "true_adventure:elixir:8",
                    "true_adventure:gravitite_blueberry:8",
                    "true_adventure:zanite_blueberry:8",
                    "true_adventure:emerald_apple:8"
            }, "Format: 'modid:item_name:stack_amount'. Defines new food stack when modern regen is disabled");

        } catch (Exception e) {
            // The failure is only logged; init returns normally and the mod continues with the
            // values read before the exception.
            System.err.println("[New Fantasy Additions] Error while loading configuration: " + e);
        } finally {
            // Saving only when something changed avoids rewriting an unchanged file on every
            // launch; a first run or a newly added key makes hasChanged true.
            if (config.hasChanged()) {
                config.save();
            }
        }
    }
}
