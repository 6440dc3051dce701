package net.k2k.trueadventure.util.armor;

import net.k2k.trueadventure.register.TrueAdventureModArmors;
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

/**
 * Blaze Knight helmet and chestplate bonuses. The annotation registers these static handlers on
 * the Forge event bus for mod id true_adventure.
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class BlazeKnightArmorEffects {

    /**
     * Reduces fire and explosion damage taken by players, scaled by the number of Blaze Knight
     * pieces worn. All other damage passes through unchanged.
     */
    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        // Check if the entity being hurt is a player
        if (!(event.getEntityLiving() instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // --- Check the damage source ---
        DamageSource source = event.getSource();
        boolean isFire = source.func_76347_k();   // Fire damage (e.g. lava, fire)
        // A source flagged as both fire and explosion is reduced only once, because the ternary
        // below picks a single per-piece rate and checks isExplosion first.
        boolean isExplosion = source.func_94541_c(); // Explosion damage (e.g. creeper, TNT)

        // Only proceed if it's fire or explosion damage
        if (!isFire && !isExplosion) {
            return;
        }

        // Reduction per worn piece
        final float BLAST_PROTECTION_DAMAGE_REDUCTION = 0.20F;
        final float FIRE_PROTECTION_DAMAGE_REDUCTION = 0.20F;

        // Only the helmet and chestplate are counted, so this is 0, 1 or 2 in normal play.
        int blazeKnightPieces = countBlazeKnightArmorPieces(player);
        if (blazeKnightPieces > 0) {

            // Total damage reduction is the number of pieces of armor worn multiplied by each piece's
            // protection factor.
            float reductionFactor = blazeKnightPieces * (isExplosion ? BLAST_PROTECTION_DAMAGE_REDUCTION :
                    FIRE_PROTECTION_DAMAGE_REDUCTION);
            // With one piece, 10 damage becomes 8. With two pieces the factor is 0.40, so 10
            // damage becomes 6.
            float newDamage = event.getAmount() * (1.0F - reductionFactor);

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
     * Client only. Adds blast and fire protection lines to the helmet and chestplate tooltips. The
     * +20% text is per piece and mirrors the constants in onPlayerHurt, so change them together.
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

        // Only add tooltip to the helmet and chestplate
        if (item == TrueAdventureModArmors.BLAZE_KNIGHT_HELMET ||
                item == TrueAdventureModArmors.BLAZE_KNIGHT_CHESTPLATE) {

            // Get translations from language files
            String blastProtectionName = I18n.func_74838_a("enchantment.protect.explosion");
            String blastText = TextFormatting.BLUE
                    + " +20% " + blastProtectionName;

            String fireProtectionName = I18n.func_74838_a("enchantment.protect.fire");
            String fireText = TextFormatting.BLUE
                    + " +20% " + fireProtectionName;

            // Find the index to insert our tooltip (after KnockbackResistance)
            int insertIndex = -1;

            String armorAttributeName = I18n.func_74838_a("attribute.name.generic.knockbackResistance");

            for (int i = 0; i < event.getToolTip().size(); i++) {
                String line = event.getToolTip().get(i);
                if (line.contains(armorAttributeName)) {
                    // Takes the first line containing the translated knockback resistance name.
                    // The break keeps later matches from moving the insertion point.
                    insertIndex = i + 1;
                    break;
                }
            }

            // If we found KnockbackResistance, add our tooltip after it
            if (insertIndex != -1 && insertIndex <= event.getToolTip().size()) {
                // Fire goes in first and blast at the same index pushes it down, so this branch
                // matches the fallback order: blast above fire.
                event.getToolTip().add(insertIndex, fireText);
                event.getToolTip().add(insertIndex, blastText);
            } else {
                // Otherwise just add it at the end
                event.getToolTip().add(blastText);
                event.getToolTip().add(fireText);
            }
        }
    }

    /**
     * Checks only the armor-type slots, skipping the hand slots. Each slot holding a Blaze Knight
     * helmet or chestplate adds one.
     */
    private static int countBlazeKnightArmorPieces(EntityPlayer player) {
        int count = 0;
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) // Only check armor slots
            {
                ItemStack armorStack = player.func_184582_a(slot);
                if (!armorStack.func_190926_b())
                {
                    Item armor = armorStack.func_77973_b();
                    if (armor == TrueAdventureModArmors.BLAZE_KNIGHT_HELMET ||
                            armor == TrueAdventureModArmors.BLAZE_KNIGHT_CHESTPLATE)
                    {
                        count++;
                    }
                }
            }
        }
        return count;
    }
}
