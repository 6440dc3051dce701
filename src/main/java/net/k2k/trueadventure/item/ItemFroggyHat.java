/*
 * Hat armor built on BaseArmorItem that draws with one fixed texture and accepts any stack
 * registered under the ore name leather for repair, falling back to the parent's rule otherwise.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ItemFroggyHat extends BaseArmorItem {
    public ItemFroggyHat(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot, String name) {
        super(material, renderIndex, equipmentSlot);
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabs.field_78037_j); // Set creative tab.
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        // The slot and type arguments are ignored, so every layer resolves to this single path.
        return "true_adventure:textures/models/armor/froggy_hat.png";
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // An empty repair stack is rejected before any ore lookup.
        if (repair.func_190926_b()) {
            return false;
        }

        int[] ids = OreDictionary.getOreIDs(repair);

        // Every ore ID on the stack is checked by name, and the first one equal to leather ends
        // the search with true.
        for (int id : ids) {
            String oreName = OreDictionary.getOreName(id);
            if("leather".equals(oreName)) {
                return true;
            }
        }

        return super.func_82789_a(toRepair, repair);
    }
}
