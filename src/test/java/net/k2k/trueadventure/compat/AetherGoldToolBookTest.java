/*
 * Checks that each of the mod's Aether gold tools refuses an enchanted book carrying one
 * enchantment and accepts a book carrying another. The books are built the way the game stores
 * them, so a tool must read the StoredEnchantments list rather than the ordinary enchantment tag.
 */
package net.k2k.trueadventure.compat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** The Aether gold tools read an enchanted book through its StoredEnchantments. */
public class AetherGoldToolBookTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    /** A book as the game stores it: the enchantment under StoredEnchantments. */
    private static ItemStack book(Enchantment ench, int level) {
        NBTTagCompound entry = new NBTTagCompound();
        // Id and level are both written as shorts, the form each entry in the book's list takes.
        entry.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        entry.func_74777_a("lvl", (short) level);
        NBTTagList list = new NBTTagList();
        list.func_74742_a(entry);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a("StoredEnchantments", list);
        // Fetched from the Forge item registry by name, then given the tag below.
        ItemStack book = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:enchanted_book")));
        book.func_77982_d(nbt);
        return book;
    }

    @Test
    public void aetherGoldToolsRefuseASilkTouchBookOnly() {
        for (String name : new String[]{"aether_gold_pickaxe", "aether_gold_axe", "aether_gold_shovel", "aether_gold_sword"}) {
            Item tool = ModFixture.item(name);
            // Each tool gets freshly built books, and the tool's name labels any failing
            // assertion.
            assertFalse(name, tool.isBookEnchantable(new ItemStack(tool), book(Enchantments.field_185306_r, 1)));
            assertTrue(name, tool.isBookEnchantable(new ItemStack(tool), book(Enchantments.field_185308_t, 1)));
        }
    }
}
