package net.k2k.trueadventure.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Simple client-side cache: entity ID → career ID.
 * Consumed by RenderCustomVillager.
 */
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "true_adventure")
public class ClientCareerCache {

    /**
     * Entity IDs are only meaningful within one world, so entries are dropped on a client world
     * load below.
     */
    private static final Map<Integer, Integer> CAREERS = new HashMap<>();

    /** Returns the career ID, or 0 if unknown. */
    public static int get(int entityId) {
        // A missing entry and a stored 0 both read as 0, which RenderCustomVillager treats as no
        // career.
        Integer career = CAREERS.get(entityId);
        return career == null ? 0 : career;
    }

    public static void set(int entityId, int career) {
        CAREERS.put(entityId, career);
    }

    // ── Client lifecycle ─────────────────────────────────────────────────────

    /** Clear the cache when a client world loads to avoid stale data. */
    @SubscribeEvent
    public static void onWorldLoad(WorldEvent.Load event) {
        // Clears only for worlds whose field_72995_K is true; other loads leave the map untouched.
        if (event.getWorld().field_72995_K) {
            CAREERS.clear();
        }
    }
}
