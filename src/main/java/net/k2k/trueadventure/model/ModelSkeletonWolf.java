/*
 * Builds a wolf-shaped quadruped from eight separate root parts and animates only the head and the
 * legs. The constructor fixes the body, mane and tail at constant angles that nothing later
 * changes. func_78087_a sets the head's look angles and a trotting swing on the legs from the
 * numbers passed in, and func_78088_a draws each part with the same scale.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Wolf-shaped model on the 64x32 wolf texture layout. It is its own class because the vanilla
 * wolf model casts every entity it poses to EntityWolf.
 */
public class ModelSkeletonWolf extends ModelBase {
	private final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer Mane;
	private final ModelRenderer LegBackR;
	private final ModelRenderer LegBackL;
	private final ModelRenderer LegFrontR;
	private final ModelRenderer LegFrontL;
	private final ModelRenderer Tail;

	public ModelSkeletonWolf() {
		this.field_78090_t = 64;
		this.field_78089_u = 32;

		this.Head = new ModelRenderer(this);
		// The pivot's x of -1 centres the 6-wide box on x -3 to 3; the snout (-1.5 to 1.5) and the
		// ears (-3 to -1 and 1 to 3) fall symmetric about the centre line.
		this.Head.func_78793_a(-1.0F, 13.5F, -7.0F);
		this.Head.field_78804_l.add(new ModelBox(Head, 0, 0, -2.0F, -3.0F, -2.0F, 6, 6, 4, 0.0F, false));
		// Two ears on top and the snout in front share the head's pivot, so they turn with it.
		this.Head.field_78804_l.add(new ModelBox(Head, 16, 14, -2.0F, -5.0F, 0.0F, 2, 2, 1, 0.0F, false));
		this.Head.field_78804_l.add(new ModelBox(Head, 16, 14, 2.0F, -5.0F, 0.0F, 2, 2, 1, 0.0F, false));
		this.Head.field_78804_l.add(new ModelBox(Head, 0, 10, -0.5F, 0.0F, -5.0F, 3, 3, 4, 0.0F, false));

		// Body and mane are modelled upright and tipped forward by π/2 to lie along the spine.
		this.Body = new ModelRenderer(this);
		this.Body.func_78793_a(0.0F, 14.0F, 2.0F);
		setRotationAngle(Body, 1.5708F, 0.0F, 0.0F);
		this.Body.field_78804_l.add(new ModelBox(Body, 18, 14, -3.0F, -2.0F, -3.0F, 6, 9, 6, 0.0F, false));

		this.Mane = new ModelRenderer(this);
		// The pivot's x of -1 centres the 8-wide mane on x -4 to 4, two units wider than the
		// 6-wide body.
		this.Mane.func_78793_a(-1.0F, 14.0F, -3.0F);
		setRotationAngle(Mane, 1.5708F, 0.0F, 0.0F);
		this.Mane.field_78804_l.add(new ModelBox(Mane, 21, 0, -3.0F, -3.0F, -3.0F, 8, 6, 7, 0.0F, false));

		// All four legs use one texture patch. Each 8-unit leg hangs from y 16 to the ground at 24.
		this.LegBackR = new ModelRenderer(this);
		// The right pivots at -2.5 and left at 0.5 with boxes starting at 0 give legs at x -2.5 to
		// -0.5 and 0.5 to 2.5, leaving a 1-unit gap between them; the back legs sit at z 7 and the
		// front ones at -4.
		this.LegBackR.func_78793_a(-2.5F, 16.0F, 7.0F);
		this.LegBackR.field_78804_l.add(new ModelBox(LegBackR, 0, 18, 0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F, false));

		this.LegBackL = new ModelRenderer(this);
		this.LegBackL.func_78793_a(0.5F, 16.0F, 7.0F);
		this.LegBackL.field_78804_l.add(new ModelBox(LegBackL, 0, 18, 0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F, false));

		this.LegFrontR = new ModelRenderer(this);
		this.LegFrontR.func_78793_a(-2.5F, 16.0F, -4.0F);
		this.LegFrontR.field_78804_l.add(new ModelBox(LegFrontR, 0, 18, 0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F, false));

		this.LegFrontL = new ModelRenderer(this);
		this.LegFrontL.func_78793_a(0.5F, 16.0F, -4.0F);
		this.LegFrontL.field_78804_l.add(new ModelBox(LegFrontL, 0, 18, 0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F, false));

		this.Tail = new ModelRenderer(this);
		this.Tail.func_78793_a(-1.0F, 12.0F, 8.0F);
		// 0.6283 rad (π/5) holds the tail out behind at a slant; it is never animated.
		setRotationAngle(Tail, 0.6283F, 0.0F, 0.0F);
		this.Tail.field_78804_l.add(new ModelBox(Tail, 9, 18, 0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// Every part is drawn on its own, since none is the child of another.
		this.Head.func_78785_a(f5);
		this.Body.func_78785_a(f5);
		this.Mane.func_78785_a(f5);
		this.LegBackR.func_78785_a(f5);
		this.LegBackL.func_78785_a(f5);
		this.LegFrontR.func_78785_a(f5);
		this.LegFrontL.func_78785_a(f5);
		this.Tail.func_78785_a(f5);
	}

	/**
	 * Overwrites all three angles; as func_78087_a never writes Body, Mane or Tail, the angles set
	 * here at construction hold in every frame.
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

		// Diagonal pairs move together, as in a trot: back right with front left, back left with
		// front right. At full stride each leg reaches 1.4 rad either way.
		float stride = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.LegBackR.field_78795_f = stride;
		this.LegBackL.field_78795_f = -stride;
		this.LegFrontR.field_78795_f = -stride;
		this.LegFrontL.field_78795_f = stride;
	}
}
