/*
 * Pickaxe that passes "ingotGold", UNCOMMON and the gold tooltip key to BasePickaxeItem, and
 * limits which enchanted books it accepts.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemAetherGoldPickaxe extends BasePickaxeItem {
    public ItemAetherGoldPickaxe(String name, CreativeTabs tab, Item.ToolMaterial material) {
        super(name, tab, material, "ingotGold", EnumRarity.UNCOMMON, "tooltip.true_adventure.gold_tool_silk_touch");
    }
    
    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // A book whose enchantment map contains Enchantments.field_185306_r is refused before
        // super is consulted; every other book gets the superclass answer.
        if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_185306_r)) return false;
        return super.isBookEnchantable(stack, book);
    }
}
