// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAttackRangedBow;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIFleeSun;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIRestrictSun;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class AbstractSkeleton extends EntityMob implements net.minecraft.entity.IRangedAttackMob {
    private static final DataParameter<Boolean> SWINGING_ARMS = EntityDataManager.func_187226_a(AbstractSkeleton.class, DataSerializers.field_187198_h);
    private EntityAIAttackRangedBow<AbstractSkeleton> aiArrowAttack;
    private EntityAIAttackMelee aiAttackOnCollide;

    public AbstractSkeleton(World world) {
        super(world);
        func_70105_a(0.6F, 1.99F);
        func_85036_m();
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(SWINGING_ARMS, false);
    }

    @Override
    protected void func_184651_r() {
        field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        field_70714_bg.func_75776_a(2, new EntityAIRestrictSun(this));
        field_70714_bg.func_75776_a(3, new EntityAIFleeSun(this, 1.0D));
        field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity<>(this, EntityWolf.class, 6.0F, 1.0D, 1.2D));
        field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
        field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
        field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityIronGolem.class, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEAD; }

    @Override
    public float func_70047_e() { return 1.74F; }

    public void func_85036_m() {
        if (field_70170_p == null || field_70170_p.field_72995_K) return;
        if (aiArrowAttack == null) {
            aiArrowAttack = new EntityAIAttackRangedBow<>(this, 1.0D, 20, 15.0F);
            // Plain melee task; the game's version also sets the swinging-arms flag when it starts
            // and stops.
            aiAttackOnCollide = new EntityAIAttackMelee(this, 1.2D, false);
        }
        field_70714_bg.func_85156_a(aiAttackOnCollide);
        field_70714_bg.func_85156_a(aiArrowAttack);
        // Always uses the 20-tick cooldown; the game raises it to 40 on any difficulty but hard.
        if (func_184614_ca().func_77973_b() instanceof ItemBow) field_70714_bg.func_75776_a(4, aiArrowAttack);
        else field_70714_bg.func_75776_a(4, aiAttackOnCollide);
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        super.func_184201_a(slot, stack);
        if (field_70170_p != null && !field_70170_p.field_72995_K && slot == EntityEquipmentSlot.MAINHAND) func_85036_m();
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        func_85036_m();
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        // Gets no bow enchantments or distance-based damage and plays no sound, unlike the game,
        // which applies those before spawning the arrow.
        EntityArrow arrow = new EntityTippedArrow(field_70170_p, this);
        double dx = target.field_70165_t - field_70165_t;
        double dy = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - arrow.field_70163_u;
        double dz = target.field_70161_v - field_70161_v;
        double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
        arrow.func_70186_c(dx, dy + horizontal * 0.2D, dz, 1.6F, 14 - field_70170_p.func_175659_aa().func_151525_a() * 4);
        field_70170_p.func_72838_d(arrow);
    }

    @Override
    public void func_184724_a(boolean swingingArms) { field_70180_af.func_187227_b(SWINGING_ARMS, swingingArms); }

    public boolean func_184725_db() { return field_70180_af.func_187225_a(SWINGING_ARMS); }
}
