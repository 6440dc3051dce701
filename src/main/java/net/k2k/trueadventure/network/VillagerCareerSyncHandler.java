/*
 * Keeps the clients' career cache in step with each villager's career. On the server, each
 * villager is checked once a second, and a packet goes to all tracking players only when the
 * career differs from the last value sent for that villager. A player who starts tracking a
 * villager is sent its current career directly. LAST_SENT is the only shared state, and only
 * onUpdate uses it.
 */
package net.k2k.trueadventure.network;

import java.util.Map;
import java.util.WeakHashMap;

import net.k2k.trueadventure.TrueAdventureMod;
import net.k2k.trueadventure.util.VillagerCareerUtil;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class VillagerCareerSyncHandler {

    /**
     * Weak keys let an entry drop once its villager is otherwise unreferenced; a missing entry
     * counts as never sent.
     */
    private static final Map<EntityVillager, Integer> LAST_SENT = new WeakHashMap<>();

    @SubscribeEvent
    public static void onUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntity() instanceof EntityVillager)) return;
        EntityVillager villager = (EntityVillager) event.getEntity();

        // server-side only
        if (villager.field_70170_p.field_72995_K || villager.field_70173_aa % 20 != 0) return; // every second

        int career = VillagerCareerUtil.getCareerId(villager);
        Integer last = LAST_SENT.get(villager);
        // The null check must come first, because the comparison unboxes last. Example: a recorded
        // 3 read again as 3 sends nothing, while a change to 5 records 5 and sends one packet.
        if (last == null || last != career) {
            LAST_SENT.put(villager, career);
            TrueAdventureMod.PACKET_HANDLER.sendToAllTracking(
                new MessageVillagerCareer(villager.func_145782_y(), career),
                    villager);
        }
    }

    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        Entity target = event.getTarget();
        // This path ignores LAST_SENT, so players arriving after the last change still get the
        // current career.
        if (target instanceof EntityVillager && event.getEntityPlayer() instanceof EntityPlayerMP) {
            EntityVillager villager = (EntityVillager) target;
            TrueAdventureMod.PACKET_HANDLER.sendTo(
                new MessageVillagerCareer(villager.func_145782_y(),
                        VillagerCareerUtil.getCareerId(villager)),
                (EntityPlayerMP) event.getEntityPlayer());
        }
    }
}
