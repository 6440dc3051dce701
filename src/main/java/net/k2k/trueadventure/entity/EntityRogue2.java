package net.k2k.trueadventure.entity;

import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Melee mob that starts holding a copper sword and hunts players, villagers and three kinds of
 * golem. Its drops come from the entities/rogue loot table.
 */
public class EntityRogue2 extends EntityMob{

	public EntityRogue2(World worldIn) {
		super(worldIn);
		func_70105_a(0.6F, 1.8F);
		this.field_70728_aV = 5;
		this.field_70178_ae = false;
		this.func_94061_f(false);
		
		// The sword is set in the constructor, so every instance has it from creation, not only
		// ones from a natural spawn.
		this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(TrueAdventureModWeapons.copper_sword, 1));
	}
	
	@Override
	protected void func_184651_r()
    {
        super.func_184651_r();
        // Reach is the attacker's field_70130_N squared plus the target's field_70130_N unsquared.
        // With 0.6 on both sides that is 0.36 + 0.6 = 0.96, which is compared against the squared
        // distance.
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false)
        {
            protected double func_179512_a(EntityLivingBase attackTarget)
            {
                return (double)(this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + attackTarget.field_70130_N);
            }
        });
        // Target tasks are ranked separately from movement tasks, and lower numbers win. Whoever
        // hurt the rogue comes first. Passing true lets nearby mobs of the same class join in
        // against that attacker.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
        // The third argument, true, means a target must be in sight before it is chosen. Players
        // rank above villagers, and villagers above the golems.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, false));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityVillager.class, true, false));
        this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, true, false));
        this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityCopperGolem.class, true, false));
        this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityGoldenGolem.class, true, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIBreakDoor(this));
    }
	
	/**
	 * Returns the creature attribute of the entity. This is used for effect 
	 * purposes.
	 * 
	 * @return				The Creature Attribute
	 */
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.ILLAGER;
	}
	
	/**
	 * Static sound effect played while the entity is alive.
	 * 
	 * @return				The sound event
	 */
	public SoundEvent func_184639_G() {
		return SoundEvents.field_191268_hm;
	}
	
	/**
	 * Static sound effect played when the entity is hurt.
	 * 
	 * @param  damageSource The source of the damage being inflicted.
	 * 
	 * @return				The sound event
	 */
	public SoundEvent func_184601_bQ(DamageSource damageSource) {
		return SoundEvents.field_191270_ho;
	}
	
	/**
	 * Static sound effect played when the entity dies.
	 * 
	 * @return				The sound event
	 */
	public SoundEvent func_184615_bR() {
		return SoundEvents.field_191269_hn;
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
    	return new ResourceLocation("true_adventure", "entities/rogue");
    }
    
    @Override
    protected void func_110147_ax(){
    	super.func_110147_ax();
    	// These attributes must already be registered, which the super call does. Moving these
    	// lines above it would fail on a missing attribute.
    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }

}
