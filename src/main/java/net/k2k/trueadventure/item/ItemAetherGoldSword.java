/*
 * Defines a sword built on BaseSwordItem with ore name ingotGold, UNCOMMON rarity and a tooltip
 * key, and refuses any enchanted book that carries Enchantments.field_185306_r, leaving every
 * other book to the parent's check.
 */
package net.k2k.trueadventure.item;

import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemAetherGoldSword extends BaseSwordItem {

    public ItemAetherGoldSword(String name, CreativeTabs creativeTab, Item.ToolMaterial material) {
        super(name, creativeTab, material, "ingotGold", EnumRarity.UNCOMMON, "tooltip.true_adventure.gold_tool_silk_touch"); 
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // The book's enchantments come back as a map keyed by enchantment, so one containsKey test
        // decides the veto whatever the level, and a book holding that enchantment alongside
        // others is rejected as a whole.
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(book);
        if (enchantments.containsKey(Enchantments.field_185306_r))
        {
            return false;
        }

        return super.isBookEnchantable(stack, book);
    }
}
