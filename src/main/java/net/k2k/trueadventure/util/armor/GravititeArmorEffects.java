package net.k2k.trueadventure.util.armor;

import com.gildedgames.the_aether.items.ItemsAether;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Fall and jump effects for Aether gravitite armor, scaled by the number of pieces worn.
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class GravititeArmorEffects {

    /**
     * Shortens the fall distance used for fall damage. Non-players and players without gravitite
     * are left unchanged.
     */
    @SubscribeEvent
    public static void onPlayerFall(LivingFallEvent event) {
        // Check if the entity falling is a player
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Count how many Gravitite armor pieces the player is wearing
        int gravititePieces = countGravititeArmorPieces(player);

        if (gravititePieces > 0) {
            // Each piece reduces fall distance by 25%, cumulative to 100% with all 4.
            float reductionFactor = gravititePieces * 0.25f;
            // Each piece removes 25%, so 2 pieces turn a 10-block fall into 5. With all 4 the
            // distance is 0 and the event is cancelled, so no fall handling runs.
            float newDistance = event.getDistance() * (1.0f - reductionFactor);

            // Ensure distance doesn't go below zero
            if (newDistance < 0.0f) {
                newDistance = 0.0f;
            }
            event.setDistance(newDistance);

            // If the reduction effectively negates the fall, cancel the event
            if (reductionFactor >= 1.0f) {
                event.setCanceled(true);
            }
        }
    }

    /**
     * Adds upward velocity when a player wearing gravitite jumps.
     */
    @SubscribeEvent
    public static void onPlayerJump(LivingEvent.LivingJumpEvent event) {
        // Check if the entity jumping is a player
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Count how many Gravitite armor pieces the player is wearing
        int gravititePieces = countGravititeArmorPieces(player);

        if (gravititePieces > 0) {
            // Extra upward velocity per worn piece
            double baseJumpBoost = 0.115;
            // 0.115 per piece, so 4 pieces add 0.46. This is added on top of the velocity the jump
            // already set, not a replacement.
            double totalBoost = baseJumpBoost * gravititePieces;

            // Apply the vertical boost
            player.field_70181_x += totalBoost;
        }
    }

    /**
     * Handles the tooltip display for Gravitite armor
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // Check if the item is one of our armor pieces
        ItemStack stack = event.getItemStack();
        if (stack.func_190926_b()) {
            return;
        }

        Item item = stack.func_77973_b();

        // Add tooltip to Gravitite armor pieces
        if (item == ItemsAether.gravitite_helmet ||
                item == ItemsAether.gravitite_chestplate ||
                item == ItemsAether.gravitite_leggings ||
                item == ItemsAether.gravitite_boots) {

            // Get translations from language files
            String jumpHeightName = I18n.func_74838_a("tooltip.true_adventure.jump_height");
            // The "+1" text is fixed. It does not scale with pieces worn or with the 0.115 boost.
            String jumpText = TextFormatting.BLUE + " +1 " + jumpHeightName;

            // Find the index to insert our tooltip (after Armor attribute)
            int insertIndex = -1;

            for (int i = 0; i < event.getToolTip().size(); i++) {
                String line = event.getToolTip().get(i);
                String armorAttributeName = I18n.func_74838_a("attribute.name.generic.armor");

                // Inserts after the first line containing the translated Armor name. The break
                // keeps later matching lines from moving it.
                if (line.contains(armorAttributeName)) {
                    insertIndex = i + 1;
                    break;
                }
            }

            // If we found Armor attribute, add our tooltip after it
            if (insertIndex != -1 && insertIndex <= event.getToolTip().size()) {
                event.getToolTip().add(insertIndex, jumpText);
            } else {
                // Otherwise just add it at the end
                event.getToolTip().add(jumpText);
            }
        }
    }

    /**
     * Counts how many pieces of Gravitite armor the player is wearing.
     */
    private static int countGravititeArmorPieces(EntityPlayer player) {
        // Gives 0 to 4: one for each armor slot holding a gravitite piece. Hand slots are never
        // counted.
        int count = 0;

        // Check all armor slots
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            // Only check armor slots (not hands)
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                ItemStack armor = player.func_184582_a(slot);

                // Check for each piece of Gravitite armor
                if (!armor.func_190926_b()) {
                    Item armorItem = armor.func_77973_b();
                    if (armorItem == ItemsAether.gravitite_helmet ||
                            armorItem == ItemsAether.gravitite_chestplate ||
                            armorItem == ItemsAether.gravitite_leggings ||
                            armorItem == ItemsAether.gravitite_boots) {
                        count++;
                    }
                }
            }
        }

        return count;
    }
}
