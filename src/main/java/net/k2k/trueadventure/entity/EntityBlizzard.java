/*
 * A ground-bound hostile mob whose top attack is EntityAISnowBeam. It wanders while avoiding
 * water, and pathing excludes water and lava nodes. It targets whoever hurt it, then players. It
 * rejects arrows, potion projectiles, two damage sources and every effect whose Potion reports
 * func_76398_f() as true. Spawning is capped at fewer than two blizzards nearby and also needs a
 * config roll, a viable block below, light above 8 and free space.
 */
package net.k2k.trueadventure.entity;

import com.gildedgames.the_aether.world.AetherWorld;

import java.util.List;

import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.entity.ai.EntityAISnowBeam;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityBlizzard extends EntityMob {

    public EntityBlizzard(World worldIn) {
        super(worldIn);
        // Set path priorities.
        this.func_184644_a(PathNodeType.WATER, -1.0F);
        this.func_184644_a(PathNodeType.LAVA, -1.0F);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70728_aV = 3;
        this.field_70178_ae = false;
    }

    @Override
    protected void func_184651_r() {
        // No superclass call, so only the tasks listed here are added; priorities run snow beam,
        // wander, then look idle.
        this.field_70714_bg.func_75776_a(1, new EntityAISnowBeam(this)); // Add custom snow beam attack
        this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWater(this, 1.0));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        // Target order: the last attacker (priority 1), then EntityPlayer, then EntityPlayerMP,
        // each passing true and false to the targeting task.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, false));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Two cloud particles per tick on the client, spread up to half of field_70130_N
        // horizontally and up to field_70131_O vertically.
        if (this.field_70170_p.field_72995_K) {
            for (int i = 0; i < 2; ++i) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * (double) this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N, 0.0D, 0.0D, 0.0D);
            }
        }
        // Unlike the particles, this runs on both sides, dealing 1 damage from field_76369_e each
        // tick while func_70026_G() is true.
        if (this.func_70026_G()) {
            this.func_70097_a(DamageSource.field_76369_e, 1.0F);
        }
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Checks run in order, rejecting arrows, then potion projectiles, then the two fixed
        // sources, before any superclass processing.
        if (source.func_76364_f() instanceof EntityArrow) {
            return false;
        } else if ((source.func_76364_f()) instanceof EntityPotion) {
            return false;
        } else if (source == DamageSource.field_76379_h) {
            return false;
        } else if (source == DamageSource.field_76367_g) {
            return false;
        } else {
            return super.func_70097_a(source, amount);
        }
    }

    @Override
    public boolean func_70687_e(PotionEffect effect) {
        // Refuses every effect whose Potion reports func_76398_f() as true, whoever applies it.
        return effect.func_188419_a().func_76398_f() ? false : super.func_70687_e(effect);
    }

    public boolean func_70601_bi() {
        // The search box is this entity's box widened by 16 on x and z and 32 on y, so blizzards
        // far above or below still count.
        List<EntityBlizzard> localBreezes = this.field_70170_p.func_72872_a(EntityBlizzard.class, this.func_174813_aQ().func_72314_b(16.0D, 32.0D, 16.0D));

        // The int list size is compared with 2.0D, so two or more blizzards in range block the
        // spawn before anything else is checked.
        if (localBreezes.size() >= 2.0D) {
            return false;
        } else {
            int i = MathHelper.func_76128_c(this.field_70165_t);
            int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b);
            int k = MathHelper.func_76128_c(this.field_70161_v);
            // Coordinates are floored, so a negative position such as -0.5 maps to block -1 rather
            // than 0.
            BlockPos pos = new BlockPos(i, j, k);
            // Short-circuits left to right: a config roll (which must be positive for nextInt), a
            // block below in viableSpawningBlocks, light above 8, then three world checks on the
            // current box. The last needs func_72953_d to be false.
            return this.field_70146_Z.nextInt(ModConfig.blizzardSpawnrate) == 0 && AetherWorld.viableSpawningBlocks.contains(this.field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c())
                    && this.field_70170_p.func_175699_k(pos) > 8 && this.field_70170_p.func_72855_b(this.func_174813_aQ()) && this.field_70170_p.func_184144_a(this, this.func_174813_aQ()).isEmpty() && !this.field_70170_p.func_72953_d(this.func_174813_aQ());
        }
    }

    // Maximum spawned per chunk
    public int func_70641_bl() {
        return 2;
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // Prevent fall damage
    }

    protected ResourceLocation func_184647_J() {
        return new ResourceLocation("true_adventure" , "entities/blizzard");
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Base values: 8 for field_188791_g, 2 for field_111264_e, a range of 14 for
        // field_111265_b, 16 for field_111267_a and 0.4 for field_111263_d.
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(14.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
    }

    public SoundEvent func_184639_G() {
        // Ambient, hurt and death sounds all come from TrueAdventureModSounds.
        return TrueAdventureModSounds.BLIZZARD_AMBIENT;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return TrueAdventureModSounds.BLIZZARD_HURT;
    }

    public SoundEvent func_184615_bR() {
        return TrueAdventureModSounds.BLIZZARD_DEATH;
    }

}
