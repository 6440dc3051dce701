/*
 * Makes a small breedable animal that hunts arthropods, ignores drowning and turns into a froggy
 * villager when struck by lightning. The AI setup stacks mating, luring by item, leaping and melee
 * tasks. One target task picks nearby arthropods and another answers whoever hurt it. Melee hits
 * deal the attack damage attribute directly; the attribute setup registers that attribute because
 * the animal base class lacks it. The breeding item drives both luring and mating, and the child
 * factory makes a new frog in the same world.
 */
package net.k2k.trueadventure.entity;

import net.k2k.trueadventure.entity.ai.EntityAIJumpMove;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityFrog extends EntityAnimal {

    public EntityFrog(World world) {
        super(world);

        this.func_70105_a(0.6F, 0.8F);
        this.field_70728_aV = 2;
        this.field_70178_ae = false;
        this.func_94061_f(false);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();

        this.field_70714_bg.func_75776_a(0, new EntityAIMate(this, 1.0));
        // The tempt item is the same one the breeding check accepts, so one item both lures and
        // mates.
        this.field_70714_bg.func_75776_a(1, new EntityAITempt(this, 1.0, new ItemStack(Items.field_151070_bp, 1).func_77973_b(), false));
        this.field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.50F));
        // The true flag keeps it chasing a target even after losing sight of it.
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.20, true) {
            @Override
            protected double func_179512_a(EntityLivingBase entity) {
                // Squared reach is own width squared plus target width: 0.6 * 0.6 + 0.6 = 0.96
                // against another frog, so it must nearly touch.
                return (double) (this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N);
            }
        });
        this.field_70714_bg.func_75776_a(4, new EntityAIJumpMove(this, 1.0D));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAISwimming(this));
        // A chance of 10 means a target search is tried on about one update in ten; sight is
        // required, and the predicate keeps only arthropods and rejects null.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityLivingBase>(
                this, EntityLivingBase.class, 10, true, false,
                (EntityLivingBase target) -> {
                    if (target == null) return false;
                    EnumCreatureAttribute attr = target.func_70668_bt();
					return attr == EnumCreatureAttribute.ARTHROPOD;
                }
        ));
    }

    @Override
    public boolean func_70877_b(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151070_bp;
    }

    /**
     * Reached through the ageable child hook at the end of the class when two frogs breed; the
     * partner is not looked at.
     */
    public EntityFrog createChild(EntityAgeable ageable) {
        return new EntityFrog(this.field_70170_p);
    }

    @Override
    public void func_70103_a(byte id) {
        // Status 18 is the in-love signal and spawns seven heart particles; any other id goes to
        // the parent.
        if (id == 18) {
            for (int i = 0; i < 7; ++i) {
                double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
                double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
                double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
                // Each heart lands within one width either side horizontally (±0.6 for this size)
                // and 0.5 to 1.3 above the feet, drifting at small Gaussian speeds.
                this.field_70170_p.func_175688_a(EnumParticleTypes.HEART, this.field_70165_t + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, this.field_70163_u + 0.5D + (double) (this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double) (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double) this.field_70130_N, d0, d1, d2);
            }
        } else
            super.func_70103_a(id);
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Returns false without damage when there is no target or no attack attribute; otherwise
        // it deals that attribute's value (2.0 from the attribute setup) as mob damage, with
        // nothing added from the parent.
        if (entityIn == null) return false;
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
            return false;
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        return entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    @Override
    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        // Counts only toward the creature category, so spawn caps treat it like other passive
        // animals.
        return type == EnumCreatureType.CREATURE;
    }

    @Override
    public SoundEvent func_184639_G() {
        return TrueAdventureModSounds.FROG_AMBIENT;
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource ds) {
        return TrueAdventureModSounds.FROG_HURT;
    }

    @Override
    public SoundEvent func_184615_bR() {
        return TrueAdventureModSounds.FROG_DEATH;
    }

    @Override
    protected float func_70599_aP() {
        return 1.0F;
    }

    @Override
    protected ResourceLocation func_184647_J() {
        return new ResourceLocation("true_adventure", "entities/frog");
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Drowning damage is refused, so the frog can stay underwater indefinitely.
        if (source == DamageSource.field_76369_e) return false;

        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70077_a(EntityLightningBolt lightning) {
        // Runs only on the server for a frog not yet dead; the dead flag set below stops a second
        // strike from spawning another villager.
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
            EntityFroggyVillager villager = new EntityFroggyVillager(this.field_70170_p);
            villager.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
            // Copies position and facing, then gives 60 ticks of hurt resistance, puts out fire
            // and fills health so the new villager survives the same strike.
            villager.field_70172_ad = 60;
            villager.func_70066_B();
            villager.func_70606_j(villager.func_110138_aP());
            this.func_70106_y();
            this.field_70170_p.func_72838_d(villager);

            // A fire block left at the frog's position by the strike is cleared so the villager
            // does not stand in flames.
            BlockPos pos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            if (this.field_70170_p.func_180495_p(pos).func_177230_c() == Blocks.field_150480_ab)
                this.field_70170_p.func_175698_g(pos);
        }
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();

        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);

        // The animal base class has no attack damage attribute, so it is registered here before
        // its base value is set to 2.
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
            func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        }

        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return this.createChild(ageable);
    }
}
