/*
 * Biped model with a 64 by 64 texture. It keeps the stock biped pose, but for an EntityEvoker
 * whose func_193082_dl returns true it overrides both arms after super.func_78087_a has run, so
 * the override wins for that frame.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * This is the model for <b>Evoker</b> mobs.
 */
@SideOnly(Side.CLIENT)
public class ModelCustomEvoker extends ModelBiped {

    public ModelCustomEvoker() {
        super(0.0F, 0.0F, 64, 64);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

        if (entityIn instanceof EntityEvoker) {
            EntityEvoker evoker = (EntityEvoker) entityIn;
            // When this is false, the arms keep whatever super set.
            if (evoker.func_193082_dl()) {
                // Arms raised while casting
                this.field_178723_h.field_78808_h = 2.0F + MathHelper.func_76134_b(ageInTicks * 0.6F) * 0.05F;
                this.field_178723_h.field_78795_f = -0.5F;
                this.field_178723_h.field_78796_g = 0.0F;

                this.field_178724_i.field_78808_h = -2.0F - MathHelper.func_76134_b(ageInTicks * 0.6F) * 0.05F;
                this.field_178724_i.field_78795_f = -0.5F;
                this.field_178724_i.field_78796_g = 0.0F;
            }
        }
    }
}
