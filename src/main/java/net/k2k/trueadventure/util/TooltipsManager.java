/*
 * A client-side tooltip listener that appends coloured, translated lines: one for the mod's mana
 * item and one for each of ten Aether items. The mana check is a separate if, while the Aether
 * checks form one else-if chain, so at most one Aether line is added per stack.
 */
package net.k2k.trueadventure.util;

import com.gildedgames.the_aether.items.ItemsAether;

import java.util.List;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class TooltipsManager {
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onAetherItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (stack.func_190926_b()) return;

        Item item = stack.func_77973_b();
        List<String> tooltip = event.getToolTip();

        // Items are compared by identity, so the stack's count and data play no part.
        if (item == TrueAdventureModItems.mana) {
            tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.true_adventure.mana_info"));
        }
        if (item == ItemsAether.agility_cape) {
            // The agility cape and life shard lines put a fixed amount (+1, +2) before a
            // translated label. valkyrie_cape and golden_feather share one translation key.
            tooltip.add(TextFormatting.BLUE + " +1 " + I18n.func_74838_a("tooltip.true_adventure.step_height"));
        } else if (item == ItemsAether.swet_cape) {
            tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.aether.swet_cape"));
        } else if (item == ItemsAether.valkyrie_cape) {
            tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.aether.slow_fall_speed"));
        } else if (item == ItemsAether.iron_bubble) {
            tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.aether.iron_bubble"));
        } else if (item == ItemsAether.regeneration_stone) {
            tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.aether.regeneration_stone"));
        } else if (item == ItemsAether.golden_feather) {
            tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.aether.slow_fall_speed"));
        } else if (item == ItemsAether.repulsion_shield) {
            tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.aether.repulsion_shield"));
        } else if (item == ItemsAether.life_shard) {
            // This line is RED, while every other added line is BLUE.
            tooltip.add(TextFormatting.RED + " +2 " + I18n.func_74838_a("attribute.name.generic.maxHealth"));
        } else if (item == ItemsAether.sentry_boots) {
            // With more than one line, the text goes in at index 1, right after the first line. A
            // three-line tooltip becomes four, with the old second and third lines shifted down.
            // Otherwise it is appended.
            if (tooltip.size() > 1) {
                tooltip.add(1, TextFormatting.BLUE + I18n.func_74838_a("tooltip.aether.sentry_boots"));
            } else {
                tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.aether.sentry_boots"));
            }
        } else if (item == ItemsAether.phoenix_bow) {
            // Uses the same placement rule as the sentry boots line.
            if (tooltip.size() > 1) {
                tooltip.add(1, TextFormatting.BLUE + I18n.func_74838_a("tooltip.aether.phoenix_bow"));
            } else {
                tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.aether.phoenix_bow"));
            }
        }
    }

}
