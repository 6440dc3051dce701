/*
 * Defines a hostile hovering mob. When its ranged AI goal fires, it shoves its target away and
 * upward unless the target wears Aether sentry boots, then plays a Zephyr sound and sends cloud
 * particles at the target. Each living tick adds cloud particles on the client, slows negative
 * field_70181_x and lifts the mob when the block under it passes func_175623_d, which produces the
 * hover. The damage and potion overrides narrow what can affect it. Spawning must pass a
 * nearby-count cap, a random roll set by ModConfig, a ground block and light check, and three
 * space checks.
 */
package net.k2k.trueadventure.entity;

import com.gildedgames.the_aether.items.ItemsAether;
import com.gildedgames.the_aether.registry.sounds.SoundsAether;
import com.gildedgames.the_aether.world.AetherWorld;

import java.util.List;

import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Breeze.
 * Hovering mob that pushes its target away, using Aether's Zephyr sounds and loot.
 */
public class EntityBreeze extends EntityMob implements IRangedAttackMob {

    /**
     * The size passed to func_70105_a defines the box that the spawn checks in func_70601_bi later
     * test. The WATER and LAVA node types both get -1.
     */
    public EntityBreeze(World world) {
        super(world);
        this.func_184644_a(PathNodeType.WATER, -1F);
        this.func_184644_a(PathNodeType.LAVA, -1F);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70728_aV = 3;
        this.field_70178_ae = false;
    }

    /**
     * Goals in each list run by priority, lower first. The ranged goal at 1 is what calls
     * func_82196_d, with 40 ticks between attacks and a 6-block reach.
     */
    @Override
    protected void func_184651_r() {
        // Ranged push attack
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.0D, 40, 6.0F));
        this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityPlayerMP.class, true));
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        // The push only runs where field_72995_K is false, on the server, so motion and sound are
        // decided in one place.
        if (!this.field_70170_p.field_72995_K) {
            // push calculation
            double d0 = target.field_70165_t - this.field_70165_t;
            double d1 = (target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F)) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F));
            double d2 = target.field_70161_v - this.field_70161_v;
            // d3 is the horizontal distance, so d0/d3 and d2/d3 form a unit direction away from
            // this mob. A target 3 away along x and 4 along z (d3 = 5) gets 0.9 and 1.2 at
            // velocity 1.5, plus a fixed 0.8 upward.
            double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);

            // Sentry boots in the feet slot cancel only the push. The sound and particles below
            // still play.
            boolean hasSentryBoots = target.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemsAether.sentry_boots;

            if (!hasSentryBoots) {
                // potency is fixed at 1.0, so velocity is always 1.5.
                float potency = 1.0F;
                double velocity = 1.5D * potency;

                target.field_70159_w = d0 / d3 * velocity;
                target.field_70181_x = 0.8D;
                target.field_70179_y = d2 / d3 * velocity;

                // A player's motion changed on the server would not reach that player's client on
                // its own, so it is sent with SPacketEntityVelocity.
                if (target instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) target).field_71135_a.func_147359_a(new SPacketEntityVelocity(target));
                }
            }

            this.func_184185_a(SoundsAether.zephyr_shoot, 1F, 1F);

            // The WorldServer call broadcasts the particles to clients: 10 clouds at the target's
            // mid-height, spread 0.2 on each axis at speed 0.1.
            if (this.field_70170_p instanceof WorldServer) {
                ((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.CLOUD,
                        target.field_70165_t, target.field_70163_u + target.field_70131_O / 2.0F, target.field_70161_v,
                        10, 0.2D, 0.2D, 0.2D, 0.1D);
            }
        }
    }

    // no arm swing state for the ranged attack
    @Override
    public void func_184724_a(boolean swingingArms) { }


    @Override
    public void func_70636_d() {
        // super runs first, so the hover adjustments below act on the motion after the normal
        // update.
        super.func_70636_d();

        // Client-side particles
        if (this.field_70170_p.field_72995_K) {
            // Two particles per tick, placed at random within the box width around x and z and
            // anywhere up the box height.
            for (int i = 0; i < 2; i++) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD,
                        this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
                        this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O,
                        this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
                        0.0D, 0.0D, 0.0D);
            }
        }

        // hover logic
        if (!this.field_70122_E && this.field_70181_x < 0.0D) {
            // While field_70122_E is false, a negative value shrinks by 0.6 each tick, so -0.5
            // becomes -0.3 and falls become slow glides.
            this.field_70181_x *= 0.6D;
        }

        // When func_175623_d holds for the block one unit below, 0.05 is added every tick, so the
        // mob drifts up instead of settling.
        BlockPos posUnder = new BlockPos(this.field_70165_t, this.field_70163_u - 1.0D, this.field_70161_v);
        if (this.field_70170_p.func_175623_d(posUnder)) {
            this.field_70181_x += 0.05D;
        }
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Immune to projectiles and cactus
        if (source.func_76352_a() || source == DamageSource.field_76367_g) {
            return false;
        }
        if (source == DamageSource.field_76379_h) {
            return false; // Breeze glides, immune to normal fall
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public boolean func_70687_e(PotionEffect effect) {
        // Any effect whose potion reports func_76398_f is refused, and every other effect follows
        // the superclass rule.
        if (effect.func_188419_a().func_76398_f()) {
            return false;
        }
        return super.func_70687_e(effect);
    }

    // Spawn count limit
    @Override
    public boolean func_70601_bi() {
        // Counts EntityBreeze instances in this box grown 16 horizontally and 32 vertically,
        // whatever their health or target.
        List<EntityBreeze> localBreezes = this.field_70170_p.func_72872_a(EntityBreeze.class, this.func_174813_aQ().func_72314_b(16D, 32D, 16D));

        if (localBreezes.size() >= 2) {
            return false; // Cap at 2 breezes nearby
        }

        // Flooring the x and z position and the bottom of the box gives the block at the mob's
        // feet. pos.func_177977_b() is the ground block tested below.
        int i = MathHelper.func_76128_c(this.field_70165_t);
        int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b);
        int k = MathHelper.func_76128_c(this.field_70161_v);
        BlockPos pos = new BlockPos(i, j, k);

        // Config Check
        if (this.field_70146_Z.nextInt(ModConfig.breezeSpawnrate) == 0) {
            // Ground block check and light level check (> 8 light required)
            if (AetherWorld.viableSpawningBlocks.contains(this.field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c())
                    && this.field_70170_p.func_175699_k(pos) > 8) {
                // All three box checks must pass: func_72855_b on the box, no boxes returned by
                // func_184144_a, and func_72953_d false.
                return this.field_70170_p.func_72855_b(this.func_174813_aQ())
                        && this.field_70170_p.func_184144_a(this, this.func_174813_aQ()).isEmpty()
                        && !this.field_70170_p.func_72953_d(this.func_174813_aQ());
            }
        }
        return false;
    }

    @Override
    public int func_70641_bl() {
        return 2; // Limits spawns to 2 per chunk (in addition to the distance check above)
    }

    /**
     * With the body empty, the superclass fall handling never runs here. Fall damage is also
     * rejected separately in func_70097_a.
     */
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // No fall damage.
    }

    @Override
    protected ResourceLocation func_184647_J() {
        // Drops come from the Aether's zephyr loot table, not from a table of this mod.
        return new ResourceLocation("aether_legacy", "entities/zephyr");
    }

    @Override
    protected void func_110147_ax() {
        // super must run first so the attributes exist before their base values are overwritten
        // with 14, 0.3 and 8.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(8.0D);
    }

    @Override
    public SoundEvent func_184639_G() {
        return TrueAdventureModSounds.BREEZE_AMBIENT;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // The hurt sound is the same for every damageSourceIn.
        return SoundsAether.zephyr_call;
    }

    @Override
    public SoundEvent func_184615_bR() {
        return TrueAdventureModSounds.BREEZE_DEATH;
    }

}
