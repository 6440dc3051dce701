/*
 * Sets up a skeleton that holds one weapon in its main hand and keeps a second in reserve, moving
 * between ranged and melee fighting through two AI tasks. func_184651_r builds the task lists and
 * hands EntityAISwitchWeapons the melee stack from getMeleeWeaponForAI plus a fresh
 * Items.field_151031_f stack. func_180482_a rolls the helmet, the reserve melee weapon and the
 * starting main-hand item. getBackItem and getMeleeWeaponForAI both read the meleeWeapon field.
 */
package net.k2k.trueadventure.entity;

import javax.annotation.Nullable;

import net.k2k.trueadventure.entity.ai.EntityAISwitchBetweenRangedAndMelee;
import net.k2k.trueadventure.entity.ai.EntityAISwitchWeapons;
import net.k2k.trueadventure.register.TrueAdventureModArmors;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIFleeSun;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIRestrictSun;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntitySkeletonWarrior extends EntitySkeleton{
	
	/**
	 * Stays null until func_180482_a assigns it; readers go through getMeleeWeaponForAI, which
	 * covers the null case.
	 */
	private ItemStack meleeWeapon = null;

	public EntitySkeletonWarrior(World worldIn) {
		super(worldIn);
	}
	
	@Override
	protected void func_184651_r()
    {
        // Priorities 3 and 7 each hold two tasks.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIRestrictSun(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIFleeSun(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(this, EntityWolf.class, 6.0F, 1.0D, 1.2D));
        this.field_70714_bg.func_75776_a(4, new EntityAISwitchBetweenRangedAndMelee(
        		this, 1.1D, 40, 14.0F));
        // getMeleeWeaponForAI is read once here, so the task keeps the stack returned at build
        // time.
        this.field_70714_bg.func_75776_a(5, new EntityAISwitchWeapons(this, 5.0D, 6.0D,
        		this.getMeleeWeaponForAI(), 
        		new ItemStack(Items.field_151031_f)));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, true));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityCopperGolem.class, true, false));
        this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityGoldenGolem.class, true, false));
    }
	
    @Override
    protected void func_110147_ax(){
    	super.func_110147_ax();
    	// Set after super so these base values replace the parent's.
    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }

    @Nullable
	@Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
		// Passes true to func_184641_n for a roll below 0.05, about 5% of spawns.
		if (this.field_70146_Z.nextFloat() < 0.05F)
        {
            this.func_184641_n(true);
        }
        else
        {
            this.func_184641_n(false);
        }
        // Chance is 0.55 times the difficulty factor; a factor of 0.5 gives 0.275.
        this.func_98053_h(this.field_70146_Z.nextFloat() < 0.55F * difficulty.func_180170_c());
        // A helmet already worn is kept; otherwise one roll splits 50% field_151024_Q, 40%
        // COPPER_HELMET, 10% field_151028_Y.
        if (this.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b())
        {
            float helmetRand = this.field_70146_Z.nextFloat();
        	if(helmetRand < 0.5F) {
        		this.func_184201_a(EntityEquipmentSlot.HEAD, 
        				new ItemStack(Items.field_151024_Q));
        	} else if (helmetRand < 0.9F) {
        		this.func_184201_a(EntityEquipmentSlot.HEAD, 
        				new ItemStack(TrueAdventureModArmors.COPPER_HELMET));
        	} else {
        		this.func_184201_a(EntityEquipmentSlot.HEAD, 
        				new ItemStack(Items.field_151028_Y));
        	}
        }
        
        // Same 50/40/10 split, e.g. a roll of 0.7 picks copper_sword; the result is only stored,
        // not equipped.
        float swordRand = this.field_70146_Z.nextFloat();

    	if(swordRand < 0.5F) {
    		meleeWeapon = new ItemStack(Items.field_151052_q);
    	} else if (swordRand < 0.9F) {
    		meleeWeapon = new ItemStack(TrueAdventureModWeapons.copper_sword);
    	} else {
    		meleeWeapon = new ItemStack(Items.field_151040_l);
    	}
    	// The main hand gets Items.field_151031_f only when empty.
    	if(this.func_184582_a(EntityEquipmentSlot.MAINHAND).func_190926_b()) {
    		this.func_184201_a(EntityEquipmentSlot.MAINHAND, 
    				new ItemStack(Items.field_151031_f));
    	}
    	return livingdata;
    }
	
	/**
	 * Returns the stored stack itself; while it is null or empty, each call makes a new
	 * Items.field_151052_q stack.
	 */
	public ItemStack getMeleeWeaponForAI() {
		if(meleeWeapon != null && !meleeWeapon.func_190926_b()) {
			return meleeWeapon;
		} else {
			return new ItemStack(Items.field_151052_q);
		}
	}
	
	/**
	 * Gives the weapon not currently held: holding Items.field_151031_f yields the melee weapon,
	 * anything else, even an empty hand, yields a new Items.field_151031_f stack.
	 */
	public ItemStack getBackItem() {
		if (this.func_184614_ca().func_77973_b() == Items.field_151031_f) {
			return this.getMeleeWeaponForAI();
		} else {
			return new ItemStack(Items.field_151031_f);
		}
	}

	/**
	 * Left empty; the weapon handling is done by the AI tasks set up in
	 * func_184651_r.
	 */
	public void func_85036_m() {
	}

}
