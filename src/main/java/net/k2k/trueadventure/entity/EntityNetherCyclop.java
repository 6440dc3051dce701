/*
 * Defines a mob that throws EntityDemonTrident projectiles at range and also has a melee task,
 * with a synced HAS_TRIDENT flag recording whether it holds a trident. func_82196_d throws only
 * when HAS_TRIDENT is true and the func_70092_e value exceeds 16.0, and then starts
 * tridentCooldown at 100. While field_72995_K is false, func_70636_d counts that cooldown down,
 * clearing the flag and emptying the main hand while it runs, and restores both once it reaches
 * zero. isSwingingArms reads the same flag, so the arms state follows the trident.
 */
package net.k2k.trueadventure.entity;

import java.util.Arrays;

import net.k2k.trueadventure.entity.ai.EntityAIAvoidBlock;
import net.k2k.trueadventure.entity.ai.EntityAINetherCyclopRangedAttack;
import net.k2k.trueadventure.entity.projectile.EntityDemonTrident;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityNetherCyclop extends EntityMob implements IRangedAttackMob {

	/**
	 * Registered against this class, given true as its start value in func_70088_a, and read and
	 * written only through field_70180_af.
	 */
	public static final DataParameter<Boolean> HAS_TRIDENT = EntityDataManager.<Boolean>func_187226_a(EntityNetherCyclop.class, DataSerializers.field_187198_h);
	/**
	 * Set to 100 by each throw and lowered by one per func_70636_d call while field_72995_K is
	 * false; it never drops below zero because the decrement runs only while the value is
	 * positive.
	 */
	private int tridentCooldown = 0;

	public EntityNetherCyclop(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70728_aV = 6;
		this.field_70178_ae = true;
		this.func_94061_f(false);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registers true, so a new cyclop can throw before any cooldown has run.
		this.field_70180_af.func_187214_a(HAS_TRIDENT, Boolean.valueOf(true));
	}

	@Override
	protected void func_184651_r() {
		field_70714_bg.func_75776_a(1, new EntityAINetherCyclopRangedAttack(this, 1.0D, 40, 16.0F));
		field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2D, false));
		field_70714_bg.func_75776_a(3, new EntityAIAvoidBlock(this, 1.0D, Arrays.<Block>asList(
				TrueAdventureModBlocks.inferno_plant,
				TrueAdventureModBlocks.soul_fungi
		)));
		field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true));
	}
	
	@Override
	public void func_184724_a(boolean swing) {
		
	}
	
	public boolean isSwingingArms()
    {
        // True only while the flag is set and func_70638_az returns a non-null entity; the cast
        // unboxes the stored Boolean.
        return (Boolean)this.field_70180_af.func_187225_a(HAS_TRIDENT) && this.func_70638_az() != null;
    }

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		
		if (!field_70170_p.field_72995_K) {
			if (tridentCooldown > 0) {
	            tridentCooldown--;
	            // The flag and the empty main hand are rewritten on every call during the
	            // cooldown, so anything that fills the hand meanwhile is undone on the next call.
	            this.field_70180_af.func_187227_b(HAS_TRIDENT, Boolean.valueOf(false));
	            this.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
	        } else if (!this.field_70180_af.func_187225_a(HAS_TRIDENT)) {
	            // Reached when the cooldown is zero and the flag is false, which after a throw
	            // happens on the call after 100 decrements. The branch is then skipped until the
	            // next throw because the flag is true again.
	            this.field_70180_af.func_187227_b(HAS_TRIDENT, Boolean.valueOf(true));
	            this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(TrueAdventureModWeapons.demon_trident));
	        }
		}
	}
	
	@Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor)
    {
        double distance = this.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
        
        // Both conditions must hold: a cyclop without its trident, or a target at a func_70092_e
        // value of 16.0 or less, makes this method do nothing.
        if (this.field_70180_af.func_187225_a(HAS_TRIDENT) && distance > 16.0D)
        {
            EntityDemonTrident entityTrident = new EntityDemonTrident(field_70170_p, this);
            double d0 = target.field_70165_t - this.field_70165_t;
            // Aims a third of the way up the target's height from the bottom of its func_174813_aQ
            // box, measured from the projectile's own y rather than the cyclop's.
            double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - entityTrident.field_70163_u;
            double d2 = target.field_70161_v - this.field_70161_v;
            // d3 is the horizontal distance, and adding a fifth of it to d1 aims higher at far
            // targets; a target 20 units away adds 4.0 to the vertical part passed to
            // func_70186_c.
            double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
            entityTrident.func_70186_c(d0, d1 + d3 * 0.2D, d2, 1.6F, 1.0F);
            // The pitch is 1 divided by a random value in [0.8, 1.2), so it ranges from about 0.83
            // up to 1.25.
            this.func_184185_a(TrueAdventureModSounds.TRIDENT_TROW, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
            
            this.field_70170_p.func_72838_d(entityTrident);
            // Starting the cooldown makes the next qualifying func_70636_d call clear HAS_TRIDENT,
            // which blocks further throws until the flag is restored.
            tridentCooldown = 100;
        }
    }

	@Override
	public SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return TrueAdventureModSounds.NETHER_CYCLOP_HURT;
	};

	@Override
	public SoundEvent func_184615_bR() {
		return TrueAdventureModSounds.NETHER_CYCLOP_DEATH;
	};
	
	@Override
	protected float func_70599_aP() {
		return 1f;
	}
	
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	@Override
	protected ResourceLocation func_184647_J() {
		return new ResourceLocation("true_adventure", "entities/nether_cyclop");
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
	}
}
