/*
 * A flying hostile mob that targets players and any entity that hurts it. It attacks through
 * EntityAIFireballAttack and wanders in the air through EntityAIFlyWander. Every tick it calls
 * func_189654_d(true), and the override forces true whatever argument arrives. It rejects arrow
 * hits and two damage sources, three potion effects, knockback and fall damage. On the client it
 * emits smoke, and it takes 1 damage each tick while func_70026_G() holds.
 */
package net.k2k.trueadventure.entity;

import net.k2k.trueadventure.entity.ai.EntityAIFireballAttack;
import net.k2k.trueadventure.entity.ai.EntityAIFlyWander;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityBlazeKnight extends EntityMob
{

    public EntityBlazeKnight(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70728_aV = 10;
        this.field_70178_ae = true;
        // Keep AI enabled and never despawn
        this.func_94061_f(false);
        this.func_110163_bv();
        this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
        this.field_70765_h = new EntityFlyHelper(this);
    }

    @Override
    protected void func_184651_r()
    {
        super.func_184651_r();
        // Lower priority numbers run first: fireball attack, then flying wander with 0.8 and 20,
        // then idle looking.
        this.field_70714_bg.func_75776_a(1, new EntityAIFireballAttack(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIFlyWander(this, 0.8, 20));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        // Target tasks check plain players first, then EntityPlayerMP, then whoever last hurt it;
        // the true passed to EntityAIHurtByTarget and the empty class array go to that task
        // unchanged.
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
    }

    @Override
    public boolean func_70652_k(Entity entityIn)
    {
        boolean flag = super.func_70652_k(entityIn);
        // Only a successful hit on a living entity leads to func_70015_d(5); misses and non-living
        // targets get nothing extra.
        if (flag && (entityIn instanceof EntityLivingBase)) {
            entityIn.func_70015_d(5);
        }
        return flag;
    }

    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
        // Without braces this if covers only the particle loop, so the damage check below runs on
        // both client and server.
        if (this.field_70170_p.field_72995_K)
        for (int i = 0; i < 2; ++i)
        {
            // Two large smoke particles per tick, offset by up to half of field_70130_N
            // horizontally and up to field_70131_O vertically.
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * (double)this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, 0.0D, 0.0D, 0.0D);
        }

        if (this.func_70026_G())
        {
            // Applies 1 damage from field_76369_e on every living tick while func_70026_G() is
            // true.
            this.func_70097_a(DamageSource.field_76369_e, 1.0F);
        }

    }

    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public SoundEvent func_184639_G()
    {
        return SoundEvents.field_187594_A;
    }

    public SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187603_D;
    }

    public SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187600_C;
    }

    protected float func_70599_aP()
    {
        return 1.0F;
    }
    @Override
    public void func_180430_e(float l, float d)
    {
        // Prevent fall damage
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // The arrow check looks at the direct source from func_76364_f, so arrow hits are rejected
        // before any superclass processing.
        if (source.func_76364_f() instanceof EntityArrow)
        {
            return false;
        }
        else if (source == DamageSource.field_76379_h)
        {
            return false;
        }
        else if (source == DamageSource.field_76367_g)
        {
            return false;
        }
        else
        {
            return super.func_70097_a(source, amount);
        }
    }

    @Override
    public boolean func_70687_e(PotionEffect effect)
    {
        // The three listed effects are refused outright; any other effect goes to the superclass.
        return effect.func_188419_a() == MobEffects.field_82731_v ? false : (effect.func_188419_a() == MobEffects.field_76436_u ? false : (effect.func_188419_a() == MobEffects.field_76440_q ? false : super.func_70687_e(effect)));
    }

    /**
     * Empty body, so nothing moves the knight when this is called.
     */
    public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
        // Don't get knocked back
    }

    protected ResourceLocation func_184647_J() {
        return new ResourceLocation("true_adventure" , "entities/blaze_knight");
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        // Base values: 12 for field_188791_g, 0.25 for field_111263_d, 80 for field_111267_a and 6
        // for field_111264_e.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        // Registered before lookup so the next line can set its base to 0.25.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
        this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.25D);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Reapplied each tick after the base update; with the override below, the flag stays true
        // even if other code passes false.
        this.func_189654_d(true);
    }

    /**
     * Empty body, so the block-state callback has no effect for this entity.
     */
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {

    }

    @Override
    public void func_189654_d(boolean ignored) {
        super.func_189654_d(true);
    }
}
