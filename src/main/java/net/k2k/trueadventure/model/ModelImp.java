/*
 * Builds and animates the imp as a biped with a flat wing pair parented to the body. func_78087_a
 * sets the head from the look angles, beats the wings from age alone, resets the arms before
 * adding a walk swing and a near-standstill sway, and sets the legs directly from the walk cycle.
 * func_78088_a draws the six root parts, and the wings follow Body. The wing rest angles set in
 * the constructor are repeated in func_78087_a, so the two places must change together.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Horned, winged biped on a 64x64 texture, built at full biped size because RenderImp draws it at
 * half scale. The wings are children of Body, so rendering Body also draws them.
 */
public class ModelImp extends ModelBase {
	private final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer LeftWing_r1;
	private final ModelRenderer RightWing_r1;
	private final ModelRenderer ArmR;
	private final ModelRenderer ArmL;
	private final ModelRenderer LegR;
	private final ModelRenderer LegL;

	public ModelImp() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.Head = new ModelRenderer(this);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// The 8x8x8 head unwraps to 32 by 16 texels, so the horn patch starts at u 32, just beside
		// it.
		this.Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		// Two 1x3x1 horns stand on the head's top corners, from y -11 to -8.
		this.Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -11.0F, -3.0F, 1, 3, 1, 0.0F, false));
		this.Head.field_78804_l.add(new ModelBox(Head, 32, 0, 3.0F, -11.0F, -3.0F, 1, 3, 1, 0.0F, true));

		this.Body = new ModelRenderer(this);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

		this.LeftWing_r1 = new ModelRenderer(this);
		// The hinge sits on the body's back face (z 2) three units below the neck, and each wing
		// extends 10 units backward from it.
		this.LeftWing_r1.func_78793_a(0.0F, 3.0F, 2.0F);
		this.Body.func_78792_a(LeftWing_r1);
		// 0.7854 rad is 45°. The right wing uses -0.7854, so the pair spreads symmetrically from
		// the back; the flap in func_78087_a swings around these angles.
		setRotationAngle(LeftWing_r1, 0.0F, 0.7854F, 0.0F);
		// Zero width makes each wing a flat 8x10 plane.
		this.LeftWing_r1.field_78804_l.add(new ModelBox(LeftWing_r1, 0, 32, 0.0F, -4.0F, 0.0F, 0, 8, 10, 0.0F, false));

		this.RightWing_r1 = new ModelRenderer(this);
		this.RightWing_r1.func_78793_a(0.0F, 3.0F, 2.0F);
		this.Body.func_78792_a(RightWing_r1);
		setRotationAngle(RightWing_r1, 0.0F, -0.7854F, 0.0F);
		this.RightWing_r1.field_78804_l.add(new ModelBox(RightWing_r1, 0, 32, 0.0F, -4.0F, 0.0F, 0, 8, 10, 0.0F, true));

		this.ArmR = new ModelRenderer(this);
		// Pivots at ±5 with boxes from -3 to 1 and from -1 to 3 place the arms at x -8 to -4 and 4
		// to 8, touching the body's sides at ±4.
		this.ArmR.func_78793_a(-5.0F, 2.0F, 0.0F);
		this.ArmR.field_78804_l.add(new ModelBox(ArmR, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

		this.ArmL = new ModelRenderer(this);
		this.ArmL.func_78793_a(5.0F, 2.0F, 0.0F);
		this.ArmL.field_78804_l.add(new ModelBox(ArmL, 40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, true));

		this.LegR = new ModelRenderer(this);
		// At ±1.9 with 4-wide boxes the legs cover -3.9 to 0.1 and -0.1 to 3.9, overlapping by 0.2
		// at the centre line.
		this.LegR.func_78793_a(-1.9F, 12.0F, 0.0F);
		this.LegR.field_78804_l.add(new ModelBox(LegR, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		this.LegL = new ModelRenderer(this);
		this.LegL.func_78793_a(1.9F, 12.0F, 0.0F);
		this.LegL.field_78804_l.add(new ModelBox(LegL, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true));
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// The wings are not listed here because they draw through Body.
		this.Head.func_78785_a(f5);
		this.Body.func_78785_a(f5);
		this.ArmR.func_78785_a(f5);
		this.ArmL.func_78785_a(f5);
		this.LegR.func_78785_a(f5);
		this.LegL.func_78785_a(f5);
	}

	/**
	 * Overwrites all three angles, and is used here only to set the wings' starting yaw.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		// Degrees to radians: 90 gives about 1.5708.
		this.Head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
		this.Head.field_78795_f = headPitch * ((float)Math.PI / 180F);

		// The imp never lands, so the wings beat from age alone, moving or not: ±0.35 rad around
		// the 45° rest angle, one beat every 2π/1.3, about 4.8 ticks. Opposite signs open and
		// close both wings together.
		float flap = MathHelper.func_76134_b(ageInTicks * 1.3F) * 0.35F;
		// At age 0 the flap is 0.35, giving yaws of about 1.135 and -1.135; at its low point the
		// wings close to about ±0.435.
		this.LeftWing_r1.field_78796_g = 0.7854F + flap;
		this.RightWing_r1.field_78796_g = -0.7854F - flap;

		// Arm angles are reset every frame because the lines below add to them. Without this
		// reset, the swing and the idle sway would build up frame after frame.
		this.ArmR.field_78795_f = 0.0F;
		this.ArmL.field_78795_f = 0.0F;
		this.ArmR.field_78808_h = 0.0F;
		this.ArmL.field_78808_h = 0.0F;
		// At limbSwing 0 and limbSwingAmount 1 this is 0.6: ArmR goes to -0.6 and ArmL to 0.6,
		// while the legs below reach 1.2 and -1.2.
		float swingAmp = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;
		// Opposite signs swing the arms against each other. The right arm also moves against the
		// right leg.
		this.ArmR.field_78795_f -= swingAmp;
		this.ArmL.field_78795_f += swingAmp;
		this.LegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
		// Adding π to the cosine gives its negative, so LegL is always -LegR.
		this.LegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.2F * limbSwingAmount;

		// This applies only near standing still. The sway peaks at 0.08 rad (about 4.6°) with a
		// period of 2π/0.08, about 79 ticks.
		if (limbSwingAmount < 0.05F) {
			float idle = MathHelper.func_76126_a(ageInTicks * 0.08F) * 0.08F;
			this.ArmR.field_78795_f += idle;
			this.ArmL.field_78795_f -= idle;
			this.ArmR.field_78808_h += idle * 0.2F;
			this.ArmL.field_78808_h -= idle * 0.2F;
		}
	}
}
