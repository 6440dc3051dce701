/*
 * A flying, non-despawning creature that follows a player holding one specific item, otherwise
 * wanders through the air and looks around idly. Lightning of type field_180137_b never damages
 * it. Any other hit the superclass accepts makes it strike a living attacker with a lightning
 * bolt, plus 3 extra damage, on the server only. Right-clicking always runs AngelBartering.trade
 * and reports the interaction as handled. Fall damage is ignored.
 */
package net.k2k.trueadventure.entity;

import net.k2k.trueadventure.util.AngelBartering;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWanderAvoidWaterFlying;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityAngel extends EntityCreature {

    public EntityAngel(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70728_aV = 3;
        this.field_70178_ae = true;
        // Keep AI enabled and never despawn
        this.func_94061_f(false);
        this.func_110163_bv();
        // Flying navigation and EntityFlyHelper replace the defaults so the wander and tempt tasks
        // plan and move through the air rather than on the ground.
        this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
        this.field_70765_h = new EntityFlyHelper(this);
        // Goes through the override below, which simply forwards to the superclass.
        this.func_189654_d(true);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // Priority 0 comes before the wander and look tasks; an ItemStack is built only to pull
        // its item through func_77973_b, and the final false is passed through to EntityAITempt.
        this.field_70714_bg.func_75776_a(0, new EntityAITempt(this, 1.0, new ItemStack(Items.field_151166_bC).func_77973_b(), false));
        this.field_70714_bg.func_75776_a(1, new EntityAIWanderAvoidWaterFlying(this, 1.0));
        this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    @Override
    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        // Counts only under EnumCreatureType.CREATURE, whatever forSpawnCount is.
        return type == EnumCreatureType.CREATURE;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Don't take lightning damage
        if ((source == DamageSource.field_180137_b)) {
            return false;
        }
        // Call base attack method
        boolean result  =  super.func_70097_a(source, amount);
        // Retaliation requires both the server side and a hit the superclass accepted, so rejected
        // hits and client calls never summon lightning.
        if (!field_70170_p.field_72995_K && result) {
            // Strike attacker with lightning
            Entity attacker = source.func_76346_g();
            // Damage without a living source, such as non-entity damage or a non-living attacker,
            // gets no retaliation.
            if (attacker instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase) attacker;
                // The bolt is placed at the attacker's current position, and the false argument
                // makes it a full bolt rather than an effect-only one.
                EntityLightningBolt bolt = new EntityLightningBolt(field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v, false);
                field_70170_p.func_72942_c(bolt);
                // A fresh "lightningBolt" source carries the 3 extra damage on top of whatever the
                // bolt itself does.
                target.func_70097_a(new DamageSource("lightningBolt").func_76348_h(), 3f);
            }
        }
        // Return result of base call
        return result;
    }

    public SoundEvent func_184639_G() {
        return SoundEvents.field_187910_gj;
    }

    public SoundEvent func_184601_bQ(DamageSource damageSource) {
        return SoundEvents.field_187912_gl;
    }

    public SoundEvent func_184615_bR() {
        return SoundEvents.field_187911_gk;
    }

    protected float func_70599_aP() {
        return 1f;
    }

    // Maximum spawned per chunk
    public int func_70641_bl() {
        return 2;
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // Prevent fall damage
    }

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        // The superclass result is ignored; trading runs on both sides and the method reports the
        // interaction as handled.
        super.func_184645_a(player, hand);
        AngelBartering.trade(player, this, hand, this.field_70170_p);
        return true;
    }

    protected ResourceLocation func_184647_J() {
        // Loot comes from the true_adventure loot table at entities/angel.
        return new ResourceLocation("true_adventure" , "entities/angel");
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        // The attribute is registered first so that the lookup on the next line can find it and
        // set its base to 0.3.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
        this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3D);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    /**
     * Empty body, so the block-state callback has no effect for this entity.
     */
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {

    }

    @Override
    public void func_189654_d(boolean val) {
        super.func_189654_d(val);
    }
}
