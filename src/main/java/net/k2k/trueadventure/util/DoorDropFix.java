/*
 * Removes a door item entity as it joins the world when another door item entity of the same Item
 * lies near it and the newcomer's stack holds exactly one item. The handler returns at once when
 * ModConfig.fixDoubleDoorDrop is false or the world's field_72995_K is set. It keeps the door item
 * that was there first and cancels only the later arrival.
 */
package net.k2k.trueadventure.util;

import java.util.List;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemDoor;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class DoorDropFix {

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinWorldEvent event) {
        if (!ModConfig.fixDoubleDoorDrop) return;
        if (event.getWorld().field_72995_K) return;

        if (event.getEntity() instanceof EntityItem) {
            EntityItem newItem = (EntityItem) event.getEntity();

            if (newItem.func_92059_d().func_77973_b() instanceof ItemDoor) {
                // The search box is one block wide and centred on the new item, so an item at x =
                // 10.2 gives a box from 9.7 to 10.7, and likewise on y and z.
                AxisAlignedBB area = new AxisAlignedBB(
                        newItem.field_70165_t - 0.5, newItem.field_70163_u - 0.5, newItem.field_70161_v - 0.5,
                        newItem.field_70165_t + 0.5, newItem.field_70163_u + 0.5, newItem.field_70161_v + 0.5
                );

                List<EntityItem> nearbyItems = event.getWorld().func_72872_a(EntityItem.class, area);

                // A second door item of the same kind right next to an existing one is a duplicate drop
                for (EntityItem existingItem : nearbyItems) {
                    // Skipping newItem keeps it from matching itself, and items with field_70128_L
                    // set are passed over too.
                    if (existingItem == newItem || existingItem.field_70128_L) continue;
                    // Compares the Item only, not metadata, so any match removes a single-door
                    // newcomer and cancels its spawn.
                    if (newItem.func_92059_d().func_190916_E() == 1
                            && existingItem.func_92059_d().func_77973_b() == newItem.func_92059_d().func_77973_b()) {
                        newItem.func_70106_y();
                        event.setCanceled(true);
                        return;
                    }
                }
            }
        }
    }
}
