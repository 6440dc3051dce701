/*
 * Biped model with a 64 by 64 texture. For any entity it sets field_187076_m to ITEM and
 * field_187075_l to EMPTY, then runs the stock biped pose, so that pose is computed with those two
 * values already in place.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * This is the model for <b>Witch</b> mobs.
 */
@SideOnly(Side.CLIENT)
public class ModelCustomWitch extends ModelBiped {

    public ModelCustomWitch() {
        super(0.0F, 0.0F, 64, 64);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        this.field_187076_m = ArmPose.ITEM;
        this.field_187075_l = ArmPose.EMPTY;

        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
    }
}
