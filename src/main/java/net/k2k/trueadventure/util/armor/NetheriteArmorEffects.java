package net.k2k.trueadventure.util.armor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thedarkcolour.futuremc.registry.FItems;

/**
 * Explosion damage reduction for the netherite armor items from FItems, scaled by the number of
 * pieces worn.
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class NetheriteArmorEffects {

    /**
     * Each piece reduces explosive damage by 20%.
     */
    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        // Check if the entity being hurt is a player
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Check if the damage source is explosion
        DamageSource source = event.getSource();
        // Only explosion damage is reduced. Unlike the other handlers here, this one never cancels
        // the event.
        if (!source.func_94541_c()) {
            return;
        }

        // Count how many Netherite armor pieces the player is wearing
        int netheritePieces = countNetheriteArmorPieces(player);

        if (netheritePieces > 0) {
            // Each piece reduces damage by 20%
            float reductionFactor = netheritePieces * 0.2f;
            // Each piece removes 20%, so one piece turns 10 explosion damage into 8. With 4 pieces
            // the factor is 0.8 and 10 becomes 2.
            float newDamage = event.getAmount() * (1.0f - reductionFactor);

            // Ensure damage doesn't go below zero
            if (newDamage < 0.0f) {
                newDamage = 0.0f;
            }

            event.setAmount(newDamage);
        }
    }

    /**
     * Handles the tooltip display for Netherite armor
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // Check if the item is one of our armor pieces
        ItemStack stack = event.getItemStack();
        // An empty stack has no item worth matching, so no lines are added.
        if (stack.func_190926_b()) {
            return;
        }

        Item item = stack.func_77973_b();

        // Add tooltip to all Netherite armor pieces
        if (item == FItems.INSTANCE.getNETHERITE_HELMET() ||
                item == FItems.INSTANCE.getNETHERITE_CHESTPLATE() ||
                item == FItems.INSTANCE.getNETHERITE_LEGGINGS() ||
                item == FItems.INSTANCE.getNETHERITE_BOOTS()) {

            // Get translations from language files
            String blastProtectionName = I18n.func_74838_a("enchantment.protect.explosion");
            // The +20% text is per piece and mirrors the 0.2f in onPlayerHurt.
            String tooltipText = TextFormatting.BLUE
                    + " +20% " + blastProtectionName;

            // Find the index to insert our tooltip (after KnockbackResistance)
            int insertIndex = -1;

            for (int i = 0; i < event.getToolTip().size(); i++) {
                String line = event.getToolTip().get(i);
                String armorAttributeName = I18n.func_74838_a("attribute.name.generic.knockbackResistance");

                // Inserts after the first line containing the translated knockback resistance
                // name. If no line matches, the text is appended at the end.
                if (line.contains(armorAttributeName)) {
                    insertIndex = i + 1;
                    break;
                }
            }

            // If we found KnockbackResistance, add our tooltip after it
            if (insertIndex != -1 && insertIndex <= event.getToolTip().size()) {
                event.getToolTip().add(insertIndex, tooltipText);
            } else {
                // Otherwise just add it at the end
                event.getToolTip().add(tooltipText);
            }
        }
    }

    /**
     * Counts how many pieces of Netherite armor the player is wearing.
     */
    private static int countNetheriteArmorPieces(EntityPlayer player) {
        // Gives 0 to 4: one for each armor slot holding a netherite piece. Hand slots are never
        // counted.
        int count = 0;

        // Check all armor slots
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            // Only check armor slots (not hands)
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                ItemStack armor = player.func_184582_a(slot);

                // Check for each piece of Netherite armor
                if (!armor.func_190926_b()) {
                    Item armorItem = armor.func_77973_b();
                    if (armorItem == FItems.INSTANCE.getNETHERITE_HELMET() ||
                            armorItem == FItems.INSTANCE.getNETHERITE_CHESTPLATE() ||
                            armorItem == FItems.INSTANCE.getNETHERITE_LEGGINGS() ||
                            armorItem == FItems.INSTANCE.getNETHERITE_BOOTS()) {
                        count++;
                    }
                }
            }
        }

        return count;
    }
}
