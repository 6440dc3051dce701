/*
 * Defines a fuel item, stackable to 64, that burns for 6400 ticks, four times vanilla coal's 1600,
 * enough for 32 smelts instead of 8.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemNetherCoal extends Item {
    public ItemNetherCoal() {
        func_77656_e(0);
        func_77625_d(64);
        func_77655_b("nether_coal");
        setRegistryName("nether_coal");
        func_77637_a(CreativeTabs.field_78026_f);
    }

    // Burn time in ticks
    @Override
    public int getItemBurnTime(ItemStack itemStack) {
        return 6400;
    }
}
