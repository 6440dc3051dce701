/*
 * Builds a frog from six separate root parts and animates it. The constructor places the head,
 * body and four legs, each with its own pivot. func_78087_a turns the head to the look angles and
 * swings the legs in diagonal pairs from the walk cycle, and func_78088_a draws every part with
 * the same scale. No part is a child of another, so the head turns without moving the body and
 * each leg rotates only about its own hip pivot.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Four-legged frog on a 48x48 texture. The head and leg boxes are the froggy archer's, set on a
 * low body.
 */
public class ModelFrog extends ModelBase {
	private final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer LegFrontR;
	private final ModelRenderer LegFrontL;
	private final ModelRenderer LegBackR;
	private final ModelRenderer LegBackL;

	/**
	 * Every part pivots at y 21, three units above the ground. The head sits at the front of the
	 * body, the front legs under the head and the back legs under the rear.
	 */
	public ModelFrog() {
		field_78090_t = 48;
		field_78089_u = 48;

		Head = new ModelRenderer(this);
		// With the head pivot at z -3 and the body's at z 1, the head spans z -5 to 0 and the body
		// -2.5 to 4.5, so the two overlap by 2.5 units.
		Head.func_78793_a(0.0F, 21.0F, -3.0F);
		// Two eyes on top of the head box.
		Head.field_78804_l.add(new ModelBox(Head, 0, 0, -3.5F, -5.0F, -2.0F, 3, 2, 3, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 0, 5, 0.5F, -5.0F, -2.0F, 3, 2, 3, 0.0F, false));
		// The head box runs from y -3 to 0 above its pivot, so the eyes, from -5 to -3, sit
		// directly on top of it.
		Head.field_78804_l.add(new ModelBox(Head, 0, 13, -3.5F, -3.0F, -2.0F, 7, 3, 5, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 21.0F, 1.0F);
		Body.field_78804_l.add(new ModelBox(Body, 0, 22, -3.5F, -3.0F, -3.5F, 7, 3, 7, 0.0F, false));

		// Each leg is a 2x3x3 shin with a flat 4x4 foot just below it.
		LegFrontR = new ModelRenderer(this);
		LegFrontR.func_78793_a(-2.5F, 21.0F, -2.0F);
		LegFrontR.field_78804_l.add(new ModelBox(LegFrontR, 15, 0, -1.0F, 0.0F, -1.5F, 2, 3, 3, 0.0F, false));
		// The foot plane lies at 3.01, just under the shin's end at 3, so the two faces do not
		// coincide; with the pivot at 21 it ends up at about y 24.
		LegFrontR.field_78804_l.add(new ModelBox(LegFrontR, 9, 7, -2.0F, 3.01F, -2.5F, 4, 0, 4, 0.0F, false));

		LegFrontL = new ModelRenderer(this);
		LegFrontL.func_78793_a(2.5F, 21.0F, -2.0F);
		LegFrontL.field_78804_l.add(new ModelBox(LegFrontL, 15, 0, -1.0F, 0.0F, -1.5F, 2, 3, 3, 0.0F, false));
		// The left feet pass true as the mirror flag, flipping their texture against the right
		// feet, while the shins are not mirrored.
		LegFrontL.field_78804_l.add(new ModelBox(LegFrontL, 9, 7, -2.0F, 3.01F, -2.5F, 4, 0, 4, 0.0F, true));

		LegBackR = new ModelRenderer(this);
		// The back legs sit slightly wider apart than the front ones (x ±3 against ±2.5) and 5.5
		// units further back.
		LegBackR.func_78793_a(-3.0F, 21.0F, 3.5F);
		LegBackR.field_78804_l.add(new ModelBox(LegBackR, 15, 0, -1.0F, 0.0F, -1.5F, 2, 3, 3, 0.0F, false));
		LegBackR.field_78804_l.add(new ModelBox(LegBackR, 9, 7, -2.0F, 3.01F, -2.5F, 4, 0, 4, 0.0F, false));

		LegBackL = new ModelRenderer(this);
		LegBackL.func_78793_a(3.0F, 21.0F, 3.5F);
		LegBackL.field_78804_l.add(new ModelBox(LegBackL, 15, 0, -1.0F, 0.0F, -1.5F, 2, 3, 3, 0.0F, false));
		LegBackL.field_78804_l.add(new ModelBox(LegBackL, 9, 7, -2.0F, 3.01F, -2.5F, 4, 0, 4, 0.0F, true));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Each part is drawn on its own, since none has a parent that would draw it.
		Head.func_78785_a(scale);
		Body.func_78785_a(scale);
		LegFrontR.func_78785_a(scale);
		LegFrontL.func_78785_a(scale);
		LegBackR.func_78785_a(scale);
		LegBackL.func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								  float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// Degrees to radians
		Head.field_78796_g = netHeadYaw * 0.017453292F;
		Head.field_78795_f = headPitch * 0.017453292F;

		// Diagonal pairs move together: front right with back left, front left with back right.
		// The legs are assigned with =, so they need no reset; at full stride each reaches 1.2 rad.
		float stride = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
		LegFrontR.field_78795_f = stride;
		LegBackL.field_78795_f = stride;
		LegFrontL.field_78795_f = -stride;
		LegBackR.field_78795_f = -stride;
	}
}
