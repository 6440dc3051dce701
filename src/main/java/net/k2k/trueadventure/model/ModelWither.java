/*
 * Builds a six-part humanoid model on a 64x64 texture sheet and poses it every frame. The
 * constructor sets each part's pivot and boxes once. func_87087_a then writes the head angles from
 * yaw and pitch in degrees, adds the walk swing to arms and legs, and adds a slow sway when the
 * model is nearly still. func_78088_a hands all six parts the same f5 in a fixed order. The arms
 * are added to during posing, so they are zeroed first; every other angle is simply overwritten.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Humanoid Wither on the 64x64 player skin layout. RenderCustomWither scales it by 2, so it stands
 * four blocks tall. The head sits at texture offset 0,0, which RenderCustomWitherSkull reuses.
 */
public class ModelWither extends ModelBase {
	/**
	 * Pivots are in model units with y growing downward, so the legs hang from y 12, below the
	 * head and body pivots at 0.
	 */
	private final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer ArmR;
	private final ModelRenderer ArmL;
	private final ModelRenderer LegR;
	private final ModelRenderer LegL;

	public ModelWither() {
		// 64 by 64 matches the sheet the box offsets were laid out on; the left-limb boxes at
		// offset 48 sit in its lower half.
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.Head = new ModelRenderer(this);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		// The outer layer is inflated by 0.5 around the head, as on a player skin.
		this.Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

		this.Body = new ModelRenderer(this);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.field_78804_l.add(new ModelBox(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

		this.ArmR = new ModelRenderer(this);
		// The box spans x -3 to 1 around a pivot at -5, so in model space the arm runs from -8 to
		// -4, flush with the body's side at -4.
		this.ArmR.func_78793_a(-5.0F, 2.0F, 0.0F);
		this.ArmR.field_78804_l.add(new ModelBox(ArmR, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

		// The left limbs have their own texture patches in the 64x64 layout, so they are not
		// mirrored copies of the right ones.
		this.ArmL = new ModelRenderer(this);
		this.ArmL.func_78793_a(5.0F, 2.0F, 0.0F);
		// The box spans -1 to 3 around a pivot at 5, which places it at 4 to 8, the mirror of the
		// right arm.
		this.ArmL.field_78804_l.add(new ModelBox(ArmL, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

		this.LegR = new ModelRenderer(this);
		// Four-wide boxes around pivots at ±1.9 span -3.9 to 0.1 and -0.1 to 3.9, so the legs
		// overlap by 0.2 at the middle and meet the body's bottom at y 12.
		this.LegR.func_78793_a(-1.9F, 12.0F, 0.0F);
		this.LegR.field_78804_l.add(new ModelBox(LegR, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		this.LegL = new ModelRenderer(this);
		this.LegL.func_78793_a(1.9F, 12.0F, 0.0F);
		this.LegL.field_78804_l.add(new ModelBox(LegL, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// Every part gets the same f5, and the other arguments are not read here.
		this.Head.func_78785_a(f5);
		this.Body.func_78785_a(f5);
		this.ArmR.func_78785_a(f5);
		this.ArmL.func_78785_a(f5);
		this.LegR.func_78785_a(f5);
		this.LegL.func_78785_a(f5);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		// The super call comes first, so the angles written below are the ones left on the parts.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		// Degrees to radians: 90 gives about 1.5708.
		this.Head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
		this.Head.field_78795_f = headPitch * ((float)Math.PI / 180F);

		// Arm angles are reset every frame because the lines below add to them. Without this
		// reset, the swing and the idle sway would build up frame after frame.
		this.ArmR.field_78795_f = 0.0F;
		this.ArmL.field_78795_f = 0.0F;
		this.ArmR.field_78808_h = 0.0F;
		this.ArmL.field_78808_h = 0.0F;
		// For limbSwing 0 and limbSwingAmount 1, the cosine is 1 and swingAmp is 0.6 rad. The
		// right arm then goes to -0.6 and the left to +0.6.
		float swingAmp = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;
		// Opposite signs swing the arms against each other. The right arm also moves against the
		// right leg.
		this.ArmR.field_78795_f -= swingAmp;
		this.ArmL.field_78795_f += swingAmp;
		// The legs swing twice as far as the arms, 1.2 against 0.6.
		this.LegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
		// Adding PI flips the cosine's sign, so the left leg's angle is always the negative of the
		// right's.
		this.LegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.2F * limbSwingAmount;

		// The Wither flies, so it is often still. The sway peaks at 0.08 rad with a period of
		// about 79 ticks.
		if (limbSwingAmount < 0.05F) {
			float idle = MathHelper.func_76126_a(ageInTicks * 0.08F) * 0.08F;
			// Pitch gets the full sway and roll gets a fifth of it, at most 0.016 rad. The arms
			// take opposite signs, so they move as mirror images.
			this.ArmR.field_78795_f += idle;
			this.ArmL.field_78795_f -= idle;
			this.ArmR.field_78808_h += idle * 0.2F;
			this.ArmL.field_78808_h -= idle * 0.2F;
		}
	}
}
