/*
 * Builds and animates a small frog biped from six root parts, two of which carry tilted arm
 * children. func_78087_a sets the head's look angles, resets the arm roots, adds a walk swing and,
 * when the mob is nearly still, a breathing sway to them, and sets the legs directly from the walk
 * cycle. func_78088_a draws only the roots. The _r1 tilts are set once in the constructor and
 * never touched again, so the per-frame rotations on the roots turn arms that are already tilted.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * The froggy archer's body on the same 48x48 layout, without helmet or bow.
 */
public class ModelFroggyVillager extends ModelBase {
	/**
	 * Protected so that a subclass can attach parts to the head; ModelFroggyFarmer hangs its hat
	 * here.
	 */
	protected final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer ArmR;
	private final ModelRenderer ArmRight_r1;
	private final ModelRenderer ArmL;
	private final ModelRenderer ArmLeft_r1;
	private final ModelRenderer LegR;
	private final ModelRenderer LegL;

	/**
	 * Head, body and arms pivot at y 17 and the legs at y 21. The arm roots hold no boxes; their
	 * _r1 children carry the arms with a fixed forward tilt.
	 */
	public ModelFroggyVillager() {
		field_78090_t = 48;
		field_78089_u = 48;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 17.0F, 0.0F);
		// Two eyes on top of the head box.
		Head.field_78804_l.add(new ModelBox(Head, 0, 0, -3.5F, -5.0F, -2.0F, 3, 2, 3, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 0, 5, 0.5F, -5.0F, -2.0F, 3, 2, 3, 0.0F, false));
		// The parts stack without gaps: the head box spans y 14 to 17, the body below it 17 to 21,
		// and the legs 21 to about 24.
		Head.field_78804_l.add(new ModelBox(Head, 0, 13, -3.5F, -3.0F, -2.0F, 7, 3, 5, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 17.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 24, 12, -3.5F, 0.0F, -2.0F, 7, 4, 5, 0.0F, false));

		ArmR = new ModelRenderer(this);
		ArmR.func_78793_a(-4.0F, 17.0F, 0.0F);

		ArmRight_r1 = new ModelRenderer(this);
		// ArmR's pivot (-4, 17, 0) plus this one (4, 7, 0) puts the tilt pivot at (0, 24, 0), so
		// the -0.48 rad lean (about 27.5°) turns about the model's base; the box's -7 offset then
		// starts the arm at y 17.
		ArmRight_r1.func_78793_a(4.0F, 7.0F, 0.0F);
		ArmR.func_78792_a(ArmRight_r1);
		setRotationAngle(ArmRight_r1, -0.48F, 0.0F, 0.0F);
		ArmRight_r1.field_78804_l.add(new ModelBox(ArmRight_r1, 30, 0, -5.5F, -7.0F, -4.5F, 2, 4, 2, 0.0F, true));

		ArmL = new ModelRenderer(this);
		ArmL.func_78793_a(4.0F, 17.0F, 0.0F);

		ArmLeft_r1 = new ModelRenderer(this);
		ArmLeft_r1.func_78793_a(-4.0F, 7.0F, 0.0F);
		ArmL.func_78792_a(ArmLeft_r1);
		setRotationAngle(ArmLeft_r1, -0.48F, 0.0F, 0.0F);
		ArmLeft_r1.field_78804_l.add(new ModelBox(ArmLeft_r1, 30, 0, 3.5F, -7.0F, -4.5F, 2, 4, 2, 0.0F, false));

		// Each leg is a 2x3x3 shin with a flat 4x4 foot just below it.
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
		// Only root parts are rendered. The _r1 arm parts draw through their parents.
		Head.func_78785_a(scale);
		Body.func_78785_a(scale);
		ArmR.func_78785_a(scale);
		ArmL.func_78785_a(scale);
		LegR.func_78785_a(scale);
		LegL.func_78785_a(scale);
	}

	/**
	 * Overwrites all three angles, so any angle left out here becomes whatever value is passed for
	 * it.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								  float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// Degrees to radians
		Head.field_78796_g = netHeadYaw * 0.017453292F;
		Head.field_78795_f = headPitch * 0.017453292F;

		// The walk and idle code below adjusts the arms with += and -=. Without this reset the
		// offsets would pile up from frame to frame.
		ArmR.field_78795_f = 0.0F;
		ArmL.field_78795_f = 0.0F;
		ArmR.field_78808_h = 0.0F;
		ArmL.field_78808_h = 0.0F;

		// Walk swing: the arms move in opposite phase, up to ±0.6 rad at limbSwingAmount 1.
		float walk = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;
		ArmR.field_78795_f -= walk;
		ArmL.field_78795_f += walk;

		// Idle breathing motion (only if moving very little): ±0.08 rad of pitch with a period of
		// about 78.5 ticks, and a fifth of that as roll.
		if (limbSwingAmount < 0.05F) {
			float idle = MathHelper.func_76126_a(ageInTicks * 0.08F) * 0.08F;
			ArmR.field_78795_f += idle;
			ArmL.field_78795_f -= idle;
			ArmR.field_78808_h += idle * 0.2F;
			ArmL.field_78808_h -= idle * 0.2F;
		}

		// The π offset puts the legs in opposite phase, with an amplitude of 1.2 × limbSwingAmount.
		LegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
		LegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.2F * limbSwingAmount;
	}
}
