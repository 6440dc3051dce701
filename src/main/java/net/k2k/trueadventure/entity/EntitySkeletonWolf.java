package net.k2k.trueadventure.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Small undead melee mob that hunts players and golems but not villagers.
 */
public class EntitySkeletonWolf extends EntityMob{

	public EntitySkeletonWolf(World worldIn) {
		super(worldIn);
		func_70105_a(0.6F, 0.8F);
		this.field_70728_aV = 4;
		this.field_70178_ae = false;
		this.func_94061_f(false);
	}
	
	@Override
	protected void func_184651_r()
    {
        super.func_184651_r();
        // Same reach formula as the rogue. At 0.6 against a 0.6 target, the reach is 0.36 + 0.6 =
        // 0.96.
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false)
        {
            protected double func_179512_a(EntityLivingBase attackTarget)
            {
                return (double)(this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + attackTarget.field_70130_N);
            }
        });
        // It fights back when hurt and, through true, lets nearby mobs of its class join in.
        // Sight-based targets follow at priorities 2 to 6.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, false));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, true, false));
        this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityCopperGolem.class, true, false));
        this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityGoldenGolem.class, true, false));

    }
	
	/**
	 * Returns the creature attribute of the entity. This is used for effect 
	 * purposes.
	 * 
	 * @return				The Creature Attribute
	 */
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		// UNDEAD sets it apart from the rogue's ILLAGER and the sentry's UNDEFINED in how effects
		// treat it.
		return EnumCreatureAttribute.UNDEAD;
	}
	
	/**
	 * Static sound effect played while the entity is alive.
	 * 
	 * @return				The sound event
	 */
	public SoundEvent func_184639_G() {
		return SoundEvents.field_187854_fc;
	}
	
	/**
	 * Static sound effect played when the entity is hurt.
	 * 
	 * @param  damageSource The source of the damage being inflicted.
	 * 
	 * @return				The sound event
	 */
	public SoundEvent func_184601_bQ(DamageSource damageSource) {
		return SoundEvents.field_187864_fh;
	}
	
	/**
	 * Static sound effect played when the entity dies.
	 * 
	 * @return				The sound event
	 */
	public SoundEvent func_184615_bR() {
		return SoundEvents.field_187856_fd;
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
	 * Gets the loot table for this entity. This is a file on the disk that 
	 * contains a json formatted list of items to drop when this entity dies.
	 * 
	 * @return				The path to the resource to include in the items the
	 *						entity drops when it dies.
	 */
    protected ResourceLocation func_184647_J(){
    	return new ResourceLocation("true_adventure", "entities/skeleton_wolf");
    }
    
    @Override
    protected void func_110147_ax(){
    	super.func_110147_ax();
    	// These values are set after super so the attributes exist. 8 health is a third of the
    	// rogue's 24, but 3 attack is higher than its 2.
    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
    }

}
