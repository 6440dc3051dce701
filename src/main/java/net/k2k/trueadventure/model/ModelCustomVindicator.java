/*
 * Biped model with a 64 by 64 texture for EntityVindicator. It sets field_187076_m to ITEM and
 * field_187075_l to EMPTY before calling super.func_78087_a, so the base pose is built with those
 * values. Afterwards, if func_190639_o is true, it overwrites field_178723_h's x and y rotation.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * This is the model for <b>Vindicator</b> mobs.
 */
@SideOnly(Side.CLIENT)
public class ModelCustomVindicator extends ModelBiped {

    public ModelCustomVindicator() {
        super(0.0F, 0.0F, 64, 64);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        if (entityIn instanceof EntityVindicator) {
            EntityVindicator vindicator = (EntityVindicator) entityIn;
            // These are set before the super call so that super's pose calculation sees them.
            this.field_187076_m = ArmPose.ITEM;
            this.field_187075_l = ArmPose.EMPTY;
        }

        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

        if (entityIn instanceof EntityVindicator) {
            EntityVindicator vindicator = (EntityVindicator) entityIn;

            if (vindicator.func_190639_o()) {
                // The fixed angles of -1.4 rad on x and -0.1 rad on y replace what super computed
                // for this arm.
                field_178723_h.field_78795_f = -1.4F;
                field_178723_h.field_78796_g = -0.1F;
            }
        }
    }
}
