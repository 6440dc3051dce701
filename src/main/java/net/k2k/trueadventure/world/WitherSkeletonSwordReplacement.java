/*
 * Whenever a wither skeleton or any subclass of it joins the world, a stone sword in its main hand
 * is swapped for the mod's netherrack sword with a 0.15 drop chance.
 */
package net.k2k.trueadventure.world;

import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Replaces the stone sword of the Wither Skeleton with a netherrack sword
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class WitherSkeletonSwordReplacement {

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinWorldEvent event){
        Entity entity = event.getEntity();

        if(entity instanceof EntityWitherSkeleton){
            EntityWitherSkeleton witherSkeleton = (EntityWitherSkeleton) entity;
            ItemStack mainHand = witherSkeleton.func_184582_a(EntityEquipmentSlot.MAINHAND);

            // Empty hands and other items are left as they are; because the new sword no longer
            // matches, rejoining after a reload does not swap it again.
            if(!mainHand.func_190926_b() && mainHand.func_77973_b() == Items.field_151052_q){
                witherSkeleton.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(TrueAdventureModWeapons.netherrack_sword));
                // The drop chance is set after the item, for the same slot; 0.15 gives about a 15%
                // chance.
                witherSkeleton.func_184642_a(EntityEquipmentSlot.MAINHAND, 0.15f);
            }
        }
    }
}
