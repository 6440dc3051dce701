/*
 * Builds a box-part figure on a 64-by-64 texture and poses it each frame from walk, idle and look
 * inputs. The constructor sets up six root parts. Each arm root holds only three tilted sub-parts,
 * while the other roots carry boxes directly. func_87087_a recomputes the head, arm and leg angles
 * from the entity's swing, age and look values, and func_78088_a then draws the six roots at the
 * given scale. Angles persist in the part fields between calls, so the pose method resets the arm
 * angles before adding to them.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelSentryGolem extends ModelBase {

    private final ModelRenderer Head;
    private final ModelRenderer Body;
    private final ModelRenderer LeftArm;
    private final ModelRenderer LArm3_r1;
    private final ModelRenderer LArm2_r1;
    private final ModelRenderer LArm1_r1;
    private final ModelRenderer RightArm;
    private final ModelRenderer RArm3_r1;
    private final ModelRenderer RArm2_r1;
    private final ModelRenderer RArm1_r1;
    private final ModelRenderer LeftLeg;
    private final ModelRenderer RightLeg;

    public ModelSentryGolem() {
        // Every box UV must fit this size: the 4x12x4 box at (0, 48) spans 2*(4+4)=16 across and
        // 4+12=16 down, ending exactly at 64.
        field_78090_t = 64;
        field_78089_u = 64;

        Head = new ModelRenderer(this);
        Head.func_78793_a(0.0F, -11.0F, 0.0F);
        Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

        Body = new ModelRenderer(this);
        Body.func_78793_a(0.0F, -10.0F, 0.0F);
        Body.field_78804_l.add(new ModelBox(Body, 0, 16, -5.0F, 0.0F, -3.0F, 10, 12, 6, 0.0F, false));
        Body.field_78804_l.add(new ModelBox(Body, 35, 18, -4.0F, 11.0F, -2.0F, 8, 8, 4, 0.0F, false));
        // The two shoulder boxes share one UV and mirror each other in x, from 5 to 9 on one side
        // and from -9 to -5 on the other.
        Body.field_78804_l.add(new ModelBox(Body, 39, 4, 5.0F, -1.0F, -2.0F, 4, 8, 4, 0.2F, true));
        Body.field_78804_l.add(new ModelBox(Body, 39, 4, -9.0F, -1.0F, -2.0F, 4, 8, 4, 0.2F, false));

        LeftArm = new ModelRenderer(this);
        // The arm roots get no boxes of their own, so all arm geometry lives in the sub-parts
        // attached below.
        LeftArm.func_78793_a(8.0F, -9.0F, 0.0F);


        LArm3_r1 = new ModelRenderer(this);
        LArm3_r1.func_78793_a(5.0F, 12.0F, 0.0F);
        LeftArm.func_78792_a(LArm3_r1);
        // The angle -0.1745 is about -10 degrees in radians and -0.2618 is about -15 degrees; the
        // right arm uses the same values with the sign flipped.
        setRotationAngle(LArm3_r1, 0.0F, 0.0F, -0.1745F);
        LArm3_r1.field_78804_l.add(new ModelBox(LArm3_r1, 39, 4, -2.4F, 0.0F, -2.0F, 4, 8, 4, 0.8F, true));

        LArm2_r1 = new ModelRenderer(this);
        LArm2_r1.func_78793_a(2.0F, 1.0F, 0.0F);
        LeftArm.func_78792_a(LArm2_r1);
        setRotationAngle(LArm2_r1, 0.0F, 0.0F, -0.1745F);
        LArm2_r1.field_78804_l.add(new ModelBox(LArm2_r1, 32, 48, -1.5F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

        LArm1_r1 = new ModelRenderer(this);
        LArm1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78792_a(LArm1_r1);
        setRotationAngle(LArm1_r1, 0.0F, 0.0F, -0.2618F);
        LArm1_r1.field_78804_l.add(new ModelBox(LArm1_r1, 35, 31, 0.0F, -2.0F, -2.0F, 4, 4, 4, 0.5F, true));

        RightArm = new ModelRenderer(this);
        RightArm.func_78793_a(-8.0F, -9.0F, 0.0F);


        RArm3_r1 = new ModelRenderer(this);
        RArm3_r1.func_78793_a(0.0F, 12.0F, 0.0F);
        RightArm.func_78792_a(RArm3_r1);
        setRotationAngle(RArm3_r1, 0.0F, 0.0F, 0.1745F);
        RArm3_r1.field_78804_l.add(new ModelBox(RArm3_r1, 39, 4, -6.4F, 0.0F, -2.0F, 4, 8, 4, 0.8F, false));

        RArm2_r1 = new ModelRenderer(this);
        RArm2_r1.func_78793_a(-3.0F, 1.0F, 0.0F);
        RightArm.func_78792_a(RArm2_r1);
        setRotationAngle(RArm2_r1, 0.0F, 0.0F, 0.1745F);
        RArm2_r1.field_78804_l.add(new ModelBox(RArm2_r1, 32, 48, -1.5F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true));

        RArm1_r1 = new ModelRenderer(this);
        RArm1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78792_a(RArm1_r1);
        setRotationAngle(RArm1_r1, 0.0F, 0.0F, 0.2618F);
        RArm1_r1.field_78804_l.add(new ModelBox(RArm1_r1, 35, 31, -4.0F, -2.0F, -2.0F, 4, 4, 4, 0.5F, false));

        LeftLeg = new ModelRenderer(this);
        LeftLeg.func_78793_a(3.9F, 7.0F, 0.0F);
        LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 35, 31, -1.0F, -1.0F, -2.0F, 4, 4, 4, 0.8F, true));
        LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 0, 48, -1.0F, 3.8F, -2.0F, 4, 12, 4, 0.5F, false));
        LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 35, 31, -1.0F, 12.0F, -2.0F, 4, 4, 4, 1.0F, true));

        RightLeg = new ModelRenderer(this);
        RightLeg.func_78793_a(-5.1F, 7.0F, 0.0F);
        RightLeg.field_78804_l.add(new ModelBox(RightLeg, 35, 31, -2.0F, -1.0F, -2.0F, 4, 4, 4, 0.8F, false));
        RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 48, -2.0F, 3.8F, -2.0F, 4, 12, 4, 0.5F, true));
        RightLeg.field_78804_l.add(new ModelBox(RightLeg, 35, 31, -2.0F, 12.0F, -2.0F, 4, 4, 4, 1.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only the six roots are passed the scale here; the arm sub-parts are not rendered
        // directly.
        Head.func_78785_a(scale);
        Body.func_78785_a(scale);
        LeftArm.func_78785_a(scale);
        RightArm.func_78785_a(scale);
        LeftLeg.func_78785_a(scale);
        RightLeg.func_78785_a(scale);
    }

    /**
     * Overwrites all three angles rather than adding to them, which gives each sub-part its fixed
     * tilt.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // 0.017453292 is pi/180: a 90-degree yaw becomes about 1.571 radians.
        Head.field_78796_g = netHeadYaw * 0.017453292F;
        Head.field_78795_f = headPitch * 0.017453292F;
        // Zeroed first because the steps below use += and -=; without this the arm angles would
        // grow every frame.
        RightArm.field_78795_f = 0;
        LeftArm.field_78795_f = 0;
        RightArm.field_78808_h = 0;
        LeftArm.field_78808_h = 0;

        // At limbSwing 0 and limbSwingAmount 1, cos(0)*0.6 = 0.6, so the right arm gets -0.6 and
        // the left arm +0.6; an amount of 0 gives no swing.
        float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;
        RightArm.field_78795_f -= walk;
        LeftArm.field_78795_f += walk;

        // Legs use twice the arm amplitude. Adding pi negates the left leg's cosine, so at the
        // same inputs the right leg is at 1.2 and the left at -1.2, each sharing the sign of the
        // opposite arm.
        RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
        LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.2F * limbSwingAmount;

        // Idle sway is added only below amount 0.05, so it stays off a real stride;
        // sin(ageInTicks*0.08)*0.08 keeps it within ±0.08 on x and ±0.016 on z, with the arms
        // moving opposite ways.
        if (limbSwingAmount < 0.05f) {
            float idle = MathHelper.func_76126_a(ageInTicks * 0.08F) * 0.08F;
            RightArm.field_78795_f += idle;
            LeftArm.field_78795_f -= idle;

            RightArm.field_78808_h += idle * 0.2F;
            LeftArm.field_78808_h -= idle * 0.2F;
        }
    }
}
