/*
 * Gives the mod's steel armor a per-piece damage reduction and a matching tooltip line.
 * onPlayerHurt counts worn steel pieces with countSteelArmorPieces and, for any source whose
 * func_151517_h check is false, scales the damage down by 5% per piece. The client-only tooltip
 * handler adds a "+5%" line to each of the four steel items. Nothing is cancelled, so even a full
 * set still takes some damage.
 */
package net.k2k.trueadventure.util.armor;

import net.k2k.trueadventure.register.TrueAdventureModArmors;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class SteelArmorEffects {

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        // Only players are handled; other entities return before the cast.
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Sources passing func_151517_h skip the reduction entirely.
        if (!event.getSource().func_151517_h()) {
            int steelPieces = countSteelArmorPieces(player);

            if (steelPieces > 0) {
                // Five percent per piece: a full set of four gives 0.2, so 10 damage becomes 10 *
                // 0.8 = 8, and a single piece leaves 9.5.
                float reductionFactor = steelPieces * 0.05f;
                float newDamage = event.getAmount() * (1.0f - reductionFactor);

                if (newDamage < 0) {
                    newDamage = 0;
                }

                // The reduced value replaces the event's amount, which is what the player then
                // takes.
                event.setAmount(newDamage);
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        if (!stack.func_190926_b()) {
            Item item = stack.func_77973_b();

            if (item == TrueAdventureModArmors.STEEL_HELMET ||
                    item == TrueAdventureModArmors.STEEL_CHESTPLATE ||
                    item == TrueAdventureModArmors.STEEL_LEGGINGS ||
                    item == TrueAdventureModArmors.STEEL_BOOTS) {

                // Uses the mod's own translation key, so the wording follows the language file.
                String damageResistanceName = I18n.func_74838_a("tooltip.true_adventure.damage_resistance");

                String tooltipText = TextFormatting.BLUE + " +5% " + damageResistanceName;

                int insertIndex = -1;

                for (int i = 0; i < event.getToolTip().size(); i++) {
                    String line = event.getToolTip().get(i);
                    // The line is placed after the first tooltip line containing the translated
                    // knockback resistance name.
                    String armorAttributeName = I18n.func_74838_a("attribute.name.generic.knockbackResistance");

                    if (line.contains(armorAttributeName)) {
                        insertIndex = i + 1;
                        break;
                    }
                }

                // Without such a line, the text is appended at the end of the tooltip.
                if (insertIndex != -1 && insertIndex <= event.getToolTip().size()) {
                    event.getToolTip().add(insertIndex, tooltipText);
                } else {
                    event.getToolTip().add(tooltipText);
                }
            }
        }
    }

    /**
     * Counts the ARMOR-type slots holding one of the four steel items, at most one per slot. Empty
     * stacks are skipped before their item is read.
     */
    private static int countSteelArmorPieces(EntityPlayer player) {
        int count = 0;

        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                ItemStack armorStack = player.func_184582_a(slot);

                if (!armorStack.func_190926_b()) {
                    Item armorItem = armorStack.func_77973_b();

                    if (armorItem == TrueAdventureModArmors.STEEL_HELMET ||
                            armorItem == TrueAdventureModArmors.STEEL_CHESTPLATE ||
                            armorItem == TrueAdventureModArmors.STEEL_LEGGINGS ||
                            armorItem == TrueAdventureModArmors.STEEL_BOOTS) {
                        count++;
                    }
                }
            }
        }

        return count;
    }
}
