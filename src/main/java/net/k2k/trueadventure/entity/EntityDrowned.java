/*
 * Defines a zombie variant that throws golden tridents at targets more than four blocks away and
 * otherwise fights in melee, and that uses its own damped movement in water. HAS_TRIDENT is a
 * synced flag. After each throw, the server clears it and empties the main hand for 100 ticks,
 * then restores both once the cooldown ends. func_82196_d and isSwingingArms both read that flag,
 * so throwing depends on the cooldown state. Spawning also requires func_72911_I to hold for the
 * world.
 */
package net.k2k.trueadventure.entity;

import net.k2k.trueadventure.entity.ai.EntityAIDrownedRangedAttack;
import net.k2k.trueadventure.entity.projectile.EntityGoldenTrident;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFleeSun;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIRestrictSun;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Water Zombie.
 * Swims and breathes underwater better than a regular Zombie,
 * and attacks with tridents.
 */
public class EntityDrowned extends EntityZombie implements IRangedAttackMob {

    /**
     * Its default of true, set in func_70088_a, means a new drowned counts as armed before its
     * first tick gives it the trident item.
     */
    public static final DataParameter<Boolean> HAS_TRIDENT = EntityDataManager.func_187226_a(EntityDrowned.class, DataSerializers.field_187198_h);

    /**
     * Server-side countdown in ticks. A throw sets it to 100 and func_70636_d lowers it.
     */
    private int tridentCooldown = 0;

    public EntityDrowned(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70728_aV = 4;
        this.field_70178_ae = false;
        // The WATER node type gets 0, so paths through water carry no extra cost.
        this.field_70765_h = new EntityMoveHelper(this);
        this.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    @Override
    protected void func_70088_a() {
        // super must run first so the zombie's own parameters are registered before HAS_TRIDENT
        // gets its default.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(HAS_TRIDENT, true);
    }

    @Override
    protected void func_184651_r() {
        // super is not called, so this goal set replaces the zombie's goals entirely instead of
        // adding to them.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIRestrictSun(this));

        this.field_70714_bg.func_75776_a(2, new EntityAIFleeSun(this, 0.8D));

        this.field_70714_bg.func_75776_a(3, new EntityAIDrownedRangedAttack(this, 1.0D, 40, 16.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2D, false));

        this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));

        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityPlayerMP.class, true));
    }

    public boolean isSwingingArms() {
        // True only while the flag is set and func_70638_az returns a target. It is worked out
        // from state, since func_184724_a stores nothing.
        return this.field_70180_af.func_187225_a(HAS_TRIDENT) && this.func_70638_az() != null;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // On the server, each tick with cooldown left clears the flag and main hand. Once the
        // count reaches 0, the next tick restores both, and the flag check keeps that from
        // repeating. After a throw sets 100, the hand stays empty for 100 ticks and the trident
        // returns on the 101st.
        if (!this.field_70170_p.field_72995_K) {
            if (this.tridentCooldown > 0) {
                this.tridentCooldown--;
                this.field_70180_af.func_187227_b(HAS_TRIDENT, false);
                this.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
            } else {
                if (!this.field_70180_af.func_187225_a(HAS_TRIDENT)) {
                    this.field_70180_af.func_187227_b(HAS_TRIDENT, true);
                    this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(TrueAdventureModWeapons.golden_trident));
                }
            }
        }
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        double distSq = this.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);

        // Throwing needs the flag and a squared distance above 16, that is, more than 4 blocks.
        // Closer targets get nothing from this method and are left to the melee goal.
        if (this.field_70180_af.func_187225_a(HAS_TRIDENT) && distSq > 16.0D) {
            EntityGoldenTrident entityarrow = new EntityGoldenTrident(this.field_70170_p, this);

            double d0 = target.field_70165_t - this.field_70165_t;
            // The target point is a third of the target's height above its box bottom, measured
            // from the projectile's start height.
            double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - entityarrow.field_70163_u;
            double d2 = target.field_70161_v - this.field_70161_v;
            double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
            // d3 * 0.2 raises the aim with horizontal distance, so a target 10 blocks away is
            // aimed 2 higher. The projectile gets speed 1.6 and spread 1.0.
            entityarrow.func_70186_c(d0, d1 + d3 * 0.2D, d2, 1.6F, 1.0F);

            // The pitch is 1 divided by a random value from 0.8 to 1.2, so it ranges from about
            // 0.83 to 1.25.
            this.func_184185_a(TrueAdventureModSounds.TRIDENT_TROW, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
            this.field_70170_p.func_72838_d(entityarrow);
            // This starts the cooldown that func_70636_d turns into an empty hand and a cleared
            // flag.
            this.tridentCooldown = 100;
        }
    }

    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        // In water, motion comes from func_191958_b at factor 0.1 and is multiplied by 0.9 on all
        // axes each tick. Outside water, or when func_70613_aW is false, the zombie movement
        // applies.
        if (this.func_70613_aW() && this.func_70090_H()) {
            this.func_191958_b(strafe, vertical, forward, 0.1F);
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.9D;
            this.field_70181_x *= 0.9D;
            this.field_70179_y *= 0.9D;

            if (this.func_70638_az() == null) {
                // Without a target, 0.005 is taken from field_70181_x every tick, so an idle
                // drowned slowly sinks.
                this.field_70181_x -= 0.005D;
            }
        } else {
            super.func_191986_a(strafe, vertical, forward);
        }
    }

    @Override
    public boolean func_70601_bi() {
        // func_72911_I must be true before the zombie spawn rules are even checked.
        if (!this.field_70170_p.func_72911_I()) {
            return false;
        }

        return super.func_70601_bi();
    }

    @Override
    protected ResourceLocation func_184647_J() {
        return new ResourceLocation("true_adventure", "entities/drowned");
    }

    @Override
    protected void func_110147_ax() {
        // super sets the zombie's attributes first, then these three base values overwrite them
        // with 0.3, 22 and 4.
        super.func_110147_ax();

        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

    public boolean func_70648_aU() {
        return true;
    }

    // no arm swing state for the ranged attack
    @Override
    public void func_184724_a(boolean swingingArms) { }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // As with the copper golem, only field_76369_e is refused, and every other source takes
        // the zombie path.
        if (source == DamageSource.field_76369_e) return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    public SoundEvent func_184639_G() {
        return TrueAdventureModSounds.DROWNED_AMBIENT;
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return TrueAdventureModSounds.DROWNED_HURT;
    }

    @Override
    public SoundEvent func_184615_bR() {
        return TrueAdventureModSounds.DROWNED_DEATH;
    }

    @Override
    protected float func_70599_aP() {
        return 1.0F;
    }
}
