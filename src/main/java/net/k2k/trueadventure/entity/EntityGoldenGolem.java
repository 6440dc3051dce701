/*
 * A melee creature that targets EntityMob instances and can be healed by a player holding one
 * specific item. Its swing uses a timer that is shared between server and client. func_70652_k
 * sets attackTimer to 10 and broadcasts byte 4. On the client, func_70103_a receives that byte and
 * sets the same timer, and func_70636_d counts it down once per call. getAttackTimer exposes the
 * timer to client code. An empty override drops every knockback call, and two damage sources are
 * ignored.
 */
package net.k2k.trueadventure.entity;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityGoldenGolem extends EntityCreature {
    /**
     * Counts down the current swing. It is set to 10 on both sides, lowered by one per
     * func_70636_d call and never goes below 0.
     */
    private int attackTimer;

    public EntityGoldenGolem(World world) {
        super(world);
        this.func_70105_a(1.2f, 2.4f);
        this.field_70728_aV = 5;
        this.field_70178_ae = false;
        this.func_94061_f(false);
        this.func_110163_bv();
    }

    	@Override
	protected void func_184651_r() {
       super.func_184651_r();
       
       // Attack hostile mobs (melee for physical enemies)
       this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, false) { 
           @Override 
           protected double func_179512_a(net.minecraft.entity.EntityLivingBase entity) { 
               return 
                   (double)(field_75441_b.field_70130_N * field_75441_b.field_70130_N + 
                   entity.field_70130_N); 
           } 
       });
       
       // Target the nearest hostile mob
       this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, 
           net.minecraft.entity.monster.EntityMob.class, true, false));
       
       // Strike back when attacked, calling nearby allies for help
       this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[0]));
       
        // These go into field_70714_bg, the same list as the melee task, so their priorities 2 and
        // 3 rank them below the attack. The targeting tasks sit in the separate field_70715_bh
        // list.
        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        
        // Target hostile mobs that get close
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, 
                EntityLivingBase.class, 10, true, false, (Predicate)(new Predicate<EntityLivingBase>() {
            public boolean apply(@Nullable EntityLivingBase livingEntity) {
               // Null is rejected, and so are entities of exactly the golem's own class. Anything
               // else passes only if it is an EntityMob.
               if (livingEntity != null && livingEntity.getClass() != EntityGoldenGolem.this.getClass()) {
                        return livingEntity instanceof net.minecraft.entity.monster.EntityMob;
               }
               return false;
            }
        })));
    } 

   @Override
   public void func_70636_d() {
      super.func_70636_d();
      // Decrements only while positive, so the timer stops at 0.
      if (this.attackTimer > 0) {
         --this.attackTimer;
      }

   }

   @Override
   public boolean func_70652_k(Entity entityIn) {
      // The timer is set before damage is tried, so the swing shows even when the hit fails. Byte
      // 4 goes to the world so clients mirror the timer through func_70103_a.
      this.attackTimer = 10;
      this.field_70170_p.func_72960_a(this, (byte)4);
      // The damage value is the field_111264_e attribute, set to 8.0 in func_110147_ax.
      float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
      boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
      if (flag) {
         // Adds 0.4 to the target's field_70181_x, only when the hit landed.
         entityIn.field_70181_x += 0.4D;
         this.func_174815_a(this, entityIn);
      }

      // The sound plays whether or not the hit landed.
      this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
      return flag;
   }

   @SideOnly(Side.CLIENT)
   @Override
   public void func_70103_a(byte id) {
      // Byte 4 is the id sent by func_70652_k. Any other id goes to the superclass.
      if (id == 4) {
         this.attackTimer = 10;
      } else {
         super.func_70103_a(id);
      }

   }

   @SideOnly(Side.CLIENT)
   public int getAttackTimer() {
      return this.attackTimer;
   }

    @Override
    public EnumCreatureAttribute func_70668_bt() 
    { 
    	return EnumCreatureAttribute.UNDEFINED; 
    }

	@Override protected boolean func_70692_ba() { return false; }
    @Override public SoundEvent func_184601_bQ(DamageSource ds) { return SoundEvents.field_187602_cF; }
    @Override public SoundEvent func_184615_bR() { return SoundEvents.field_187599_cE; }
    @Override protected float func_70599_aP() { return 1.0F; }
    
    /**
     * The empty body drops every call, so nothing this method would apply reaches the golem.
     */
    @Override public void func_70653_a(Entity entityIn, float strength, double xRatio,
    double zRatio) {}
    
    @Override public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        // Only Items.field_151043_k triggers repair. Any other item falls back to the superclass.
        if (itemstack.func_77973_b() != Items.field_151043_k) {
            return super.func_184645_a(player, hand);
        } else {
            float currentHealth = this.func_110143_aJ();
            float maxHealth = this.func_110138_aP();
            // At full health the golem is not healed and the item is not used; the superclass
            // handles the click.
            if (currentHealth < maxHealth) {
                // Heals 16 per use, for example from 40 to 56 out of the 80 set in func_110147_ax.
                this.func_70691_i(16.0F);
                // When field_75098_d on the player's field_71075_bZ is true, the stack is left
                // unchanged.
                if (!player.field_71075_bZ.field_75098_d)
                {
                	itemstack.func_190918_g(1);
                }
                this.func_184185_a(net.k2k.trueadventure.register.TrueAdventureModSounds.GOLEM_REPAIR, 1.0F, 1.0F);
                
                // Particles spawn only where field_72995_K is true, while healing and item use run
                // on both sides.
                if (this.field_70170_p.field_72995_K) {
                    for(int i = 0; i < 7; ++i) {
                        double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
                        double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
                        double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
                        // Each of the 7 particles is placed within one width either side of the
                        // centre on x and z. Its height falls between 0.5 and 0.5 plus the entity
                        // height above field_70163_u. Its speed is Gaussian with scale 0.02.
                        this.field_70170_p.func_175688_a(EnumParticleTypes.VILLAGER_HAPPY,
                        this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, this.field_70163_u + 0.5D + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, d0, d1, d2, new int[0]);
                    }
                }
                return true;
            } else {
                return super.func_184645_a(player, hand);
            }
        }
    }

    @Override public boolean func_70097_a(DamageSource source, float amount) {
        // Both of these sources return false before the superclass, so they never reach health.
        if (source == DamageSource.field_76367_g) { return false; }
        if (source == DamageSource.field_76369_e) { return false; }
        return super.func_70097_a(source, amount);
    }

    @Override protected ResourceLocation func_184647_J() { return new ResourceLocation("true_adventure", "entities/golden_golem"); }
    
       @Override
       protected void func_110147_ax() {
          super.func_110147_ax();
          this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);
          this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
          this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
          // field_111264_e is registered only if absent, so the func_111128_a call below always
          // has an attribute to set.
          if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
             this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
          }

          this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
       }
}
