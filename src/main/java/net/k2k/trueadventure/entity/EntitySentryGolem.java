package net.k2k.trueadventure.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Large, slow melee mob. Thrown potions and DamageSource.field_76367_g do not harm it, some
 * effects are refused, it cannot be pushed and it ignores knockback.
 */
public class EntitySentryGolem extends EntityMob{

	public EntitySentryGolem(World worldIn) {
		super(worldIn);
		func_70105_a(1.4F, 2.8F);
		this.field_70728_aV = 6;
		this.field_70178_ae = true;
		this.func_94061_f(false);
	}
	
	@Override
	protected void func_184651_r()
    {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false)
        {
            protected double func_179512_a(EntityLivingBase attackTarget)
            {
                // The reach grows with the square of its own field_70130_N. At 1.4 against a 0.6
                // target, that is 1.96 + 0.6 = 2.56.
                return (double)(this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + attackTarget.field_70130_N);
            }
        });
        // Only players are picked by sight. Any other mob becomes a target only by hurting the
        // sentry first.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, false));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIBreakDoor(this));
    }
	
	/**
	 * Returns the creature attribute of the entity. This is used for effect 
	 * purposes.
	 * 
	 * @return				The Creature Attribute
	 */
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
    {
		// Thrown potions and this damage source do no harm to the sentry
		if(source.func_76364_f() instanceof EntityPotion) {
			// Returning before super means the hit has no effect at all: no health is lost and
			// nothing from the super call runs.
			return false;
		}
		if(source == DamageSource.field_76367_g) {
			return false;
		}
		return super.func_70097_a(source, amount);
    }
	
	@Override
	public boolean func_70687_e(PotionEffect potioneffectIn)
    {
        // Every effect whose func_188419_a().func_76398_f() is true is refused. All other effects
        // still go through the normal check, so the immunity is by effect type, not by who applied
        // it.
        return potioneffectIn.func_188419_a().func_76398_f() ? false : super.func_70687_e(potioneffectIn);
    }
	
	/**
	 * Static sound effect played when the entity is hurt.
	 * 
	 * @param  damageSource The source of the damage being inflicted.
	 * 
	 * @return				The sound event
	 */
	public SoundEvent func_184601_bQ(DamageSource damageSource) {
		return SoundEvents.field_187602_cF;
	}
	
	/**
	 * Static sound effect played when the entity dies.
	 * 
	 * @return				The sound event
	 */
	public SoundEvent func_184615_bR() {
		return SoundEvents.field_187599_cE;
    }
	
	/**
	 * The volume of the sounds this entity makes.
	 * 
	 * @return				Sound volume.
	 */
	protected float func_70599_aP() {
		return 1.0F;
	}
	
    
    /**
     * Returns true if this entity can push and be pushed by other entities.
     * The sentry cannot be pushed.
     * 
     * @return				False
     */
    public boolean func_70104_M()
    {
        return false;
    }

    /**
     * Called to knock the entity back after an attack. Does nothing, so the
     * sentry is never knocked back.
     * 
     * @param entityIn				The source of the attack.
     * @param strength				The knockback strength.
     * @param ratioX				The X part of the knockback direction.
     * @param ratioZ				The Z part of the knockback direction.
     */
    public void func_70653_a(Entity entityIn, float strength, double ratioX, double ratioZ)
    {
    }
    
    /**
	 * Gets the loot table for this entity. This is a file on the disk that 
	 * contains a json formatted list of items to drop when this entity dies.
	 * 
	 * @return				The path to the resource to include in the items the
	 *						entity drops when it dies.
	 */
    protected ResourceLocation func_184647_J(){
    	return new ResourceLocation("true_adventure", "entities/sentry_golem");
    }
    
    @Override
    protected void func_110147_ax(){
    	super.func_110147_ax();
    	// These values are set after super so the attributes exist. 50 and 7 are well above the
    	// rogue's 24 and 2 for the same fields.
    	this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(14);
    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7D);
    }

}
