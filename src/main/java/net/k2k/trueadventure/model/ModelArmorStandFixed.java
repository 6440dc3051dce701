/*
 * The stand's pose is read fresh on every call and nothing is cached, so a pose change shows on
 * the next frame. ModelBlazeKnight and ModelBlazeKnightArmor extend this class and get the same
 * posing for the biped parts they inherit.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityArmorStand;

/**
 * Biped model that, when worn by an armor stand, takes its part rotations from the
 * stand's pose instead of the usual biped animation.
 */
public class ModelArmorStandFixed extends ModelBiped {
	/**
	 * Each of six parts takes the three components of one Rotations value from the stand,
	 * multiplied by 0.017453292 (π/180) to turn degrees into radians; for example, 90 becomes
	 * about 1.5708.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		if (entityIn instanceof EntityArmorStand) {
			EntityArmorStand entityarmorstand = (EntityArmorStand) entityIn;
			this.field_78116_c.field_78795_f = 0.017453292F * entityarmorstand.func_175418_s().func_179415_b();
			this.field_78116_c.field_78796_g = 0.017453292F * entityarmorstand.func_175418_s().func_179416_c();
			this.field_78116_c.field_78808_h = 0.017453292F * entityarmorstand.func_175418_s().func_179413_d();
			// Pivots are reset here as well as angles, so each call starts from fixed pivots
			// whatever the part held before. This part goes to (0, 1, 0), and the last two parts
			// go to (±1.9, 11, 0).
			this.field_78116_c.func_78793_a(0.0F, 1.0F, 0.0F);
			this.field_78115_e.field_78795_f = 0.017453292F * entityarmorstand.func_175408_t().func_179415_b();
			this.field_78115_e.field_78796_g = 0.017453292F * entityarmorstand.func_175408_t().func_179416_c();
			this.field_78115_e.field_78808_h = 0.017453292F * entityarmorstand.func_175408_t().func_179413_d();
			this.field_178724_i.field_78795_f = 0.017453292F * entityarmorstand.func_175404_u().func_179415_b();
			this.field_178724_i.field_78796_g = 0.017453292F * entityarmorstand.func_175404_u().func_179416_c();
			this.field_178724_i.field_78808_h = 0.017453292F * entityarmorstand.func_175404_u().func_179413_d();
			this.field_178723_h.field_78795_f = 0.017453292F * entityarmorstand.func_175411_v().func_179415_b();
			this.field_178723_h.field_78796_g = 0.017453292F * entityarmorstand.func_175411_v().func_179416_c();
			this.field_178723_h.field_78808_h = 0.017453292F * entityarmorstand.func_175411_v().func_179413_d();
			this.field_178722_k.field_78795_f = 0.017453292F * entityarmorstand.func_175403_w().func_179415_b();
			this.field_178722_k.field_78796_g = 0.017453292F * entityarmorstand.func_175403_w().func_179416_c();
			this.field_178722_k.field_78808_h = 0.017453292F * entityarmorstand.func_175403_w().func_179413_d();
			this.field_178722_k.func_78793_a(1.9F, 11.0F, 0.0F);
			this.field_178721_j.field_78795_f = 0.017453292F * entityarmorstand.func_175407_x().func_179415_b();
			this.field_178721_j.field_78796_g = 0.017453292F * entityarmorstand.func_175407_x().func_179416_c();
			this.field_178721_j.field_78808_h = 0.017453292F * entityarmorstand.func_175407_x().func_179413_d();
			this.field_178721_j.func_78793_a(-1.9F, 11.0F, 0.0F);
			// Called after every angle above is set, so it sees the final values of field_78116_c
			// when given it together with field_178720_f.
			this.func_178685_a(this.field_78116_c, this.field_178720_f);
		} else {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}
}
