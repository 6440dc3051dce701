/*
 * A rooted Aether animal that picks a random size from 1 to 4 when created, scales its dimensions
 * by that size, and shoots EntityLevitationNeedle projectiles at players. The ranged-attack AI
 * task added in func_184651_r drives the shooting by calling func_82196_d. The float phase sinage
 * advances every living tick, faster when field_70737_aN is positive or a target is set, and wraps
 * after one full turn. Size is stored under the "Size" NBT key. Spawning needs a config-driven
 * random roll, a viable grass block below and light above 8.
 */
package net.k2k.trueadventure.entity;

import com.gildedgames.the_aether.AetherConfig;
import com.gildedgames.the_aether.entities.passive.EntityAetherAnimal;
import com.gildedgames.the_aether.registry.AetherLootTables;
import com.gildedgames.the_aether.registry.sounds.SoundsAether;
import com.gildedgames.the_aether.world.AetherWorld;

import net.k2k.trueadventure.entity.projectile.EntityLevitationNeedle;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityAeroPlant extends EntityAetherAnimal implements IRangedAttackMob
{

    public float sinage;
    /**
     * nextInt(4) gives 0 to 3, so size is 1 to 4; field initializers run after super(world)
     * returns and before the constructor body, so the sizing call below already sees this value.
     */
    public int size = this.field_70146_Z.nextInt(4) + 1;

    public EntityAeroPlant(World world)
    {
        super(world);

        // Random starting phase in [0, 6), which stays below 2π, so plants created together are
        // out of step.
        this.sinage = field_70146_Z.nextFloat() * 6.0F;
        // Cannot pick up loot
        this.func_98053_h(false);

        // Both arguments grow linearly with size: size 1 passes 0.875 and 0.575, size 4 passes
        // 1.25 and 0.8.
        this.func_70105_a(0.75F + size * 0.125F, 0.5F + size * 0.075F);
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Sets the base value of this attribute to 16, overriding whatever the superclass set.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
    }

    @Override
    protected void func_184651_r()
    {
        // Move speed 0 keeps the plant in place while attacking; 40 and 12F are the attack
        // interval in ticks and the maximum attack distance.
        this.field_70714_bg.func_75776_a(0, new EntityAIAttackRanged(this, 0.0D, 40, 12F));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }

    @Override
    public void func_70636_d()
    {
        super.func_70636_d();

        // Only one increment applies per tick, checked in this order: 0.9 when field_70737_aN is
        // positive, otherwise 0.3 with a target, otherwise 0.1.
        if (this.field_70737_aN > 0)
        {
            this.sinage += 0.9F;
        }
        else if (this.func_70638_az() != null)
        {
            this.sinage += 0.3F;
        }
        else
        {
            this.sinage += 0.1F;
        }

        // Increments never exceed 0.9, so one subtraction is enough to wrap: 6.2 + 0.9 = 7.1
        // becomes about 0.817.
        if (this.sinage > 6.283185307179586D)
        {
            this.sinage -= 6.283185307179586D;
        }
    }

    @Override
    protected void func_70619_bc()
    {
        // The base update runs first so the copies below overwrite any rotation it applied this
        // tick.
        super.func_70619_bc();

        // Keep the plant from turning
        this.field_70177_z = this.field_70126_B;
        this.field_70125_A = this.field_70127_C;
        this.field_70759_as = this.field_70758_at;
        this.field_70761_aq = this.field_70760_ar;
    }

    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos)
    {
        // Only the block state is used; y, onGroundIn and pos are ignored and the superclass is
        // not called. Any block outside AetherWorld.viableGrassBlocks passes 0 to func_70606_j.
        if (!AetherWorld.viableGrassBlocks.contains(state.func_177230_c()))
        {
            this.func_70606_j(0.0F);
        }
    }

    @Override
    public void func_70653_a(Entity entity, float strength, double xRatio, double zRatio)
    {
        // Forwards to the superclass only when func_110143_aJ() is below zero; otherwise the call
        // has no effect.
        if (this.func_110143_aJ() < 0.0F)
        {
            super.func_70653_a(entity, strength, xRatio, zRatio);
        }
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor)
    {
        // On peaceful difficulty the attack returns before any sound, spawn or projectile is made.
        if (this.field_70170_p.func_175659_aa().equals(EnumDifficulty.PEACEFUL))
            return;
        double x = target.field_70165_t - this.field_70165_t;
        double z = target.field_70161_v - this.field_70161_v;
        // Arc height grows with horizontal distance and with how far the plant sits above the
        // target. Target 3 east and 4 north at equal height: sqrt(25.1) ≈ 5.01, so y ≈ 0.1 + 2.505
        // = 2.605.
        double y = 0.1D + Math.sqrt(x * x + z * z + 0.1D) * 0.5D + (this.field_70163_u - target.field_70163_u) * 0.25D;

        // The +0.1 keeps the divisor non-zero when the target is straight above; continuing the
        // example, 1.5 / 5.01 ≈ 0.299, scaling x and z to about 0.898 and 1.197, a horizontal
        // length near 1.5.
        double distance = 1.5D / Math.sqrt(x * x + z * z + 0.1D);

        x *= distance;
        z *= distance;
        EntityLevitationNeedle needle = new EntityLevitationNeedle(this.field_70170_p, this);
        needle.func_184547_a(this, this.field_70125_A, this.field_70177_z, 0.0F, 0.5F, 1.0F);
        // Raises the needle 1 block above the plant's own height.
        needle.field_70163_u = field_70163_u + 1D;

        // Pitch is 1.2 divided by a random 0.9 to 1.1, giving roughly 1.09 to 1.33.
        this.func_184185_a(SoundsAether.aechor_plant_attack, 1.0F, 1.2F / (this.func_70681_au().nextFloat() * 0.2F + 0.9F));
        this.field_70170_p.func_72838_d(needle);
        // The needle is already in the world when it receives direction (x, y, z) and the speed
        // 0.285 + y × 0.05, about 0.415 in the example.
        needle.func_70186_c(x, y, z, 0.285F + (float)y * 0.05F, 1.0F);

    }

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand)
    {
        // Returns false for every player and hand without calling the superclass.
        return false;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74768_a("Size", this.size);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // The size is read back from the same "Size" key that func_70014_b writes.
        this.size = compound.func_74762_e("Size");
    }

    @Override
    public boolean func_70685_l(Entity entity)
    {
        // Both a distance of at most 10 and the superclass check must hold; the distance test runs
        // first and short-circuits.
        return this.func_70032_d(entity) <= 10.0F && super.func_70685_l(entity);
    }

    public boolean func_70601_bi()
    {
        // Position at field_70165_t, the box value field_72338_b and field_70161_v; the block
        // directly below it decides the spawn.
        BlockPos pos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v);

        IBlockState stateDown = this.field_70170_p.func_180495_p(pos.func_177977_b());

        // Conditions short-circuit left to right, so the random roll comes first. A spawn rate of
        // 1 always passes the roll, and a value of 0 or less makes Random.nextInt throw.
        return this.field_70146_Z.nextInt(AetherConfig.spawnrates.aechorplant_spawnrate) == 0 && AetherWorld.viableGrassBlocks.contains(stateDown.func_177230_c()) && this.field_70170_p.func_175699_k(pos) > 8 && stateDown.func_189884_a(this);
    }

    public EntityAgeable func_90011_a(EntityAgeable entity)
    {
        // No offspring object is ever produced.
        return null;
    }

    protected ResourceLocation func_184647_J() { return AetherLootTables.aechor_plant; }

    protected SoundEvent func_184615_bR()
    {
    	return SoundEvents.field_187655_bw;
    }

    @Override
    public void func_184724_a(boolean swingingArms)
    {

    }

    // Cannot be pushed
    public boolean func_70104_M()
    {
        return false;
    }

    // Can despawn
    protected boolean func_70692_ba()
    {
        return true;
    }

}
