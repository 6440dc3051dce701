/*
 * Armor piece that accepts any non-empty stack registered under the ore name ingotCopper as repair
 * material, otherwise deferring to ItemArmor's rule.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ItemCopperArmor extends ItemArmor {
    
    public ItemCopperArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot, String name) {
        super(material, renderIndex, equipmentSlot);
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // An empty repair stack is rejected before the ore lookup runs.
        if (repair.func_190926_b()) {
            return false;
        }

        int[] ids = OreDictionary.getOreIDs(repair);

        // A stack can carry several ore IDs; a single match among them is enough.
        for (int id : ids) {
            if("ingotCopper".equals(OreDictionary.getOreName(id))) {
                return true;
            }
        }

        return super.func_82789_a(toRepair, repair);
    }
}
