/*
 * Swaps the contents of selected vanilla, Aether and Quark loot tables for tables in the
 * true_adventure namespace. The static block fills REPLACEMENTS before any event is handled.
 * onLootTableLoad looks up each loaded table's name in that map. On a hit, replaceTable loads the
 * mapped table and moves its pools into the original table object through the reflected pools
 * field. The event's table object is changed in place rather than swapped for another one.
 */
package net.k2k.trueadventure.compat;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

@Mod.EventBusSubscriber
public class LootTableReplacer {

    /**
     * Resolved once when the class loads; findField tries each listed name in turn.
     */
    private static final Field poolsField = ReflectionHelper.findField(LootTable.class, "pools", "field_186466_c");

    /**
     * Keys are the tables to replace, and values are the true_adventure tables whose pools take
     * their place. Several keys may share one value, as zombie and zombie_villager do.
     */
    private static final Map<ResourceLocation, ResourceLocation> REPLACEMENTS = new HashMap<>();

    static {
        register("minecraft", "entities/evocation_illager", "entities/evocation_illager");
        register("minecraft", "entities/husk", "entities/husk");
        register("minecraft", "entities/witch", "entities/witch");
        register("minecraft", "entities/zombie", "entities/zombie");
        register("minecraft", "entities/zombie_villager", "entities/zombie");
        register("minecraft", "gameplay/fishing/junk", "gameplay/junk");
        register("minecraft", "gameplay/fishing/treasure", "gameplay/treasure");
        register("minecraft", "chests/spawn_bonus_chest", "chests/spawn_bonus_chest");
        register("minecraft", "chests/abandoned_mineshaft", "chests/abandoned_mineshaft");
        register("minecraft", "chests/nether_bridge", "chests/nether_bridge");
        register("minecraft", "chests/simple_dungeon", "chests/simple_dungeon");
        register("minecraft", "chests/village_blacksmith", "chests/village_blacksmith");

        String aetherModId = "aether_legacy";
        register(aetherModId, "chests/bronze_dungeon_chest", "chests/bronze_dungeon_chest");
        register(aetherModId, "chests/bronze_dungeon_reward", "chests/bronze_dungeon_reward");
        register(aetherModId, "chests/gold_dungeon_reward", "chests/gold_dungeon_reward");
        register(aetherModId, "chests/silver_dungeon_chest", "chests/silver_dungeon_chest");
        register(aetherModId, "chests/silver_dungeon_reward", "chests/silver_dungeon_reward");

        register(aetherModId, "entities/bosses/valkyrie_queen", "entities/valkyrie_queen");

        String quarkModId = "quark";
        register(quarkModId, "chests/pirate_chest", "chests/pirate_chest");
    }

    /**
     * Every replacement is placed in the true_adventure namespace. For example,
     * register("minecraft", "entities/husk", "entities/husk") maps minecraft:entities/husk to
     * true_adventure:entities/husk.
     */
    private static void register(String targetDomain, String targetPath, String newPath) {
        REPLACEMENTS.put(
                new ResourceLocation(targetDomain, targetPath),
                new ResourceLocation("true_adventure", newPath)
        );
    }

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        ResourceLocation name = event.getName();

        // Tables in the mod's own namespace are never keys, so they return here before the map
        // lookup.
        if (name.func_110624_b().equals("true_adventure")) return;

        ResourceLocation replacement = REPLACEMENTS.get(name);

        if (replacement != null) {
            replaceTable(event, replacement);
        }
    }

    @SuppressWarnings("unchecked")
    private static void replaceTable(LootTableLoadEvent event, ResourceLocation replacement) {
        LootTable originalTable = event.getTable();

        // The replacement is fetched through the same manager that is loading the original.
        LootTable newTable = event.getLootTableManager()
                .func_186521_a(replacement);

        // The else branch treats LootTable.field_186464_a as "no table found" and only logs,
        // leaving the original pools untouched.
        if (newTable != LootTable.field_186464_a) {
            try {
                List<LootPool> originalPools = (List<LootPool>) poolsField.get(originalTable);

                // Cleared first so the original's own pools do not remain alongside the injected
                // ones.
                originalPools.clear();

                List<LootPool> newPools = (List<LootPool>) poolsField.get(newTable);


                // The pool objects themselves are added, so the original and the replacement table
                // then hold the same LootPool instances.
                for (LootPool pool : newPools) {
                    originalTable.addPool(pool);
                }

                System.out.println("[True Adventure] Successfully injected pools from: " + replacement + " into " + event.getName());

            } catch (Exception e) {
                // Any exception from the reflective reads or from addPool ends up here and is
                // logged, not rethrown.
                System.err.println("[True Adventure] Failed to replace loot table pools via reflection!");
                e.printStackTrace();
            }
        } else {
            System.err.println("[True Adventure] Could not find replacement loot table: " + replacement);
        }
    }
}
