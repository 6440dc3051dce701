/*
 * Builds the Breeze's shape once and moves it each frame. The constructor creates eight
 * ModelRenderer parts, gives each its boxes, and attaches seven of them to Route with
 * func_78792_a. Because of that, func_78088_a only calls func_78785_a on Route to draw the whole
 * figure. func_78087_a rewrites the arm pitch, the head angles and the three tornado yaws from its
 * arguments.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Model for the Breeze mob.
 */
public class ModelBreeze extends ModelBase {
	/**
	 * Route is the root part, placed at y 24. Every other part hangs from it, so a transform on
	 * Route carries the whole model.
	 */
	private final ModelRenderer Route;
	private final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer LeftArm;
	private final ModelRenderer RightArm;
	private final ModelRenderer TornadoTop;
	private final ModelRenderer TornadoMid;
	private final ModelRenderer TornadoBottom;

	public ModelBreeze() {
		field_78090_t = 128;
		field_78089_u = 128;

		Route = new ModelRenderer(this);
		Route.func_78793_a(0.0F, 24.0F, 0.0F);

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, -25.0F, 0.0F);
		Route.func_78792_a(Head);
		Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -7.0F, -4.0F, 8, 8, 8, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, -22.0F, 0.0F);
		Route.func_78792_a(Body);
		Body.field_78804_l.add(new ModelBox(Body, 0, 19, -5.0F, -1.0F, -3.0F, 10, 5, 6, 0.0F, false));
		Body.field_78804_l.add(new ModelBox(Body, 35, 21, -3.0F, 4.0F, -2.0F, 6, 5, 4, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(8.0F, -22.0F, 0.0F);
		Route.func_78792_a(LeftArm);
		// Each arm gets a fixed z roll of 0.2182 rad, with the sign mirrored on the right arm.
		// func_78087_a only sets the arms' x rotation, so this lean stays in place.
		setRotationAngle(LeftArm, 0.0F, 0.0F, -0.2182F);
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 12, 32, -2.2164F, -1.5237F, -2.0F, 4, 4, 4, 0.2F, false));
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 0, 32, -1.2164F, 0.9763F, -1.0F, 2, 10, 2, 0.0F, true));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-8.0F, -22.0F, 0.0F);
		Route.func_78792_a(RightArm);
		setRotationAngle(RightArm, 0.0F, 0.0F, 0.2182F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 12, 32, -1.7836F, -1.5237F, -2.0F, 4, 4, 4, 0.2F, true));
		RightArm.field_78804_l.add(new ModelBox(RightArm, 0, 32, -0.7836F, 0.9763F, -1.0F, 2, 10, 2, 0.0F, false));

		TornadoTop = new ModelRenderer(this);
		TornadoTop.func_78793_a(0.0F, -9.0F, 0.0F);
		Route.func_78792_a(TornadoTop);
		TornadoTop.field_78804_l.add(new ModelBox(TornadoTop, 1, 46, -8.0F, -3.0F, -8.0F, 16, 4, 16, 0.0F, false));

		TornadoMid = new ModelRenderer(this);
		TornadoMid.func_78793_a(0.0F, -6.0F, 0.0F);
		Route.func_78792_a(TornadoMid);
		TornadoMid.field_78804_l.add(new ModelBox(TornadoMid, 5, 68, -6.0F, -2.0F, -6.0F, 12, 4, 12, 0.0F, false));

		TornadoBottom = new ModelRenderer(this);
		TornadoBottom.func_78793_a(0.0F, -2.0F, 0.0F);
		Route.func_78792_a(TornadoBottom);
		TornadoBottom.field_78804_l.add(new ModelBox(TornadoBottom, 12, 86, -2.5F, -2.0F, -2.5F, 5, 4, 5, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		Route.func_78785_a(scale);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Sets the model's rotation angles: the arms swing with movement, the head follows the look direction
	 * and the tornado rings spin at different speeds over time.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// Adding PI puts this arm half a cosine cycle away from LeftArm. With limbSwingAmount 1
		// and limbSwing 0, LeftArm sits at +1 rad and RightArm at -1.
		RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		// Dividing by 180/PI turns degrees into radians, so netHeadYaw 90 gives about 1.571.
		Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		Head.field_78795_f = headPitch / (180F / (float)Math.PI);

		LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

		// Each ring's yaw grows with ageInTicks at its own rate, and the angle is not wrapped.
		// After 20 ticks the bottom ring has turned 10 rad, the middle 4 and the top 2.
		TornadoMid.field_78796_g = ageInTicks / 5.0F;
		TornadoBottom.field_78796_g = ageInTicks / 2.0F;
		TornadoTop.field_78796_g = ageInTicks / 10.0F;
	}
}
