/*
 * Renders a floating figure with a layered head, three vertical rods and four tilted shield
 * panels, the rods and panels turning at different speeds over time. The superclass still poses
 * its inherited biped parts, but func_78088_a draws only Head, Body and Shields, so those
 * inherited parts never appear.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBlazeKnight extends ModelArmorStandFixed {
	private final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer Shields;
	private final ModelRenderer ShieldBack_r1;
	private final ModelRenderer ShieldFront_r1;
	private final ModelRenderer ShieldLeft_r1;
	private final ModelRenderer ShieldRight_r1;

	public ModelBlazeKnight() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		this.Head = new ModelRenderer(this);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F, false));
		// A 9x9x9 shell inflated by 0.1 surrounds the 8x8x8 head, and a flat 9x0x9 plane sits just
		// below the shell's lower edge.
		this.Head.field_78804_l.add(new ModelBox(Head, 0, 17, -4.5F, -5.0F, -4.5F, 9, 9, 9, 0.1F, false));
		this.Head.field_78804_l.add(new ModelBox(Head, 0, 36, -4.5F, 4.25F, -4.5F, 9, 0, 9, 0.1F, false));

		this.Body = new ModelRenderer(this);
		this.Body.func_78793_a(0.0F, 24.0F, 0.0F);
		// Body's pivot is 24 down, so rods spanning -19 to -11 sit between 5 and 13 in model
		// space: two in front and one behind.
		this.Body.field_78804_l.add(new ModelBox(Body, 1, 47, -5.0F, -19.0F, -3.0F, 2, 8, 2, 0.0F, false));
		this.Body.field_78804_l.add(new ModelBox(Body, 1, 47, 4.0F, -19.0F, -3.0F, 2, 8, 2, 0.0F, false));
		this.Body.field_78804_l.add(new ModelBox(Body, 1, 47, -1.0F, -19.0F, 3.0F, 2, 8, 2, 0.0F, false));

		this.Shields = new ModelRenderer(this);
		this.Shields.func_78793_a(0.0F, 24.0F, 0.0F);

		// The four 12x24x1 panels share one box and texture offset. Each is moved about 11 to 12
		// units out from the centre; the two side panels are also turned 1.5708 rad (90 degrees)
		// on Y, and every panel leans ±0.1309 rad (about 7.5 degrees) on X.
		this.ShieldBack_r1 = new ModelRenderer(this);
		this.ShieldBack_r1.func_78793_a(-3.0F, 0.0F, 12.0F);
		this.Shields.func_78792_a(ShieldBack_r1);
		setRotationAngle(ShieldBack_r1, 0.1309F, 0.0F, 0.0F);
		this.ShieldBack_r1.field_78804_l.add(new ModelBox(ShieldBack_r1, 37, 1, -3.0F, -24.0F, -1.0F, 12, 24, 1, 0.0F, false));

		this.ShieldFront_r1 = new ModelRenderer(this);
		this.ShieldFront_r1.func_78793_a(-3.0F, 0.0F, -11.0F);
		this.Shields.func_78792_a(ShieldFront_r1);
		setRotationAngle(ShieldFront_r1, -0.1309F, 0.0F, 0.0F);
		this.ShieldFront_r1.field_78804_l.add(new ModelBox(ShieldFront_r1, 37, 1, -3.0F, -24.0F, -1.0F, 12, 24, 1, 0.0F, false));

		this.ShieldLeft_r1 = new ModelRenderer(this);
		this.ShieldLeft_r1.func_78793_a(12.0F, 0.0F, 3.0F);
		this.Shields.func_78792_a(ShieldLeft_r1);
		setRotationAngle(ShieldLeft_r1, 0.1309F, 1.5708F, 0.0F);
		this.ShieldLeft_r1.field_78804_l.add(new ModelBox(ShieldLeft_r1, 37, 1, -3.0F, -24.0F, -1.0F, 12, 24, 1, 0.0F, false));

		this.ShieldRight_r1 = new ModelRenderer(this);
		this.ShieldRight_r1.func_78793_a(-11.0F, 0.0F, 3.0F);
		this.Shields.func_78792_a(ShieldRight_r1);
		setRotationAngle(ShieldRight_r1, -0.1309F, 1.5708F, 0.0F);
		this.ShieldRight_r1.field_78804_l.add(new ModelBox(ShieldRight_r1, 37, 1, -3.0F, -24.0F, -1.0F, 12, 24, 1, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		this.Head.func_78785_a(f5);
		this.Body.func_78785_a(f5);
		this.Shields.func_78785_a(f5);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		// Head yaw and pitch arrive in degrees and are divided by 180/π to get radians.
		this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
		// Yaw grows with age: Body turns at ageInTicks/5 rad and Shields at ageInTicks/20. After
		// 20 ticks the rods have turned 4 rad and the panels 1 rad, with the panels carried by
		// Shields.
		this.Body.field_78796_g = ageInTicks / 5.0F;
		this.Shields.field_78796_g = ageInTicks / 20.0F;
	}
}
