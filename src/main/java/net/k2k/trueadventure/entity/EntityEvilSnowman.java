/*
 * Makes a hostile melee mob that carries a candy cane sword, chases players, takes damage when wet
 * and burns in the Nether. The constructor sets its pathing, size and equipment, and the AI setup
 * adds a close-range melee task with player targeting. Each landed hit then adds a random slowing
 * or weakening effect. Each server update applies the wet damage and the Nether fire. Harmful
 * potion effects are refused, and the attribute setup gives speed 0.3, 18 health and 2 attack
 * damage.
 */
package net.k2k.trueadventure.entity;

import com.gildedgames.the_aether.items.ItemsAether;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityEvilSnowman extends EntityMob
{
	public EntityEvilSnowman(World world)
	{
		super(world);
		// A path cost of -1 marks water and lava as impassable, so paths route around them.
		this.func_184644_a(PathNodeType.WATER, -1.0F);
		this.func_184644_a(PathNodeType.LAVA, -1.0F);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70728_aV = 5;
		this.field_70178_ae = false;
		this.func_94061_f(false);
		
		this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemsAether.candy_cane_sword, 1));
		
		// A drop chance of zero for both hand slots keeps the sword from dropping on death.
		this.field_82174_bp[EntityEquipmentSlot.MAINHAND.func_188454_b()] = 0.0F;
		this.field_82174_bp[EntityEquipmentSlot.OFFHAND.func_188454_b()] = 0.0F;
	}
	
	@Override
    protected void func_184651_r()
    {
    	super.func_184651_r();
    	this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false) 
    	{
			@Override
			protected double func_179512_a(EntityLivingBase entity)
			{
				// Squared reach is own width squared plus target width; against a 0.6-wide player
				// that is 0.36 + 0.6 = 0.96, about 0.98 blocks, so it must get very close to
				// strike.
				return (double)(field_75441_b.field_70130_N * field_75441_b.field_70130_N + entity.field_70130_N);
			}
    	});
        this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
        // Strikes back at whoever hurt it and alerts others of its kind; otherwise it hunts the
        // nearest player it can see.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }
	
	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		boolean attacked = super.func_70652_k(entityIn);
		if (attacked && entityIn instanceof EntityLivingBase)
		{
			EntityLivingBase target = (EntityLivingBase)entityIn;
			Potion effectToApply = (this.field_70146_Z.nextBoolean() ? MobEffects.field_76421_d : MobEffects.field_76437_t);
			target.func_70690_d(new PotionEffect(effectToApply, 5*20, 0));
		}
		return attacked;
	}
	
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		
		// Damage and fire are applied only on the server side.
		if (!this.field_70170_p.field_72995_K)
		{
			// Being wet, rain included, costs 1 drowning damage per update, so standing in water
			// or rain wears it down steadily.
			if (this.func_70026_G())
				this.func_70097_a(DamageSource.field_76369_e, 1.0F);
			
			// In dimension -1, the Nether, the fire timer is reset to 10 seconds on every update,
			// so the flames never go out there.
			if (this.field_71093_bK == -1)
				this.func_70015_d(10);
		}
	}
	
	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEFINED;
	}
	
	@Override
	public SoundEvent func_184639_G()
	{
		return SoundEvents.field_187799_fB;
	}
	
	@Override
	public SoundEvent func_184601_bQ(DamageSource ds)
	{
		return SoundEvents.field_187803_fD;
	}
	
	@Override
	public SoundEvent func_184615_bR()
	{
		return SoundEvents.field_187801_fC;
	}
	
	@Override
	protected float func_70599_aP()
	{
		return 1.0F;
	}
	
	@Override
    public boolean func_70687_e(PotionEffect effect)
    {
        // Only effects not flagged as harmful pass; a harmful one is rejected before the parent
        // check runs.
        return !effect.func_188419_a().func_76398_f() && super.func_70687_e(effect);
    }
	
	@Override
	protected ResourceLocation func_184647_J()
	{
		return new ResourceLocation("true_adventure", "entities/evil_snowman");
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
	}
}
