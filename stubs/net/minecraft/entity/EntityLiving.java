// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected int field_70728_aV;
    protected EntityLookHelper field_70749_g;
    protected EntityMoveHelper field_70765_h;
    protected PathNavigate field_70699_by;
    protected final float[] field_82174_bp = new float[2];
    protected final float[] field_184655_bs = new float[4];
    private final EntitySenses senses;
    private final Map<PathNodeType, Float> pathPriority = new EnumMap<>(PathNodeType.class);
    private EntityLivingBase attackTarget;
    private boolean persistenceRequired, canPickUpLoot, leftHanded, noAI;

    public EntityLiving(World world) {
        super(world);
        field_70749_g = new EntityLookHelper(this);
        field_70765_h = new EntityMoveHelper(this);
        field_70699_by = func_175447_b(world);
        senses = new EntitySenses(this);
        Arrays.fill(field_82174_bp, 0.085F);
        Arrays.fill(field_184655_bs, 0.085F);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() {}

    protected PathNavigate func_175447_b(World world) { return new PathNavigateGround(this, world); }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    public PathNavigate func_70661_as() { return field_70699_by; }
    public EntityMoveHelper func_70605_aq() { return field_70765_h; }
    public EntityLookHelper func_70671_ap() { return field_70749_g; }
    public EntitySenses func_70635_at() { return senses; }

    @Nullable public EntityLivingBase func_70638_az() { return attackTarget; }
    /**
     * Posts no LivingSetAttackTargetEvent, which Forge fires from this setter.
     */
    public void func_70624_b(@Nullable EntityLivingBase target) { attackTarget = target; }
    /**
     * Accepts every class; Minecraft refuses only EntityGhast here.
     */
    public boolean func_70686_a(Class<? extends EntityLivingBase> cls) { return true; }

    public float func_184643_a(PathNodeType type) {
        Float f = pathPriority.get(type);
        return f == null ? type.func_186289_a() : f;
    }

    public void func_184644_a(PathNodeType type, float priority) { pathPriority.put(type, priority); }

    public void func_110163_bv() { persistenceRequired = true; }
    public boolean func_104002_bU() { return persistenceRequired; }
    public void func_94061_f(boolean disable) { noAI = disable; }
    public boolean func_175446_cd() { return noAI; }
    public void func_98053_h(boolean canPickUp) { canPickUpLoot = canPickUp; }
    public boolean func_98052_bS() { return canPickUpLoot; }
    public void func_184641_n(boolean left) { leftHanded = left; }
    public boolean func_184638_cS() { return leftHanded; }
    public void func_184646_p(float amount) { field_191988_bg = amount; }
    public void func_184642_a(EntityEquipmentSlot slot, float chance) {
        if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) field_82174_bp[slot.func_188454_b()] = chance;
        else field_184655_bs[slot.func_188454_b()] = chance;
    }

    public void func_70625_a(Entity target, float maxYaw, float maxPitch) {
        double dx = target.field_70165_t - field_70165_t, dz = target.field_70161_v - field_70161_v;
        // Aims at the target's eye height for every entity; Minecraft does so only for living
        // targets and aims at the middle of the bounding box otherwise.
        double dy = target.field_70163_u + target.func_70047_e() - (field_70163_u + func_70047_e());
        double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        float pitch = (float) -(MathHelper.func_181159_b(dy, horizontal) * (180D / Math.PI));
        field_70125_A = turn(field_70125_A, pitch, maxPitch);
        field_70177_z = turn(field_70177_z, yaw, maxYaw);
    }

    private static float turn(float current, float wanted, float max) {
        float delta = MathHelper.func_76142_g(wanted - current);
        return current + MathHelper.func_76131_a(delta, -max, max);
    }

    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        // Adds no random follow-range spawn bonus, which Minecraft applies before the 5%
        // left-handed roll.
        func_184641_n(field_70146_Z.nextFloat() < 0.05F);
        return livingdata;
    }

    public boolean func_70601_bi() {
        return field_70170_p.func_180495_p(new BlockPos(this).func_177977_b()).func_189884_a(this);
    }

    public int func_70641_bl() { return 4; }

    protected boolean func_70692_ba() { return true; }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }

    @Nullable protected SoundEvent func_184639_G() { return null; }

    @Nullable protected ResourceLocation func_184647_J() { return null; }

    @Nullable protected Item func_146068_u() { return null; }

    protected void func_70619_bc() {}

    @Override
    protected final void func_70626_be() {
        // Unlike Minecraft, this tick counts no idle time, never checks despawning and runs no
        // jump helper.
        field_70703_bu = false;
        if (func_175446_cd()) return;
        senses.func_75523_a();
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        field_70699_by.func_75501_e();
        func_70619_bc();
        field_70765_h.func_75641_c();
        field_70749_g.func_75649_a();
    }

    @Override
    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
        ResourceLocation table = func_184647_J();
        if (table == null || !(field_70170_p instanceof WorldServer)) {
            func_70628_a(wasRecentlyHit, lootingModifier);
        } else {
            LootTable loot = field_70170_p.func_184146_ak().func_186521_a(table);
            LootContext.Builder builder = new LootContext.Builder((WorldServer) field_70170_p).func_186472_a(this).func_186473_a(source);
            if (wasRecentlyHit && field_70717_bb != null) builder = builder.func_186470_a(field_70717_bb).func_186469_a(field_70717_bb.func_184817_da());
            for (ItemStack stack : loot.func_186462_a(field_70146_Z, builder.func_186471_a())) func_70099_a(stack, 0.0F);
        }
        func_82160_b(wasRecentlyHit, lootingModifier);
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        Item item = func_146068_u();
        if (item == null) return;
        int count = field_70146_Z.nextInt(3);
        if (lootingModifier > 0) count += field_70146_Z.nextInt(lootingModifier + 1);
        for (int i = 0; i < count; i++) func_70099_a(new ItemStack(item), 0.0F);
    }

    @Override
    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = func_184582_a(slot);
            float chance = slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? field_82174_bp[slot.func_188454_b()] : field_184655_bs[slot.func_188454_b()];
            // Skips Minecraft's vanishing-curse check and the random damage it gives damageable
            // items dropped at a chance of 1 or less.
            if (!stack.func_190926_b() && (chance > 1.0F || wasRecentlyHit && field_70146_Z.nextFloat() - lootingModifier * 0.01F < chance)) {
                func_70099_a(stack, 0.0F);
            }
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // Saves no drop chances, leash or death loot table as Minecraft does, so chances set by
        // func_184642_a return to 0.085 after a reload.
        nbt.func_74757_a("CanPickUpLoot", canPickUpLoot);
        nbt.func_74757_a("PersistenceRequired", persistenceRequired);
        nbt.func_74757_a("LeftHanded", leftHanded);
        if (noAI) nbt.func_74757_a("NoAI", true);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        canPickUpLoot = nbt.func_74767_n("CanPickUpLoot");
        persistenceRequired = nbt.func_74767_n("PersistenceRequired");
        leftHanded = nbt.func_74767_n("LeftHanded");
        noAI = nbt.func_74767_n("NoAI");
    }
}
