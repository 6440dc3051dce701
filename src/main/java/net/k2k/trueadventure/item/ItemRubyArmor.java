/*
 * Defines an armor piece listed in the combat tab whose repair check accepts any item registered
 * in the ore dictionary as gemRuby, then falls back to the armor material's own rule.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ItemRubyArmor extends ItemArmor {

    public ItemRubyArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String registryName) {
        super(material, renderIndex, slot);
        func_77655_b(registryName);
        setRegistryName(registryName);
        func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // An empty repair stack is refused before the ore dictionary is queried.
        if (repair.func_190926_b()) {
            return false;
        } else {
            // One item can carry several ore names, and any single gemRuby match is enough.
            for (int id : OreDictionary.getOreIDs(repair)) {
                if ("gemRuby".equals(OreDictionary.getOreName(id))) {
                    return true;
                }
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}
