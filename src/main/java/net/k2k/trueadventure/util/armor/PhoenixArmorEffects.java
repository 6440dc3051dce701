/*
 * Adjusts damage and tooltips for players wearing the ItemsAether phoenix pieces. Both damage
 * handlers count worn pieces with countPhoenixArmorPieces, and act only on sources whose
 * func_76347_k check is true. A full set of four cancels the attack event outright, while one to
 * three pieces scale the amount in the hurt event by 25% per piece. The client-only tooltip
 * handler adds a matching line to each of the four items.
 */
package net.k2k.trueadventure.util.armor;

import com.gildedgames.the_aether.items.ItemsAether;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class PhoenixArmorEffects {

    /**
     * Cancelling this event stops the hit before any hurt event fires, so a full set takes no
     * damage and onPlayerHurt never sees four pieces.
     */
    @SubscribeEvent
    public static void onPlayerAttack(LivingAttackEvent event) {
        // Non-player entities are left alone, which also keeps the cast below from failing.
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        DamageSource source = event.getSource();

        if (source.func_76347_k()) {
            int phoenixPieces = countPhoenixArmorPieces(player);

            // Four is the number of armor slots counted, so this needs every armor slot filled
            // with a phoenix piece.
            if (phoenixPieces >= 4) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        DamageSource source = event.getSource();

        if (source.func_76347_k()) {
            int phoenixPieces = countPhoenixArmorPieces(player);

            // The upper bound leaves the four-piece case to onPlayerAttack, which has already
            // cancelled it.
            if (phoenixPieces > 0 && phoenixPieces < 4) {
                // Each piece removes a quarter: two pieces give 0.5, so 8 damage becomes 8 * 0.5 =
                // 4, and three pieces give 0.75, leaving 2.
                float reductionFactor = phoenixPieces * 0.25f;
                float newDamage = event.getAmount() * (1.0f - reductionFactor);

                if (newDamage < 0) {
                    newDamage = 0;
                }

                event.setAmount(newDamage);
            }
        }
    }

    /**
     * Marked client side, so the method is absent on a dedicated server, where tooltips are never
     * built.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        if (!stack.func_190926_b()) {
            Item item = stack.func_77973_b();

            if (item == ItemsAether.phoenix_helmet ||
                    item == ItemsAether.phoenix_chestplate ||
                    item == ItemsAether.phoenix_leggings ||
                    item == ItemsAether.phoenix_boots) {

                String firetProtectionName = I18n.func_74838_a("enchantment.protect.fire");

                String tooltipText = TextFormatting.BLUE + " +25% " + firetProtectionName;

                // A value of -1 means no armor attribute line has been found yet.
                int insertIndex = -1;

                for (int i = 0; i < event.getToolTip().size(); i++) {
                    String line = event.getToolTip().get(i);
                    String armorAttributeName = I18n.func_74838_a("attribute.name.generic.armor");

                    // Only the first matching line counts, and the new line goes directly after
                    // it.
                    if (line.contains(armorAttributeName)) {
                        insertIndex = i + 1;
                        break;
                    }
                }

                // When no armor attribute line was found, the text is appended at the end of the
                // tooltip instead.
                if (insertIndex != -1 && insertIndex <= event.getToolTip().size()) {
                    event.getToolTip().add(insertIndex, tooltipText);
                } else {
                    event.getToolTip().add(tooltipText);
                }
            }
        }
    }

    /**
     * Walks every EntityEquipmentSlot, keeps those of type ARMOR, and counts the slots holding one
     * of the four phoenix items, so the result is at most one per armor slot. Empty stacks are
     * skipped before their item is read.
     */
    private static int countPhoenixArmorPieces(EntityPlayer player) {
        int count = 0;

        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                ItemStack armorStack = player.func_184582_a(slot);

                if (!armorStack.func_190926_b()) {
                    Item armorItem = armorStack.func_77973_b();

                    if (armorItem == ItemsAether.phoenix_helmet ||
                            armorItem == ItemsAether.phoenix_chestplate ||
                            armorItem == ItemsAether.phoenix_leggings ||
                            armorItem == ItemsAether.phoenix_boots) {
                        count++;
                    }
                }
            }
        }

        return count;
    }
}
