/*
 * Makes a small ranged helper that never despawns or melees, keeps its distance from hostile mobs,
 * shoots froggy arrows at them and can be healed by hand with an item. A synced boolean holds
 * whether its arms are raised. It is registered during data setup, written through the ranged mob
 * interface setter and read through a getter. The AI setup stacks fleeing from its own foes,
 * keeping shooting distance, wandering and door handling, while the target tasks pick any monster
 * or whatever hurt it. Drowning damage is refused.
 */
package net.k2k.trueadventure.entity;

import net.k2k.trueadventure.entity.ai.EntityAIRangedKeepDistance;
import net.k2k.trueadventure.entity.projectile.EntityFroggyArrow;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityFroggyArcher extends EntityCreature implements IRangedAttackMob {

    /**
     * Synced to clients through the data manager; it must be registered in data setup before any
     * set or get on it.
     */
    private static final DataParameter<Boolean> SWINGING_ARMS = EntityDataManager.func_187226_a(EntityFroggyArcher.class, DataSerializers.field_187198_h);

    public EntityFroggyArcher(World world) {
        super(world);

        this.func_70105_a(0.4F, 0.8F);
        this.field_70178_ae = false;
        this.func_94061_f(false);
        this.func_110163_bv();

        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f, 1));
        this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151024_Q, 1));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();

        // Starts false, so the arms are down until the setter raises them.
        this.field_70180_af.func_187214_a(SWINGING_ARMS, false);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();

        // Top priority: flees whenever its current attack target or last attacker comes within 6
        // blocks, at 1.2 speed when farther off and 1.5 when close, so it backs away before
        // shooting.
        this.field_70714_bg.func_75776_a(0, new EntityAIAvoidEntity<EntityLivingBase>(
                this, EntityLivingBase.class,
                (EntityLivingBase target) -> target != null && (target == this.func_70638_az() || target == this.func_70643_av()),
                6.0F, 1.2, 1.5));
        // Runs below the flee task, so keeping distance and shooting resume once no foe is within
        // 6 blocks.
        this.field_70714_bg.func_75776_a(1, new EntityAIRangedKeepDistance(this, 1.0, 14.0F));

        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.80));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(5, new EntityAIOpenDoor(this, true));
        // Lets the path finder route through doors, which the door-opening task needs.
        this.func_70661_as().func_189566_q().func_186321_b(true);
        this.field_70714_bg.func_75776_a(6, new EntityAITempt(this, 1.0, new ItemStack(Items.field_151070_bp, 1).func_77973_b(), false));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, EntityFroggyArcher.class));
        // Targets any monster it can see, so it fights hostile mobs and turns on a player only
        // after being hurt by one.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityMob.class, true, false));
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Never deals melee damage; all its harm comes from arrows.
        return false;
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    @Override
    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        return type == EnumCreatureType.CREATURE;
    }

    @Override
    protected boolean func_70692_ba() {
        // Together with the persistence call in the constructor, this keeps it from despawning
        // when players are far away.
        return false;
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
    public boolean func_70097_a(DamageSource source, float amount) {
        if (source == DamageSource.field_76369_e) return false;

        return super.func_70097_a(source, amount);
    }

    @Override
    protected ResourceLocation func_184647_J() {
        return new ResourceLocation("true_adventure", "entities/froggy_archer");
    }

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack heldItem = player.func_184586_b(hand);

        if (heldItem.func_190926_b()) {
            return false;
        } else if (heldItem.func_77973_b() != Items.field_151070_bp) {
            return false;
        } else if (this.field_70170_p.field_72995_K) {
            return true;
        }

        float maxHealth = this.func_110138_aP();
        float currentHealth = this.func_110143_aJ();
        // At full health the item is kept, but the click still counts as handled.
        if (currentHealth >= maxHealth) {
            return true;
        } else {
            // Heals 2 points per item, so 10 of 14 becomes 12, and takes one item unless the
            // player is in creative mode.
            this.func_70691_i(2.0F);
            this.func_184185_a(SoundEvents.field_187537_bA, 1.0F, 1.0F);

            if (!player.field_71075_bZ.field_75098_d)
                heldItem.func_190918_g(1);

            return true;
        }
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();

        // Base armor is 2, speed 0.3 and health 14.
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14.0D);
    }

    @Override
    public void func_184724_a(boolean swingingArms) {
        // Writes the synced flag, so clients see the arm pose change.
        this.field_70180_af.func_187227_b(SWINGING_ARMS, swingingArms);
    }

    public boolean isSwingingArms() {
        return this.field_70180_af.func_187225_a(SWINGING_ARMS);
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        EntityFroggyArrow entityarrow = new EntityFroggyArrow(this.field_70170_p, this);
        // Aims 1.1 below the target's eye level; the vertical aim then gains 0.2 per block of
        // horizontal distance to arc against gravity, so a target 10 blocks away adds 2.0.
        double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1D;
        double d1 = target.field_70165_t - this.field_70165_t;
        double d3 = target.field_70161_v - this.field_70161_v;

        // Launch speed 1.5 and spread 10 stay fixed whatever the distance factor passed in.
        entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + Math.sqrt(d1 * d1 + d3 * d3) * 0.2D, d3, 1.5F, 10.0F);

        this.field_70170_p.func_72838_d(entityarrow);
        // Swinging the main hand shows the shot animation.
        this.func_184609_a(EnumHand.MAIN_HAND);
    }
}
