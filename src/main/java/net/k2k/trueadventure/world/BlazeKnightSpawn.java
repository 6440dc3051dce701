/*
 * Turns some newly joining plain blazes into blaze knights. Each blaze is rolled once against
 * ModConfig.blazeKnightChance. On success, a knight is built at the blaze's position, the blaze is
 * removed, and the knight joins the world in its place.
 */
package net.k2k.trueadventure.world;

import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.entity.EntityBlazeKnight;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class BlazeKnightSpawn {

    @SubscribeEvent
    public static void onBlazeSpawns(EntityJoinWorldEvent event) {
        // This is an exact class match, so subclasses of EntityBlaze are never rolled.
        if (event.getEntity().getClass() != EntityBlaze.class) {
            return;
        }

        // Rolled only once; the mark is saved with the entity, so reloading its chunk does not
        // roll it again.
        if (event.getEntity().getEntityData().func_74767_n("true_adventure:knight_rolled")) {
            return;
        }
        // The mark is set before the roll, so a blaze that loses the roll is not tried again.
        event.getEntity().getEntityData().func_74757_a("true_adventure:knight_rolled", true);

        // nextInt(100) yields 0 to 99, so the chance acts as a percentage: a config value of 15
        // succeeds for 0 to 14, which is 15 values in 100.
        int chance = event.getWorld().field_73012_v.nextInt(100);
        if (chance < ModConfig.blazeKnightChance && !event.getWorld().field_72995_K) {
            EntityBlazeKnight knight = new EntityBlazeKnight(event.getWorld());

            knight.func_70012_b(
                    event.getEntity().field_70165_t,
                    event.getEntity().field_70163_u,
                    event.getEntity().field_70161_v,
                    event.getWorld().field_73012_v.nextFloat() * 360.0F,
                    0.0F
            );

            knight.func_180482_a(
                    event.getWorld().func_175649_E(event.getEntity().func_180425_c()),
                    null
            );

            // The blaze goes first, and then the knight is added in its place.
            event.getEntity().func_70106_y();

            event.getWorld().func_72838_d(knight);
        }
    }
}
