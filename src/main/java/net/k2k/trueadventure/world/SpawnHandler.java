/*
 * Denies natural spawn checks for three mod mobs anywhere outside dimension 0 by setting the
 * CheckSpawn event's result to DENY.
 */
package net.k2k.trueadventure.world;

import net.k2k.trueadventure.entity.EntityDrowned;
import net.k2k.trueadventure.entity.EntityFrog;
import net.k2k.trueadventure.entity.EntityHuman;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class SpawnHandler {

    @SubscribeEvent
    public static void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
        Class<?> entityClass = event.getEntityLiving().getClass();

        if (isOverworldOnlyMob(entityClass) && event.getWorld().field_73011_w.getDimension() != 0) {
            // This handler only ever denies; in the overworld the result is left untouched, so the
            // usual spawn rules decide.
            event.setResult(Event.Result.DENY);
        }

    }

    /**
     * Compares exact classes, so subclasses of these mobs are not restricted.
     */
    private static boolean isOverworldOnlyMob(Class<?> entityClass) {
        return entityClass == EntityFrog.class || entityClass == EntityDrowned.class || entityClass == EntityHuman.class;
    }
}
