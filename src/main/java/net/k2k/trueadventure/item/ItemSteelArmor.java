/*
 * Defines an armor piece that adds a knockback-resistance modifier, with a UUID and amount fixed
 * at construction, to the material's modifiers. The modifier applies only when the queried slot is
 * the piece's own slot. Repair accepts any item registered in the ore dictionary as ingotSteel,
 * then falls back to the material's rule.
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

public class ItemSteelArmor extends ItemArmor {
    /**
     * This UUID identifies the knockback modifier this piece adds to the attribute.
     */
    private final UUID knockbackUuid;
    /**
     * The resistance amount is added unchanged by the modifier.
     */
    private final double knockbackResist;

    public ItemSteelArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String registryName,
                          UUID uuid, double knockbackResist) {
        super(material, renderIndex, slot);
        func_77655_b(registryName);
        setRegistryName(registryName);
        func_77637_a(CreativeTabs.field_78037_j);
        this.knockbackUuid = uuid;
        this.knockbackResist = knockbackResist;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
        // The extra modifier is added only for this armor's own slot; other slots get the parent's
        // map alone.
        if (slot == this.field_77881_a) {
            // Operation 0 adds the amount directly, so 0.1 raises knockback resistance by 0.1.
            multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(),
                    new AttributeModifier(this.knockbackUuid, "Armor knockback resist",
                            this.knockbackResist, 0));
        }
        return multimap;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // An empty repair stack is refused before the ore dictionary is queried.
        if (repair.func_190926_b()) {
            return false;
        } else {
            // Any single ingotSteel ore name on the repair item is enough to allow repair.
            for (int id : OreDictionary.getOreIDs(repair)) {
                if ("ingotSteel".equals(OreDictionary.getOreName(id))) {
                    return true;
                }
            }
            return super.func_82789_a(toRepair, repair);
        }
    }
}
