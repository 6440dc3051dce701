/*
 * Armor piece that adds a modifier to attribute field_188792_h, of an amount set in the
 * constructor, when queried for its own slot, and accepts any stack with ore name gemEmerald as
 * repair material before deferring to ItemArmor. Each piece is built with its own UUID and bonus,
 * both fixed for the item's life.
 */
package net.k2k.trueadventure.item;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ItemEmeraldArmor extends ItemArmor {
    private final double luckBonus;
    /**
     * Passed in rather than generated, so repeated getAttributeModifiers calls add a modifier with
     * the same identity.
     */
    private final UUID luckUuid;
    
    public ItemEmeraldArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot, String name, UUID luckUuid, double luckBonus) {
        super(material, renderIndex, equipmentSlot);
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.luckUuid = luckUuid;
        this.luckBonus = luckBonus;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
    {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);

        // Only the slot in field_77881_a gets the modifier; every other slot receives the parent's
        // map unchanged.
        if (slot == this.field_77881_a)
        {
            // Operation 0 adds luckBonus as given, e.g. 1.0 raises the attribute by exactly 1.
            multimap.put(SharedMonsterAttributes.field_188792_h.func_111108_a(), new AttributeModifier(this.luckUuid, "Luck", this.luckBonus, 0));
        }

        return multimap;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // Empty stacks are refused before the ore dictionary is asked.
        if (repair.func_190926_b()) {
            return false;
        }

        int[] ids = OreDictionary.getOreIDs(repair);

        // Any one of the stack's ore IDs naming gemEmerald is enough.
        for (int id : ids) {
            if ("gemEmerald".equals(OreDictionary.getOreName(id))) {
                return true;
            }
        }

        return super.func_82789_a(toRepair, repair);
    }
}
