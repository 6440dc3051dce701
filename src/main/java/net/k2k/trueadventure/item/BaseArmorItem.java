/*
 * Supplies a custom body model for armor pieces that have one registered, and falls back to the
 * default model otherwise. The single registered model is shared, so each call rewrites its part
 * visibility for the slot being drawn. It then either wraps the model for armor stands or copies
 * the wearer's pose flags onto it. State set by one call lasts on the shared model until the next
 * call, for whatever entity that is.
 */
package net.k2k.trueadventure.item;

import net.k2k.trueadventure.model.ModelArmorStandFixed;
import net.k2k.trueadventure.register.ArmorModelRegistry;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BaseArmorItem extends ItemArmor {
    public BaseArmorItem(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        super(materialIn, renderIndexIn, equipmentSlotIn);
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
        // A null from the registry means this item has no custom model, which ends in the default
        // model below.
        ModelBiped model = ArmorModelRegistry.getArmorModel(this);
        if (model != null) {
            // Exactly one slot group is visible per call: HEAD shows two parts, CHEST three, and
            // LEGS or FEET the same two leg parts. For example, a FEET call hides the head and
            // chest parts and shows only the last two.
            boolean isHelmet = slot == EntityEquipmentSlot.HEAD;
            boolean isChestplate = slot == EntityEquipmentSlot.CHEST;
            boolean isLeggings = slot == EntityEquipmentSlot.LEGS;
            model.field_78116_c.field_78806_j = isHelmet;
            model.field_178720_f.field_78806_j = isHelmet;
            model.field_78115_e.field_78806_j = isChestplate;
            model.field_178723_h.field_78806_j = isChestplate;
            model.field_178724_i.field_78806_j = isChestplate;
            model.field_178721_j.field_78806_j = isLeggings || slot == EntityEquipmentSlot.FEET;
            model.field_178722_k.field_78806_j = isLeggings || slot == EntityEquipmentSlot.FEET;
            // Armor stands get a new ModelArmorStandFixed on each call. It holds the same part
            // references as the registered model, so the visibility above applies to stands too,
            // and the flag changes below never do.
            if (entityLiving instanceof EntityArmorStand) {
                ModelArmorStandFixed fixedModel = new ModelArmorStandFixed();
                fixedModel.func_178686_a(model);
                fixedModel.field_78116_c = model.field_78116_c;
                fixedModel.field_78115_e = model.field_78115_e;
                fixedModel.field_178723_h = model.field_178723_h;
                fixedModel.field_178724_i = model.field_178724_i;
                fixedModel.field_178721_j = model.field_178721_j;
                fixedModel.field_178722_k = model.field_178722_k;
                fixedModel.field_178720_f = model.field_178720_f;
                return fixedModel;
            }
            // Only non-stand wearers reach here. Three flags come from the entity and two fields
            // are copied from the default model, so the shared model matches this wearer.
            model.field_78117_n = entityLiving.func_70093_af();
            model.field_78093_q = entityLiving.func_184218_aH();
            model.field_78091_s = entityLiving.func_70631_g_();
            model.field_187076_m = defaultModel.field_187076_m;
            model.field_187075_l = defaultModel.field_187075_l;
            return model;
        }
        return defaultModel;
    }
}
