/*
 * Armor piece that adds a knockback-resistance modifier to its attribute map when queried for its
 * own slot, draws every piece with one shared texture, reports RARE rarity, and accepts
 * TrueAdventureModItems.knight_ingot as repair material before falling back to the parent's rule.
 * The modifier's UUID and amount come from the constructor, so each piece can be built with its
 * own values.
 */
package net.k2k.trueadventure.item;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemBlazeKnightArmor extends BaseArmorItem {
    private final double armorKnockbackResist;
    /**
     * Identifies the modifier this piece adds; it is passed in rather than generated, so the same
     * identity is used on every call to getAttributeModifiers.
     */
    private final UUID knockbackUuid;
    
    public ItemBlazeKnightArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot, String name, UUID knockbackUuid, double armorKnockbackResist) {
        super(material, renderIndex, equipmentSlot);
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.knockbackUuid = knockbackUuid;
        this.armorKnockbackResist = armorKnockbackResist;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
    {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);

        // Only the slot held in field_77881_a gets the bonus; for any other slot the parent's map
        // is returned unchanged.
        if (slot == this.field_77881_a)
        {
            // Operation 0 adds the constructor value as given, so an armorKnockbackResist of 0.25
            // adds 0.25 to the attribute.
            multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(this.knockbackUuid, "Armor knockback resist", this.armorKnockbackResist, 0));
        }

        return multimap;
    }

    // Blaze Knights Suit armor texture
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        // The stack, entity, slot and type arguments are ignored, so every piece and layer
        // resolves to this one path.
        return "true_adventure:textures/models/armor/blaze_knights_armor.png";
    }

    // Blaze Knight armor is rare.
    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.RARE;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // The null check keeps an unassigned knight_ingot from matching anything; when the repair
        // item is not the ingot, the parent's repair rule decides.
        if (TrueAdventureModItems.knight_ingot != null && repair.func_77973_b() == TrueAdventureModItems.knight_ingot) return true;
        return super.func_82789_a(toRepair, repair);
    }
}
