/*
 * Sword repaired by stacks under ore name "gemEmerald", shown as UNCOMMON with the emerald sword
 * luck tooltip line; it adds nothing beyond these arguments.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;

public class ItemAetherEmeraldSword extends BaseSwordItem {
    public ItemAetherEmeraldSword(String name, CreativeTabs tab, Item.ToolMaterial material) {
        super(name, tab, material, "gemEmerald", EnumRarity.UNCOMMON, "tooltip.true_adventure.emerald_sword_luck");
    }
}
