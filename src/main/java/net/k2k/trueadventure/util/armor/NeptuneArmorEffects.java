package net.k2k.trueadventure.util.armor;

import com.gildedgames.the_aether.items.ItemsAether;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Aether Neptune armor effects: a swim speed bonus kept as an attribute modifier, and fire damage
 * reduction. Both scale with the number of pieces worn.
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class NeptuneArmorEffects {

    // UUID for attribute modifier to be removed/re-added
    private static final UUID SWIM_SPEED_MODIFIER_UUID = UUID.fromString("2491635c-f7e3-47af-b105-7eebd2a2f8b2");

    /**
     * Recomputes the swim speed bonus whenever an equipment slot changes.
     */
    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        // Check if the entity is a player
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        // Every equipment change recomputes the bonus from the full armor count, so swapping any
        // slot, armor or not, keeps the modifier current.
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Count how many Neptune armor pieces the player is wearing
        int neptunePieces = countNeptuneArmorPieces(player);

        // Get the swim speed attribute
        IAttributeInstance swimSpeedAttr = player.func_110148_a(EntityLivingBase.SWIM_SPEED);

        // Make sure the attribute exists
        if (swimSpeedAttr != null) {
            // Remove existing modifier if present
            if (swimSpeedAttr.func_111127_a(SWIM_SPEED_MODIFIER_UUID) != null) {
                // Removing first is required, because applying a modifier whose UUID is already
                // present throws. The fixed UUID is the only way the old bonus is found, which
                // stops bonuses stacking. With 0 pieces only the removal runs. Otherwise operation
                // 0 adds a flat amount: 3 pieces add 0.45, and 4 pieces add 0.6.
                swimSpeedAttr.func_188479_b(SWIM_SPEED_MODIFIER_UUID);
            }

            // Apply new modifier based on how many pieces are worn
            if (neptunePieces > 0) {
                // Each piece gives 15% swim speed increase
                double swimBonus = 0.15 * neptunePieces;

                // Operation 0 adds the value to the base value
                AttributeModifier swimModifier = new AttributeModifier(
                        SWIM_SPEED_MODIFIER_UUID,
                        "Neptune Armor Swim Speed",
                        swimBonus,
                        0); // 0 = add val to base value

                // Apply the modifier
                swimSpeedAttr.func_111121_a(swimModifier);
            }
        }
    }

    /**
     * Fire damage is reduced by 10% for each piece.
     * Fire protection
     */
    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        // Check if the entity being hurt is a player
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Check if it's fire damage
        DamageSource source = event.getSource();
        // Only fire damage is reduced. Explosions and all other sources pass through unchanged.
        boolean isFireDamage = source.func_76347_k();

        if (!isFireDamage) {
            return;
        }

        // Count how many Neptune armor pieces the player is wearing
        int neptunePieces = countNeptuneArmorPieces(player);

        if (neptunePieces > 0) {
            // Each piece reduces fire damage by 10%
            float reductionFactor = neptunePieces * 0.1f;
            // Each piece removes 10%, so 4 pieces give a factor of 0.4 and 10 fire damage becomes
            // 6. One piece turns 10 into 9.
            float newDamage = event.getAmount() * (1.0f - reductionFactor);

            // Ensure damage doesn't go below zero
            if (newDamage < 0.0f) {
                newDamage = 0.0f;
            }

            event.setAmount(newDamage);

            // If the reduction makes damage zero or negative, effectively cancel it
            if (reductionFactor >= 1.0f) {
                event.setCanceled(true);
            }
        }
    }

    /**
     * Handles the tooltip display for Neptune armor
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

        // Add tooltip to Neptune armor pieces
        if (item == ItemsAether.neptune_helmet ||
                item == ItemsAether.neptune_chestplate ||
                item == ItemsAether.neptune_leggings ||
                item == ItemsAether.neptune_boots) {

            // Get translations from language files
            String swimSpeedName = I18n.func_74838_a("attribute.name.forge.swimSpeed");
            // The tooltip percentages are per piece and mirror the 0.15 swim bonus and the 0.1
            // fire rate. Change them together.
            String swimText = TextFormatting.BLUE
                    + " +15% " + swimSpeedName;

            String fireProtectionName = I18n.func_74838_a("enchantment.protect.fire");
            String fireText = TextFormatting.BLUE
                    + " +10% " + fireProtectionName;

            // Find the index to insert our tooltip (after Armor attribute)
            int insertIndex = -1;

            String armorAttributeName = I18n.func_74838_a("attribute.name.generic.armor");

            for (int i = 0; i < event.getToolTip().size(); i++) {
                String line = event.getToolTip().get(i);
                // Inserts after the first line containing the translated Armor name. The break
                // keeps later matching lines from moving it.
                if (line.contains(armorAttributeName)) {
                    insertIndex = i + 1;
                    break;
                }
            }

            // If we found Armor attribute, add our tooltip after it
            if (insertIndex != -1 && insertIndex <= event.getToolTip().size()) {
                // Fire goes in first and swim at the same index pushes it down, so both branches
                // show swim speed above fire protection.
                event.getToolTip().add(insertIndex, fireText);
                event.getToolTip().add(insertIndex, swimText);
            } else {
                // Otherwise just add it at the end
                event.getToolTip().add(swimText);
                event.getToolTip().add(fireText);
            }
        }
    }

    /**
     * Counts how many pieces of Neptune armor the player is wearing.
     */
    private static int countNeptuneArmorPieces(EntityPlayer player) {
        // Gives 0 to 4: one for each armor slot holding a Neptune piece.
        int count = 0;

        // Check all armor slots
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            // Only check armor slots (not hands)
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                ItemStack armor = player.func_184582_a(slot);

                // Check for each piece of Neptune armor
                if (!armor.func_190926_b()) {
                    Item armorItem = armor.func_77973_b();
                    if (armorItem == ItemsAether.neptune_helmet ||
                            armorItem == ItemsAether.neptune_chestplate ||
                            armorItem == ItemsAether.neptune_leggings ||
                            armorItem == ItemsAether.neptune_boots) {
                        count++;
                    }
                }
            }
        }

        return count;
    }
}
