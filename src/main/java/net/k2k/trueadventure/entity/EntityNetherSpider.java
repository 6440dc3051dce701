/*
 * Defines an EntitySpider variant that keeps the superclass goals and adds its own, including a
 * melee task with its own reach formula. Its func_70652_k override makes one extra call,
 * func_70015_d(5), on the hit entity only when the superclass reports success and the entity is an
 * EntityLivingBase. The drop item, sounds and attribute values are fixed overrides.
 */
package net.k2k.trueadventure.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityNetherSpider extends EntitySpider {

	public EntityNetherSpider(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.4f, 0.9f);
		this.field_70728_aV = 4;
		this.field_70178_ae = true;
		this.func_94061_f(false);
	}

	protected void func_184651_r() {
		// The superclass tasks are registered first, and the tasks below are added to the same
		// lists alongside them.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false) {
			@Override
			protected double func_179512_a(EntityLivingBase attackTarget) {
				// The reach is this spider's field_70130_N squared plus the target's unsquared
				// value; for example, 1.4 squared plus 0.6 gives 1.96 + 0.6 = 2.56.
				return (double) (this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + attackTarget.field_70130_N);
			}
		});
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.5F));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, false));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		boolean result = super.func_70652_k(entityIn);

		// Only a successful attack on a living entity triggers the extra call, and the superclass
		// result is returned unchanged either way.
		if (result && entityIn instanceof EntityLivingBase) {
			entityIn.func_70015_d(5);
		}
		return result;
	}
	
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.ARTHROPOD;
	}

	@Override
	protected Item func_146068_u() {
		// A one-item stack is built only to read its Item back, so the result is the
		// Items.field_151007_F item itself.
		return new ItemStack(Items.field_151007_F, 1).func_77973_b();
	}

	@Override
	public SoundEvent func_184639_G() {
		return SoundEvents.field_187817_fK;
	}

	@Override
	public SoundEvent func_184601_bQ(DamageSource source) {
		return SoundEvents.field_187821_fM;
	}

	@Override
	public SoundEvent func_184615_bR() {
		return SoundEvents.field_187819_fL;
	}

	@Override
	protected float func_70599_aP() {
		return 1f;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
	}
}
