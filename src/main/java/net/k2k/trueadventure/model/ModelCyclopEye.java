/*
 * Supplies a one-box eye model whose only part an outside caller poses before drawing.
 * getHeadBox() hands out the part so its angles and pivot can be written directly, and
 * func_78088_a then draws it with whatever values were stored last. Because the part is shared,
 * skipping the posing step leaves the eye in the previous entity's pose.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The single eye drawn over a biped head by LayerCyclopEye. It has no pose of its own: the layer
 * copies the head's angles and pivot onto getHeadBox() before each render.
 */
public class ModelCyclopEye extends ModelBase {
	private final ModelRenderer Head;

	public ModelCyclopEye() {
		// The 4x3x1 box unwraps to 2×(1+4) = 10 by 1+3 = 4 texels at u 0, v 0, which fits in this
		// 16x16 texture.
		this.field_78090_t = 16;
		this.field_78089_u = 16;

		this.Head = new ModelRenderer(this);
		// This pivot is only the starting value, because the layer copies the head's pivot over
		// it.
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// Uses biped head space (x -4..4, y -8..0, z -4..4). The 4x3 eye is centred on the face,
		// and the 0.1 inflation pushes its front to z -4.1, just ahead of the face it covers.
		this.Head.field_78804_l.add(new ModelBox(Head, 0, 0, -2.0F, -6.0F, -4.0F, 4, 3, 1, 0.1F, false));
	}

	/**
	 * The part LayerCyclopEye poses. It is the same instance on every call.
	 */
	public ModelRenderer getHeadBox() {
		return this.Head;
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// No rotation is set here, so the pose the layer copied in is kept.
		this.Head.func_78785_a(f5);
	}
}
