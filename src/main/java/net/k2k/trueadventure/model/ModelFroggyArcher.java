/*
 * Builds a small frog archer from six top-level parts and animates them. The constructor attaches
 * the helmet to Head, the bow pieces and a forearm box to ArmR, and the other forearm to ArmL.
 * func_78088_a draws the six top-level parts one by one. func_78087_a zeroes both arms, then adds
 * either an aiming pose or walk and idle sway, then a swing offset on ArmR, and finally sets the
 * legs.
 */
package net.k2k.trueadventure.model;

import net.k2k.trueadventure.entity.EntityFroggyArcher;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

public class ModelFroggyArcher extends ModelBase {
	private final ModelRenderer Head;
	private final ModelRenderer Helmet_r1;
	private final ModelRenderer Body;
	private final ModelRenderer ArmR;
	private final ModelRenderer BowString_r1;
	private final ModelRenderer BowDown_r1;
	private final ModelRenderer BowBase_r1;
	private final ModelRenderer ArmRight_r1;
	private final ModelRenderer ArmL;
	private final ModelRenderer ArmLeft_r1;
	private final ModelRenderer LegR;
	private final ModelRenderer LegL;

	public ModelFroggyArcher() {
		field_78090_t = 48;
		field_78089_u = 48;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 17.0F, 0.0F);
		Head.field_78804_l.add(new ModelBox(Head, 0, 0, -3.5F, -5.0F, -2.0F, 3, 2, 3, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 0, 5, 0.5F, -5.0F, -2.0F, 3, 2, 3, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 0, 13, -3.5F, -3.0F, -2.0F, 7, 3, 5, 0.0F, false));

		Helmet_r1 = new ModelRenderer(this);
		Helmet_r1.func_78793_a(0.0F, 7.0F, 0.0F);
		Head.func_78792_a(Helmet_r1);
		setRotationAngle(Helmet_r1, -0.0436F, 0.0F, 0.0F);
		Helmet_r1.field_78804_l.add(new ModelBox(Helmet_r1, 0, 32, -4.0F, -14.0F, -4.0F, 8, 6, 8, -0.3F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 17.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 24, 12, -3.5F, 0.0F, -2.0F, 7, 4, 5, 0.0F, false));

		ArmR = new ModelRenderer(this);
		ArmR.func_78793_a(-4.0F, 17.0F, 0.0F);
		ArmR.field_78804_l.add(new ModelBox(ArmR, 1, 23, -1.0F, -3.0F, -4.0F, 1, 4, 1, 0.0F, false));

		BowString_r1 = new ModelRenderer(this);
		BowString_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmR.func_78792_a(BowString_r1);
		setRotationAngle(BowString_r1, 0.7854F, 0.0F, 0.0F);
		BowString_r1.field_78804_l.add(new ModelBox(BowString_r1, 6, 21, -0.5F, -4.1F, -1.2F, 0, 9, 1, 0.0F, false));

		BowDown_r1 = new ModelRenderer(this);
		BowDown_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmR.func_78792_a(BowDown_r1);
		setRotationAngle(BowDown_r1, -1.5708F, 0.0F, 0.0F);
		BowDown_r1.field_78804_l.add(new ModelBox(BowDown_r1, 1, 23, -1.0F, -3.5F, 3.3F, 1, 4, 1, 0.0F, false));

		BowBase_r1 = new ModelRenderer(this);
		BowBase_r1.func_78793_a(4.0F, 7.0F, 0.0F);
		ArmR.func_78792_a(BowBase_r1);
		setRotationAngle(BowBase_r1, 0.829F, 0.0F, 0.0F);
		BowBase_r1.field_78804_l.add(new ModelBox(BowBase_r1, 1, 23, -5.0F, -7.0F, 1.5F, 1, 5, 1, 0.0F, false));

		ArmRight_r1 = new ModelRenderer(this);
		ArmRight_r1.func_78793_a(4.0F, 7.0F, 0.0F);
		ArmR.func_78792_a(ArmRight_r1);
		setRotationAngle(ArmRight_r1, -0.48F, 0.0F, 0.0F);
		ArmRight_r1.field_78804_l.add(new ModelBox(ArmRight_r1, 30, 0, -5.5F, -7.0F, -4.5F, 2, 4, 2, 0.0F, true));

		ArmL = new ModelRenderer(this);
		// ArmL has no boxes of its own. Its only shape is the ArmLeft_r1 child, so rotating ArmL
		// swings that child around ArmL's point.
		ArmL.func_78793_a(4.0F, 17.0F, 0.0F);


		ArmLeft_r1 = new ModelRenderer(this);
		ArmLeft_r1.func_78793_a(-4.0F, 7.0F, 0.0F);
		ArmL.func_78792_a(ArmLeft_r1);
		setRotationAngle(ArmLeft_r1, -0.48F, 0.0F, 0.0F);
		ArmLeft_r1.field_78804_l.add(new ModelBox(ArmLeft_r1, 30, 0, 3.5F, -7.0F, -4.5F, 2, 4, 2, 0.0F, false));

		LegR = new ModelRenderer(this);
		LegR.func_78793_a(-3.0F, 21.0F, 0.0F);
		LegR.field_78804_l.add(new ModelBox(LegR, 15, 0, -1.0F, 0.0F, -1.5F, 2, 3, 3, 0.0F, false));
		LegR.field_78804_l.add(new ModelBox(LegR, 9, 7, -2.0F, 3.01F, -2.5F, 4, 0, 4, 0.0F, false));

		LegL = new ModelRenderer(this);
		LegL.func_78793_a(3.0F, 21.0F, 0.0F);
		LegL.field_78804_l.add(new ModelBox(LegL, 15, 0, -1.0F, 0.0F, -1.5F, 2, 3, 3, 0.0F, false));
		LegL.field_78804_l.add(new ModelBox(LegL, 9, 7, -2.0F, 3.01F, -2.5F, 4, 0, 4, 0.0F, true));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		Head.func_78785_a(scale);
		Body.func_78785_a(scale);
		ArmR.func_78785_a(scale);
		ArmL.func_78785_a(scale);
		LegR.func_78785_a(scale);
		LegL.func_78785_a(scale);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								  float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// Head rotation
		float headPitchRad = headPitch * 0.017453292F;    // degrees → radians
		float headYawRad   = netHeadYaw * 0.017453292F;   // degrees → radians

		Head.field_78796_g = headYawRad;
		Head.field_78795_f = headPitchRad;

		// Reset arms (and refresh reference pose each frame)
		ArmR.field_78795_f = 0.0F;
		ArmL.field_78795_f = 0.0F;
		ArmR.field_78796_g = 0.0F;
		ArmL.field_78796_g = 0.0F;
		ArmR.field_78808_h = 0.0F;
		ArmL.field_78808_h = 0.0F;

		// --- Aim pose when entity says it’s shooting ---
		boolean isAiming = false;
		if (entity instanceof EntityFroggyArcher) {
			isAiming = ((EntityFroggyArcher) entity).isSwingingArms();
		}

		if (isAiming) {
			// R = bow arm: pitched up/forward toward target
			float pitchOffset = headPitchRad - (float)(Math.PI / 2.0);
			ArmR.field_78795_f = pitchOffset;

			// Small outward yaw so hand isn't dead-center under nose
			ArmR.field_78796_g = headYawRad - 0.1F;
			ArmR.field_78808_h = 0.0F;

			// L = guide arm: pitched toward the target, out to the side
			float leftPitchOffset = headPitchRad - 0.9424778F;
			// The guide arm is offset by less than the bow arm: with headPitch 0 it sits at -0.942
			// rad while ArmR sits at -1.571.
			ArmL.field_78795_f = leftPitchOffset;

			float leftYawOffset = headYawRad + 0.5235988F; // ~30° to the side
			ArmL.field_78796_g = leftYawOffset;

			ArmL.field_78808_h = 0.0F;

		} else {
			// Walk swing
			float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;
			ArmR.field_78795_f -= walk;
			ArmL.field_78795_f += walk;

			// Idle breathing motion (only if moving very little)
			if (limbSwingAmount < 0.05F) {
				float idle = MathHelper.func_76126_a(ageInTicks * 0.08F) * 0.08F;
				ArmR.field_78795_f += idle;
				ArmL.field_78795_f -= idle;

				// Tiny opposite roll for life
				ArmR.field_78808_h += idle * 0.2F;
				ArmL.field_78808_h -= idle * 0.2F;
			}
		}

		// --- Melee punch ---
		if (entity instanceof  EntityLivingBase) {
			// This runs after either branch, so it also stacks on the aiming pose. The sine of
			// sqrt(swing) * 2PI rises and falls back: swing 0.0625 gives sqrt 0.25, sin(PI/2) = 1,
			// and a drop of 0.5 in ArmR's pitch; swing 0.25 gives sin(PI) = 0.
			float swing = ((EntityLivingBase) entity).func_70678_g(1.0F);
			if (swing > 0.0F) {
				float swingAnim = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * (float)Math.PI * 2.0F);
				ArmR.field_78795_f -= swingAnim * 0.5F;  // punch down/forward
			}
		}

		// Leg swing (always on)
		LegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
		LegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.2F * limbSwingAmount;
	}
}
