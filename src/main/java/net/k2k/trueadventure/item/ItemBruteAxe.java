/*
 * Axe built on BaseAxeItem, plus two static event handlers that strengthen attacks made with it in
 * the main hand. The critical-hit handler forces a critical with a 1.8 damage modifier when
 * field_70122_E is false, field_70143_R is positive, and func_70617_f_ and func_70090_H are both
 * false. The knockback handler doubles knockback strength under the first two of those conditions
 * only. Both read the main hand at event time, so an axe held in the off hand has no effect.
 */
package net.k2k.trueadventure.item;

import net.k2k.trueadventure.register.TrueAdventureModTools;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ItemBruteAxe extends BaseAxeItem {
    public ItemBruteAxe(String name, CreativeTabs creativeTab, Item.ToolMaterial material) {
        super(name, creativeTab, material, "ingotGold", EnumRarity.UNCOMMON, null);
    }

    /**
     * The annotation registers this nested class on the event bus by mod id, which is why both
     * handlers are static.
     */
    @Mod.EventBusSubscriber(modid = "true_adventure")
    public static class BruteAxeCombatEvents {
        @SubscribeEvent
        public static void onCriticalHit(CriticalHitEvent e) {
            EntityPlayer entityPlayer = e.getEntityPlayer();
            ItemStack itemStack = entityPlayer.func_184586_b(EnumHand.MAIN_HAND);
            if (!itemStack.func_190926_b() && itemStack.func_77973_b() == TrueAdventureModTools.brute_axe &&
                    !entityPlayer.field_70122_E && entityPlayer.field_70143_R > 0.0f && !entityPlayer.func_70617_f_() && !entityPlayer.func_70090_H()) {
                // ALLOW makes the hit count as critical regardless of the default check, and the
                // damage is scaled by the 1.8 set just before.
                e.setDamageModifier(1.8F);
                e.setResult(Event.Result.ALLOW);
            }
        }

        @SubscribeEvent
        public static void onLivingKnockBack(LivingKnockBackEvent e) {
            // Knockback can come from attackers that are not players, so the type is checked
            // before the cast.
            if (e.getOriginalAttacker() instanceof EntityPlayer) {
                EntityPlayer entityPlayer = (EntityPlayer)e.getOriginalAttacker();
                ItemStack itemStack = entityPlayer.func_184586_b(EnumHand.MAIN_HAND);

                if (!itemStack.func_190926_b() && itemStack.func_77973_b() == TrueAdventureModTools.brute_axe &&
                        !entityPlayer.field_70122_E && entityPlayer.field_70143_R > 0.0f) {
                    // The existing strength is scaled rather than replaced, e.g. 0.4 becomes 0.8.
                    e.setStrength(e.getStrength() * 2.0F);
                }
            }
        }
    }
}
