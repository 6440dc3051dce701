package net.k2k.trueadventure.world;

import com.gildedgames.the_aether.entities.hostile.EntitySentry;

import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.entity.EntitySentryGolem;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The Sentry from The Aether has a chance to spawn Sentry Golem
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class SentryGolemSpawn {

    @SubscribeEvent
    public static void onSentrySpawns(EntityJoinWorldEvent event){
        // Exact class match skips subclasses. The golem added below is a different class, so its
        // own join event never triggers another replacement.
        if(!event.getEntity().getClass().equals(EntitySentry.class)) {
            return;
        }
        // Rolled only once; the mark is saved with the entity, so reloading its chunk does not
        // roll it again.
        if(event.getEntity().getEntityData().func_74767_n("true_adventure:golem_rolled")) {
            return;
        }
        event.getEntity().getEntityData().func_74757_a("true_adventure:golem_rolled", true);
        // The chance is a percentage: 0 never replaces, 100 or more always does, and 25 replaces
        // about one in four.
        if(event.getWorld().field_73012_v.nextInt(100) < ModConfig.sentryGolemChance && !event.getWorld().field_72995_K){
            EntitySentryGolem sentryGolem = new EntitySentryGolem(event.getWorld());
            sentryGolem.func_70012_b(event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v, event.getWorld().field_73012_v.nextFloat() * 360.0F, 0.0F);
            sentryGolem.func_180482_a(event.getWorld().func_175649_E(event.getEntity().func_180425_c()), null);

            event.getEntity().func_70106_y();
            event.getWorld().func_72838_d(sentryGolem);
        }
    }
}
