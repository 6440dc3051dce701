/*
 * Replaces a plain zombie that joins the world with a zombie archer at the same position, at the
 * percent chance in the config, with the outcome fixed by a saved flag after the first roll.
 */
package net.k2k.trueadventure.world;

import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.entity.EntityZombieArcher;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Zombies has a chance to spawn Zombie Archers
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class ZombieArcherSpawn {

    @SubscribeEvent
    public static void onZombieSpawns(EntityJoinWorldEvent event){
        // Only the exact zombie class qualifies; zombie subclasses and the archer itself fail this
        // check, which keeps a replacement from being replaced again.
        if(!event.getEntity().getClass().equals(EntityZombie.class)) {
            return;
        }
        // Rolled only once; the mark is saved with the entity, so reloading its chunk does not
        // roll it again.
        if(event.getEntity().getEntityData().func_74767_n("true_adventure:archer_rolled")) {
            return;
        }
        // Setting the flag first means a zombie that is not replaced stays a zombie for good,
        // instead of getting a new roll on every join.
        event.getEntity().getEntityData().func_74757_a("true_adventure:archer_rolled", true);
        // With zombieArcherChance at 30, rolls 0 to 29 out of 0 to 99 succeed, a 30% chance; the
        // world's remote flag keeps the swap off the client.
        if(event.getWorld().field_73012_v.nextInt(100) < ModConfig.zombieArcherChance && !event.getWorld().field_72995_K){
            EntityZombieArcher zombieArcher = new EntityZombieArcher(event.getWorld());
            // The archer takes the zombie's position and a random yaw from 0 to 360 degrees, with
            // zero pitch.
            zombieArcher.func_70012_b(event.getEntity().field_70165_t, event.getEntity().field_70163_u, event.getEntity().field_70161_v, event.getWorld().field_73012_v.nextFloat() * 360.0F, 0.0F);
            zombieArcher.func_180482_a(event.getWorld().func_175649_E(event.getEntity().func_180425_c()), null);

            event.getEntity().func_70106_y();
            event.getWorld().func_72838_d(zombieArcher);
        }
    }
}
