/*
 * Defines an EntityMob whose fall handlers do nothing and whose func_189654_d override forwards
 * true whatever value it receives, both from its own update and from any other caller. Movement
 * goes through the inner ImpMoveHelper, installed in the constructor, which pushes the three
 * velocity fields toward the target point on all three axes. func_184651_r fills two task lists:
 * field_70714_bg gets charging, random movement, wandering and idle looking, and field_70715_bh
 * gets targeting that reacts to being hurt and to nearby players.
 */
package net.k2k.trueadventure.entity;

import net.k2k.trueadventure.entity.ai.EntityAIAttackCharge;
import net.k2k.trueadventure.entity.ai.EntityAIMoveRandom;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityImp extends EntityMob {

	public EntityImp(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.3f, 0.9f);
        this.field_70728_aV = 3;
        this.field_70178_ae = true;
        this.func_94061_f(false);
        // Replacing the default helper sends the imp's move requests through ImpMoveHelper's
        // three-axis steering below.
        this.field_70765_h = new ImpMoveHelper(this);
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackCharge(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveRandom(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIWanderAvoidWater(this, 0.8D));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        //Target
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        // Both EntityPlayer and EntityPlayerMP are searched for; the EntityPlayerMP task passes an
        // extra false that the EntityPlayer task leaves to its default.
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

    @Override
    public SoundEvent func_184639_G() {
        return SoundEvents.field_191264_hc;
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource source) {
        return SoundEvents.field_191267_hf;
    }

    @Override
    public SoundEvent func_184615_bR() {
        return SoundEvents.field_191266_he;
    }

    @Override
    protected ResourceLocation func_184647_J() {
        return new ResourceLocation("true_adventure", "entities/imp");
    }

    @Override
    protected float func_70599_aP() {
        return 1.5f;
    }

    /**
     * Empty, so a fall of any distance or multiplier has no effect on this entity.
     */
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // No Fall Damage
    }

    @Override
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
        // No Fall State
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    @Override
    public void func_70071_h_() {
        // field_70145_X is reset to false before the superclass update on every call, so that
        // update always starts with it false.
        this.field_70145_X = false;
        super.func_70071_h_();
        // Called after super so the forced value holds even if the superclass update changed it.
        this.func_189654_d(true);
    }

    // The imp always floats, whatever value is requested
    @Override
    public void func_189654_d(boolean noGravity) {
        super.func_189654_d(true);
    }

    /**
     * Inner class that keeps its own reference to the imp and reads the target coordinates and
     * speed from the fields it inherits.
     */
    class ImpMoveHelper extends EntityMoveHelper {

        private final EntityImp imp;

        public ImpMoveHelper(EntityImp imp) {
            super(imp);
            this.imp = imp;
        }

        @Override
        public void func_75641_c() {
            // Only the MOVE_TO action is handled; in any other action the method adds no velocity
            // and changes no rotation.
            if (this.field_188491_h == Action.MOVE_TO) {
                double dx = this.field_75646_b - imp.field_70165_t;
                double dy = this.field_75647_c - imp.field_70163_u;
                double dz = this.field_75644_d - imp.field_70161_v;
                double distanceSq = dx * dx + dy * dy + dz * dz;

                // A squared distance below 0.1, about 0.32 units, counts as arrived: the action
                // switches to WAIT and the velocity is halved once, and later calls skip this
                // block entirely.
                if (distanceSq < 0.1D) {
                    this.field_188491_h = Action.WAIT;
                    imp.field_70159_w *= 0.5D;
                    imp.field_70181_x *= 0.5D;
                    imp.field_70179_y *= 0.5D;
                } else {
                    // Dividing each delta by the distance gives a unit direction, which is scaled
                    // by 0.05 times field_75645_e and added each call. For example, a target 3
                    // along x and 4 up with speed 1.0 adds 0.03 to field_70159_w and 0.04 to
                    // field_70181_x.
                    double distance = Math.sqrt(distanceSq);

                    imp.field_70159_w += dx / distance * 0.05D * this.field_75645_e;
                    imp.field_70181_x += dy / distance * 0.05D * this.field_75645_e;
                    imp.field_70179_y += dz / distance * 0.05D * this.field_75645_e;

                    // The result of func_181159_b(dz, dx) is converted from radians to degrees and
                    // reduced by 90. func_75639_a gets the current value, this target and 10.0F,
                    // and its result goes into both field_70177_z and field_70761_aq, keeping the
                    // two equal.
                    float targetYaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
                    imp.field_70177_z = this.func_75639_a(imp.field_70177_z, targetYaw, 10.0F);
                    imp.field_70761_aq = imp.field_70177_z;
                }
            }
        }
    }
}
