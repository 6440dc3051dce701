/*
 * Checks tooltip text in two ways. Posting an ItemTooltipEvent over a list seeded with two lines
 * shows, by the index of each added line, where a handler put it. Calling an item's own tooltip
 * method on an empty list shows the item's own lines.
 */
package net.k2k.trueadventure.client;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.relauncher.Side;

/** The tooltip lines the mod adds to its own and the Aether's items, and its items' own lines, read as text. */
public class TooltipTextTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.CLIENT);
    }

    private static List<String> tooltip(Item item) {
        // The two seeded lines let index checks place an added line: index 2 means it came after
        // "When worn:", and index 1 means it went directly under the name.
        List<String> lines = new ArrayList<>(Arrays.asList("Name", "When worn:"));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item), null, lines, null));
        return lines;
    }

    @Test
    public void addedLinesShowTheirText() {
        assertEquals(TextFormatting.BLUE + "Used up by staffs to cast their spells", tooltip(ModFixture.item("mana")).get(2));
        // The Aether boots' line lands at index 1, above "When worn:", unlike the lines for the
        // mod's gloves and helmet, which come after it.
        assertEquals(TextFormatting.BLUE + "Not pushed away by Breezes", tooltip(ItemsAether.sentry_boots).get(1));
        assertEquals(TextFormatting.BLUE + " +20% Mining Speed", tooltip(ModFixture.item("agility_gloves")).get(2));
        assertEquals(TextFormatting.BLUE + " +5% Damage Resistance", tooltip(ModFixture.item("steelhelmet")).get(2));
    }

    @Test
    public void itemsOwnLinesShowTheirText() {
        Item staff = ModFixture.item("heal_staff");
        List<String> lines = new ArrayList<>();
        // The staff adds at least three lines of its own, and the third is the undead line.
        staff.func_77624_a(new ItemStack(staff), null, lines, null);
        assertEquals("Deals extra damage to the undead", lines.get(2));
        Item sword = ModFixture.item("valkyrie_sword");
        lines.clear();
        sword.func_77624_a(new ItemStack(sword), null, lines, null);
        // The sword adds exactly that one line, so the whole list is compared.
        assertEquals(Arrays.asList("Deals extra damage to the undead"), lines);
    }
}
