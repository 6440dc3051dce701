/*
 * Builds and animates the Blizzard's box model. The constructor hangs the head, core and three rod
 * rings as children of one root part placed on the ground. func_78087_a stores the head's look
 * angles and a yaw for each ring from the entity's age, and func_78088_a renders the root, which
 * draws every child with whatever angles were last stored. Every part position is relative to the
 * root, so moving the root moves the whole mob.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Model for the Blizzard mob: a head over a snow core, circled by three rings of ice rods in the
 * manner of a blaze.
 */
public class ModelBlizzard extends ModelBase {
	/**
	 * The parent of every other part, and the only part rendered; its pivot at y 24 is the origin
	 * for all child pivots below.
	 */
	private final ModelRenderer Route;
	private final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer RodsTop;
	private final ModelRenderer RodsMid;
	private final ModelRenderer RodsBottom;

	/**
	 * Builds the whole part tree under Route. Every part is added as a child of Route, so
	 * rendering Route alone draws all of them.
	 */
	public ModelBlizzard() {
		// Texture size for UV mapping; the three patches at v 0, 16 and 32 must all fit inside
		// these 64x64 texels.
		field_78090_t = 64;
		field_78089_u = 64;

		Route = new ModelRenderer(this);
		// Model y grows downward, so parts above Route's pivot on the ground take negative y.
		Route.func_78793_a(0.0F, 24.0F, 0.0F);

		Head = new ModelRenderer(this);
		// Relative to Route's y 24, the head and the core share a pivot at -20, so the head box
		// runs from -28 to -20 and the core from -20 to -8, meeting with no gap.
		Head.func_78793_a(0.0F, -20.0F, 0.0F);
		Route.func_78792_a(Head);
		Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, -20.0F, 0.0F);
		Route.func_78792_a(Body);
		Body.field_78804_l.add(new ModelBox(Body, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		// Each ring holds four 2x8x2 rods, one on each side of its pivot. The rings narrow from
		// top to bottom: 9, 7 and then 5 units out from the core. All rods share one texture
		// patch.
		RodsTop = new ModelRenderer(this);
		// With each ring's 8-tall rods centred on its pivot, the rings span -21 to -13, -15 to -7
		// and -9 to -1 relative to Route, so neighbouring rings overlap by 2 units of height.
		RodsTop.func_78793_a(0.0F, -17.0F, 0.0F);
		Route.func_78792_a(RodsTop);
		// Each rod is 2 wide, so it starts 1 unit inside its ring radius: at radius 9 the box runs
		// from x 8 to 10, and its mirror from -10 to -8.
		RodsTop.field_78804_l.add(new ModelBox(RodsTop, 0, 32, 8.0F, -4.0F, -1.0F, 2, 8, 2, 0.0F, false));
		RodsTop.field_78804_l.add(new ModelBox(RodsTop, 0, 32, -10.0F, -4.0F, -1.0F, 2, 8, 2, 0.0F, false));
		RodsTop.field_78804_l.add(new ModelBox(RodsTop, 0, 32, -1.0F, -4.0F, 8.0F, 2, 8, 2, 0.0F, false));
		RodsTop.field_78804_l.add(new ModelBox(RodsTop, 0, 32, -1.0F, -4.0F, -10.0F, 2, 8, 2, 0.0F, false));

		RodsMid = new ModelRenderer(this);
		RodsMid.func_78793_a(0.0F, -11.0F, 0.0F);
		Route.func_78792_a(RodsMid);
		RodsMid.field_78804_l.add(new ModelBox(RodsMid, 0, 32, 6.0F, -4.0F, -1.0F, 2, 8, 2, 0.0F, false));
		RodsMid.field_78804_l.add(new ModelBox(RodsMid, 0, 32, -8.0F, -4.0F, -1.0F, 2, 8, 2, 0.0F, false));
		RodsMid.field_78804_l.add(new ModelBox(RodsMid, 0, 32, -1.0F, -4.0F, 6.0F, 2, 8, 2, 0.0F, false));
		RodsMid.field_78804_l.add(new ModelBox(RodsMid, 0, 32, -1.0F, -4.0F, -8.0F, 2, 8, 2, 0.0F, false));

		// The lowest rods end one unit above the ground, so the Blizzard looks to hover.
		RodsBottom = new ModelRenderer(this);
		RodsBottom.func_78793_a(0.0F, -5.0F, 0.0F);
		Route.func_78792_a(RodsBottom);
		RodsBottom.field_78804_l.add(new ModelBox(RodsBottom, 0, 32, 4.0F, -4.0F, -1.0F, 2, 8, 2, 0.0F, false));
		RodsBottom.field_78804_l.add(new ModelBox(RodsBottom, 0, 32, -6.0F, -4.0F, -1.0F, 2, 8, 2, 0.0F, false));
		RodsBottom.field_78804_l.add(new ModelBox(RodsBottom, 0, 32, -1.0F, -4.0F, 4.0F, 2, 8, 2, 0.0F, false));
		RodsBottom.field_78804_l.add(new ModelBox(RodsBottom, 0, 32, -1.0F, -4.0F, -6.0F, 2, 8, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		// Only Route is rendered, so a part not attached to Route would never be drawn.
		Route.func_78785_a(scale);
	}

	/**
	 * Sets the model's rotation angles: the head follows the look direction and the rod rings
	 * spin at different speeds over time, whether or not the Blizzard moves.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// Degrees to radians, e.g. a yaw of 90 gives about 1.571 rad.
		Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		Head.field_78795_f = headPitch / (180F / (float)Math.PI);

		// At ageInTicks 20 the top ring has turned 2 rad, the middle -4 and the bottom 10. The
		// middle ring turns the other way; the angles keep growing and are never wrapped.
		RodsTop.field_78796_g = ageInTicks / 10.0F;
		RodsMid.field_78796_g = -ageInTicks / 5.0F;
		RodsBottom.field_78796_g = ageInTicks / 2.0F;
	}
}
