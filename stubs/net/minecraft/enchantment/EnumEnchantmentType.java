// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.enchantment;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

public enum EnumEnchantmentType {
    ALL, ARMOR, WEAPON, DIGGER, BREAKABLE, BOW;

    public boolean func_77557_a(Item item) {
        switch (this) {
            // ALL accepts any item here, while Minecraft's accepts only items that some other type
            // accepts.
            case ALL: return true;
            case ARMOR: return item instanceof ItemArmor;
            case WEAPON: return item instanceof ItemSword;
            case DIGGER: return item instanceof ItemTool;
            case BREAKABLE: return item.func_77645_m();
            case BOW: return item instanceof ItemBow;
            default: return false;
        }
    }
}
