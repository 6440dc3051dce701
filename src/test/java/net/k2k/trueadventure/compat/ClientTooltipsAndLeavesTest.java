/*
 * Checks the client tooltip handler and the Aether leaves particle hook after a client boot.
 * tooltip seeds a list with the given lines, posts an ItemTooltipEvent with no player, and returns
 * the list as the handler left it. Each assertion therefore shows where the added blue or red
 * lines land relative to the existing ones. The leaves test calls the mixin handler on a small
 * subclass and collects what it returns.
 */
package net.k2k.trueadventure.compat;

import static net.k2k.trueadventure.ModFixture.item;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.mixin.MixinBlockAetherLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Armour and accessory tooltips, and fewer Aether leaf particles, both client only. */
public class ClientTooltipsAndLeavesTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.CLIENT);
    }

    @Test
    public void armourLinesFollowTheirAttributeLineOrEndTheTooltip() {
        String knockback = I18n.func_74838_a("attribute.name.generic.knockbackResistance");
        // The resistance line goes right after the attribute line at index 2, ahead of the 'When
        // on head:' line, so three lines become four.
        List<String> steel = tooltip(new ItemStack(item("steelhelmet")), "Steel helmet", "+1 " + knockback, "When on head:");
        assertEquals(TextFormatting.BLUE + " +5% " + I18n.func_74838_a("tooltip.true_adventure.damage_resistance"), steel.get(2));
        assertEquals(4, steel.size());

        String blast = TextFormatting.BLUE + " +20% " + I18n.func_74838_a("enchantment.protect.explosion");
        String fire = TextFormatting.BLUE + " +20% " + I18n.func_74838_a("enchantment.protect.fire");
        // For blaze armour, two lines follow the attribute line and the trailing end line stays
        // last.
        assertEquals(Arrays.asList("Blaze", "+1 " + knockback, blast, fire, "end"),
                tooltip(new ItemStack(item("blaze_knightshelmet")), "Blaze", "+1 " + knockback, "end"));

        // With no attribute line present, the obsidian lines are appended after the only existing
        // line.
        assertEquals(Arrays.asList("Obsidian", TextFormatting.BLUE + " +0.25 " + knockback,
                TextFormatting.RED + " -5% " + I18n.func_74838_a("attribute.name.generic.movementSpeed")),
                tooltip(new ItemStack(ItemsAether.obsidian_helmet), "Obsidian"));

        String armor = I18n.func_74838_a("attribute.name.generic.armor");
        List<String> ring = tooltip(new ItemStack(item("netherite_ring")), "Ring", "+2 " + armor, "last");
        // Only index 3 is checked, so the ring's other added lines and their order are left open.
        assertEquals(TextFormatting.BLUE + " +5% " + I18n.func_74838_a("tooltip.true_adventure.damage_resistance"), ring.get(3));

        // An empty stack gets nothing added, even though the tooltip already holds an attribute
        // line.
        assertEquals(Arrays.asList("+1 " + knockback), tooltip(ItemStack.field_190927_a, "+1 " + knockback));
    }

    @Test
    public void aetherLeavesDrawTheirParticlesOneTimeInTwo() throws Throwable {
        Leaves leaves = new Leaves();
        Set<Object> counts = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            // 100 calls with 4 must produce both 0 and 1 and nothing else, so a handler that
            // always returned one value would fail.
            counts.add(HandlerCalls.call(MixinBlockAetherLeaves.class, leaves, "ta$fewerGoldenParticles", 4));
        }
        assertEquals(new HashSet<>(Arrays.asList(0, 1)), counts);
    }

    private static List<String> tooltip(ItemStack stack, String... lines) {
        List<String> tooltip = new ArrayList<>(Arrays.asList(lines));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, null, tooltip, ITooltipFlag.TooltipFlags.NORMAL));
        return tooltip;
    }

    /**
     * Subclasses the mixin class so an instance exists to call the handler on; the override
     * returns OAK for every meta.
     */
    private static class Leaves extends MixinBlockAetherLeaves {
        @Override
        public BlockPlanks.EnumType func_176233_b(int meta) {
            return BlockPlanks.EnumType.OAK;
        }
    }
}
