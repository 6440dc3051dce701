package net.k2k.trueadventure.util.armor;

import com.gildedgames.the_aether.items.ItemsAether;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Aether obsidian armor trades movement speed for knockback resistance. Both are applied as
 * attribute modifiers and recomputed on every equipment change.
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class ObsidianArmorEffects {

    // UUID for our attribute modifier to be able to remove/re-add
    private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("ae317c80-1f94-4b18-9895-db4a9adfa323");
    private static final UUID KNOCKBACK_MODIFIER_UUID = UUID.fromString("969a9feb-809c-42e8-8244-9f5f1d1bf8e0");

    /**
     * Replaces both modifiers with values for the current piece count. With 0 pieces both are
     * removed and none are re-added.
     */
    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        // Check if the entity is a player
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Count how many Obsidian armor pieces the player is wearing
        int obsidianPieces = countObsidianArmorPieces(player);

        // Get the attribute instances for movement speed and knockback resistance
        IAttributeInstance speedAttr = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
        IAttributeInstance knockbackAttr = player.func_110148_a(SharedMonsterAttributes.field_111266_c);

        // Remove existing modifiers if present
        if (speedAttr.func_111127_a(SPEED_MODIFIER_UUID) != null) {
            // Removing before re-adding is required, because applying a modifier whose UUID is
            // already present throws. The fixed UUIDs are how the previous values are found.
            speedAttr.func_188479_b(SPEED_MODIFIER_UUID);
        }

        if (knockbackAttr.func_111127_a(KNOCKBACK_MODIFIER_UUID) != null) {
            knockbackAttr.func_188479_b(KNOCKBACK_MODIFIER_UUID);
        }

        // Apply new modifiers based on how many pieces are worn
        if (obsidianPieces > 0) {

            // Movement speed reduction (5% per piece)
            double speedReduction = -0.05 * obsidianPieces;
            // Operation 2 multiplies the final speed: 1 piece gives ×0.95, and 4 pieces give -0.2,
            // so ×0.8.
            AttributeModifier speedModifier = new AttributeModifier(
                    SPEED_MODIFIER_UUID,
                    "Obsidian Armor Speed Debuff",
                    speedReduction,
                    2); // 2 = multiply the total by (1+val)

            speedAttr.func_111121_a(speedModifier);

            // Knockback resistance (+0.25 per piece)
            double knockbackResistance = 0.25 * obsidianPieces;
            // Flat addition: 2 pieces add 0.5, and 4 pieces add 1.0, the full knockback
            // resistance.
            AttributeModifier knockbackModifier = new AttributeModifier(
                    KNOCKBACK_MODIFIER_UUID,
                    "Obsidian Armor Knockback Resistance",
                    knockbackResistance,
                    0); // 0 = add value to base value

            knockbackAttr.func_111121_a(knockbackModifier);
        }
    }

    /**
     * Handles the tooltip display for Obsidian armor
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

        // Add tooltip to all Obsidian armor pieces
        if (item == ItemsAether.obsidian_helmet ||
                item == ItemsAether.obsidian_chestplate ||
                item == ItemsAether.obsidian_leggings ||
                item == ItemsAether.obsidian_boots) {

            // Get translations from language files
            String knockbackName = I18n.func_74838_a("attribute.name.generic.knockbackResistance");
            // "+0.25" and "-5%" are per piece and must match the modifier values in
            // onEquipmentChange.
            String knockbackText = TextFormatting.BLUE
                    + " +0.25 " + knockbackName;

            String speedName = I18n.func_74838_a("attribute.name.generic.movementSpeed");
            String speedText = TextFormatting.RED
                    + " -5% " + speedName;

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
                // Speed goes in first and knockback at the same index pushes it down, so both
                // branches show knockback above speed.
                event.getToolTip().add(insertIndex, speedText);
                event.getToolTip().add(insertIndex, knockbackText);
            } else {
                // Otherwise just add it at the end
                event.getToolTip().add(knockbackText);
                event.getToolTip().add(speedText);
            }
        }
    }

    /**
     * Counts how many pieces of Obsidian armor the player is wearing.
     */
    private static int countObsidianArmorPieces(EntityPlayer player) {
        // Gives 0 to 4: one for each armor slot holding an obsidian piece.
        int count = 0;

        // Check all armor slots
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            // Only check armor slots (not hands)
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                ItemStack armor = player.func_184582_a(slot);

                // Check for each piece of Obsidian armor
                if (!armor.func_190926_b()) {
                    Item armorItem = armor.func_77973_b();
                    if (armorItem == ItemsAether.obsidian_helmet ||
                            armorItem == ItemsAether.obsidian_chestplate ||
                            armorItem == ItemsAether.obsidian_leggings ||
                            armorItem == ItemsAether.obsidian_boots) {
                        count++;
                    }
                }
            }
        }

        return count;
    }
}
