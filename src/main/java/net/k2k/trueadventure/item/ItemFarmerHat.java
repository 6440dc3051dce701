/*
 * Hat armor built on BaseArmorItem that draws with one fixed texture for every slot and layer, and
 * accepts the item form of Blocks.field_150407_cf as repair material ahead of the parent's rule.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemFarmerHat extends BaseArmorItem {
    public ItemFarmerHat(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot, String name) {
        super(material, renderIndex, equipmentSlot);
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabs.field_78037_j); // Set creative tab.
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        return "true_adventure:textures/models/armor/farmer_hat.png";
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // The repair stack's item is compared directly with the block's item form, so no ore name
        // is consulted; anything else is left to the parent.
        if (repair.func_77973_b() == Item.func_150898_a(Blocks.field_150407_cf)) return true;
        return super.func_82789_a(toRepair, repair);
    }
}
