/*
 * Defines a persistent melee creature that targets EntityMob instances and anything that hurts it.
 * Its hits deal damage taken from an attribute and add lift to the target, and a player holding a
 * copper ingot can heal it. attackTimer is set to 10 on each attack on the server and, through
 * status byte 4, on clients. It then counts down each living tick so client code can read it
 * through getAttackTimer. It also ignores knockback and refuses field_76369_e damage.
 */
package net.k2k.trueadventure.entity;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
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
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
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

/**
 * Copper Golem.
 * Persistent golem that attacks monsters and can be repaired with copper ingots.
 */
public class EntityCopperGolem extends EntityCreature {

    /**
     * Ticks left in the current swing. It is 10 right after an attack or status byte 4 and falls
     * to 0 through func_70636_d.
     */
    private int attackTimer;

    public EntityCopperGolem(World world) {
        super(world);
        this.func_70105_a(1.2F, 2.4F);
        this.field_70728_aV = 5;
        this.field_70178_ae = false;
        this.func_94061_f(false);
        // This call, together with func_70692_ba returning false, gives the persistence described
        // for the class.
        this.func_110163_bv();
    }

    @Override
    protected void func_184651_r() {
        // super runs before these goals are added. Each list orders its goals by number, lower
        // first.
        super.func_184651_r();

        // Melee attack
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, false){
            protected double func_179512_a(EntityLivingBase attackTarget) {
                // Reach is this mob's width squared plus the target's width, compared with squared
                // distance. With width 1.2 and a 0.6-wide target, that is 1.44 + 0.6 = 2.04.
                return (double)(this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + attackTarget.field_70130_N);
            }
        });

        // Target selection (monsters, and whatever hurts the golem)
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(this, EntityMob.class, true, false));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true));

        // Wander and look
        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));

        // Aggressive targeting of monsters
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityLivingBase.class, 10, true, false, entity -> {
            // The predicate rejects null and anything of exactly this class, then accepts only
            // EntityMob instances. The 10 is the chance argument, so this goal only tries about
            // one check in ten.
            if (entity == null) return false;
            if (entity.getClass() == this.getClass()) return false; // Don't attack own kind

            // Attack Monsters (EntityMob)
            if (entity instanceof EntityMob) return true;

            return false;
        }));
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // The countdown runs on both sides without a side check and stops at 0.
        if (this.attackTimer > 0) {
            --this.attackTimer;
        }
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Byte 4 sent through func_72960_a makes clients restart the same 10-tick countdown in
        // func_70103_a.
        this.attackTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        // Damage is the current value of field_111264_e, which func_110147_ax sets to 7.
        float f = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();

        // Lift the target on a successful hit
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f);
        // Only a hit the target accepts adds 0.2 to its field_70181_x and runs func_174815_a. A
        // refused hit still plays the sound and returns false.
        if (flag) {
            entityIn.field_70181_x += 0.2D;
            this.func_174815_a(this, entityIn);
        }

        this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        return flag;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        // Byte 4 is the client half of the attack. Other ids go to the superclass so its own
        // status effects still play.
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
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    /**
     * Returns the volume for the sounds this mob makes.
     */
    protected float func_70599_aP() {
        return 1.0F;
    }

    public SoundEvent func_184601_bQ(DamageSource ds)
    {
        return SoundEvents.field_187602_cF;
    }

    public SoundEvent func_184615_bR() {
        return SoundEvents.field_187599_cE;
    }

    /**
     * Repair via Copper Ingot
     */
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack itemstack = player.func_184586_b(hand);

        // Healing needs both a copper ingot and health below maximum. An ingot used at full
        // health, or any other item, falls through to super.
        if (itemstack.func_77973_b() == TrueAdventureModItems.copper_ingot) {
            float currentHealth = this.func_110143_aJ();
            float maxHealth = this.func_110138_aP();

            if (currentHealth < maxHealth) {
                // Each ingot restores 12, so a golem at 40 of 60 reaches 52 and needs two more
                // ingots to be full.
                this.func_70691_i(12.0F);

                // Players with field_75098_d set keep the ingot, and everyone else loses one from
                // the stack.
                if (!player.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                }

                this.func_184185_a(TrueAdventureModSounds.GOLEM_REPAIR, 1.0F, 1.0F);

                // Seven VILLAGER_HAPPY particles appear at random spots within twice the width and
                // up the height, each with small Gaussian speeds.
                if (this.field_70170_p.field_72995_K) {
                    for (int i = 0; i < 7; ++i) {
                        double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
                        double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
                        double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
                        this.field_70170_p.func_175688_a(EnumParticleTypes.VILLAGER_HAPPY,
                                this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N,
                                this.field_70163_u + 0.5D + (double)(this.field_70146_Z.nextFloat() * this.field_70131_O),
                                this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N,
                                d0, d1, d2);
                    }
                }
                // Returning true marks the interaction as handled, so super is never asked.
                return true;
            }
        }
        return super.func_184645_a(player, hand);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Only this single source is refused, and every other source takes the normal damage path.
        if (source == DamageSource.field_76369_e) return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
        // Immune to knockback
    }

    @Override
    protected ResourceLocation func_184647_J() {
        // Loot comes from this mod's copper_golem table.
        return new ResourceLocation("true_adventure", "entities/copper_golem");
    }

    @Override
    protected void func_110147_ax() {
        // EntityCreature does not register field_111264_e itself, so the null check adds it when
        // missing. That keeps func_111128_a below from running on null, while the other three
        // bases become 8, 0.3 and 60.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);

        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        }
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
    }
}
