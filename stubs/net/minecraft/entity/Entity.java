// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityID;

    private int entityId;
    public World field_70170_p;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public boolean field_70122_E, field_70123_F, field_70124_G, field_70160_al, field_70128_L, field_70145_X, field_70178_ae;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public float field_70143_R;
    public int field_70173_aa, field_70172_ad, field_71093_bK;
    public Random field_70146_Z = new Random();
    public EntityDataManager field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private int fire;
    private boolean invulnerable, silent, noGravity, sneaking, sprinting, invisible;
    private String customName = "";
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        this.entityId = nextEntityID++;
        this.field_70170_p = world;
        this.field_70180_af = new EntityDataManager(this);
        func_70107_b(0.0D, 0.0D, 0.0D);
        func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    public void func_184206_a(DataParameter<?> key) {}

    public int func_145782_y() { return entityId; }
    public void func_145769_d(int id) { entityId = id; }
    public UUID func_110124_au() { return field_96093_i; }
    public EntityDataManager func_184212_Q() { return field_70180_af; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Entity && ((Entity) o).entityId == entityId;
    }

    @Override
    public int hashCode() { return entityId; }

    // ---- position, size, rotation ----
    protected void func_70105_a(float width, float height) {
        if (width != field_70130_N || height != field_70131_O) {
            field_70130_N = width;
            field_70131_O = height;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        }
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double w = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    protected void func_70101_b(float yaw, float pitch) {
        field_70177_z = yaw % 360.0F;
        field_70125_A = pitch % 360.0F;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        field_70177_z = yaw;
        field_70125_A = MathHelper.func_76131_a(pitch, -90.0F, 90.0F);
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        func_70107_b(x, y, z);
    }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }
    public void func_174826_a(AxisAlignedBB box) { boundingBox = box; }

    public BlockPos func_180425_c() { return new BlockPos(this); }
    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }
    public float func_70047_e() { return field_70131_O * 0.85F; }
    /**
     * Ignores partialTicks and always uses the current position. Minecraft's interpolates from the
     * previous tick's position unless partialTicks is 1.
     */
    public Vec3d func_174824_e(float partialTicks) { return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v); }

    public Vec3d func_70040_Z() {
        float yaw = field_70177_z * 0.017453292F, pitch = field_70125_A * 0.017453292F;
        float cosPitch = MathHelper.func_76134_b(pitch);
        return new Vec3d(-MathHelper.func_76126_a(yaw) * cosPitch, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cosPitch);
    }

    public float func_70032_d(Entity other) { return (float) Math.sqrt(func_70068_e(other)); }
    public double func_70068_e(Entity other) { return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v); }
    public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_174818_b(BlockPos pos) {
        return pos.func_177954_c(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
        field_70160_al = true;
    }

    public void func_191958_b(float strafe, float up, float forward, float friction) {
        float f = strafe * strafe + up * up + forward * forward;
        if (f >= 1.0E-4F) {
            f = MathHelper.func_76129_c(f);
            if (f < 1.0F) f = 1.0F;
            f = friction / f;
            strafe *= f;
            up *= f;
            forward *= f;
            float sin = MathHelper.func_76126_a(field_70177_z * 0.017453292F);
            float cos = MathHelper.func_76134_b(field_70177_z * 0.017453292F);
            field_70159_w += strafe * cos - forward * sin;
            field_70181_x += up;
            field_70179_y += forward * cos + strafe * sin;
        }
    }

    /**
     * Far simpler than Minecraft's: it has no stepping up ledges, no sneak edge stop, no cobweb
     * slowdown, no step sounds and no block-contact effects. It only clips the motion against the
     * world's boxes, y first, then x, then z.
     */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        if (field_70145_X || field_70170_p == null) {
            func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
            return;
        }
        double wantX = x, wantY = y, wantZ = z;
        List<AxisAlignedBB> boxes = field_70170_p.func_184144_a(this, boundingBox.func_72321_a(x, y, z));
        AxisAlignedBB box = boundingBox;
        for (AxisAlignedBB b : boxes) y = clip(b, box, y, 1);
        box = box.func_72317_d(0, y, 0);
        for (AxisAlignedBB b : boxes) x = clip(b, box, x, 0);
        box = box.func_72317_d(x, 0, 0);
        for (AxisAlignedBB b : boxes) z = clip(b, box, z, 2);
        box = box.func_72317_d(0, 0, z);
        boundingBox = box;
        field_70165_t = (box.field_72340_a + box.field_72336_d) / 2.0D;
        field_70163_u = box.field_72338_b;
        field_70161_v = (box.field_72339_c + box.field_72334_f) / 2.0D;
        field_70123_F = wantX != x || wantZ != z;
        field_70124_G = wantY != y;
        field_70122_E = wantY != y && wantY < 0.0D;
        if (wantX != x) field_70159_w = 0.0D;
        if (wantZ != z) field_70179_y = 0.0D;
        if (wantY != y) field_70181_x = 0.0D;
        BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.2D, field_70161_v);
        func_184231_a(y, field_70122_E, field_70170_p.func_180495_p(below), below);
    }

    private static double clip(AxisAlignedBB solid, AxisAlignedBB moving, double offset, int axis) {
        double[] s = {solid.field_72340_a, solid.field_72338_b, solid.field_72339_c, solid.field_72336_d, solid.field_72337_e, solid.field_72334_f};
        double[] m = {moving.field_72340_a, moving.field_72338_b, moving.field_72339_c, moving.field_72336_d, moving.field_72337_e, moving.field_72334_f};
        for (int a = 0; a < 3; a++) {
            if (a != axis && (m[a + 3] <= s[a] || m[a] >= s[a + 3])) return offset;
        }
        if (offset > 0.0D && m[axis + 3] <= s[axis]) return Math.min(offset, s[axis] - m[axis + 3]);
        if (offset < 0.0D && m[axis] >= s[axis + 3]) return Math.max(offset, s[axis + 3] - m[axis]);
        return offset;
    }

    /**
     * Calls fall directly, so the block landed on has no say. In Minecraft that block decides,
     * which lets slime and hay bales soften or cancel the fall.
     */
    protected void func_184231_a(double y, boolean onGround, IBlockState state, BlockPos pos) {
        if (onGround) {
            if (field_70143_R > 0.0F) func_180430_e(field_70143_R, 1.0F);
            field_70143_R = 0.0F;
        } else if (y < 0.0D) {
            field_70143_R = (float) (field_70143_R - y);
        }
    }

    public void func_180430_e(float distance, float damageMultiplier) {}

    // ---- ticking ----
    public void func_70071_h_() {
        func_70030_z();
    }

    /**
     * Unlike Minecraft's, this leaves fire untouched on the client and skips lava, portals and
     * water pushing.
     */
    public void func_70030_z() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        if (field_70170_p != null && !field_70170_p.field_72995_K && fire > 0) {
            if (field_70178_ae) {
                fire = Math.max(0, fire - 4);
            } else {
                if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
                --fire;
            }
        }
        if (func_70090_H()) fire = 0;
        if (field_70163_u < -64.0D) func_70106_y();
        ++field_70173_aa;
    }

    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70089_S() { return !field_70128_L; }

    // ---- state queries ----
    public boolean func_70090_H() {
        // Tests only the block at the feet. Minecraft's flag comes from water overlapping the
        // shrunken bounding box during the tick.
        return field_70170_p != null && field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_185904_a() == Material.field_151586_h;
    }

    public boolean func_70026_G() {
        if (func_70090_H()) return true;
        // While it rains, any spot open to the sky counts as wet here. Minecraft's rain test also
        // rejects biomes where it does not rain or where it snows.
        if (field_70170_p == null || !field_70170_p.func_72911_I()) return false;
        BlockPos pos = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
        return field_70170_p.func_175678_i(pos) || field_70170_p.func_175678_i(new BlockPos(field_70165_t, field_70163_u + field_70131_O, field_70161_v));
    }

    public void func_70015_d(int seconds) {
        // No Fire Protection reduction here, while Minecraft shortens the burn for a living entity
        // wearing it.
        int ticks = seconds * 20;
        if (fire < ticks) fire = ticks;
    }

    public void func_70066_B() { fire = 0; }
    public boolean func_70027_ad() { return !field_70178_ae && fire > 0; }
    public boolean func_70045_F() { return field_70178_ae; }

    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean value) { sneaking = value; }
    public boolean func_70051_ag() { return sprinting; }
    public boolean func_82150_aj() { return invisible; }
    public void func_82142_c(boolean value) { invisible = value; }
    /**
     * Always 0 here, while Minecraft's reads the packed light at the entity's position.
     */
    public int func_70070_b() { return 0; }
    public void func_70031_b(boolean value) { sprinting = value; }
    public boolean func_174814_R() { return silent; }
    public void func_174810_b(boolean value) { silent = value; }
    public boolean func_189652_ae() { return noGravity; }
    public void func_189654_d(boolean value) { noGravity = value; }
    public boolean func_70067_L() { return false; }
    public boolean func_70104_M() { return false; }
    public boolean func_184218_aH() { return false; }
    @Nullable public Entity func_184187_bx() { return null; }

    public boolean func_180431_b(DamageSource source) {
        return invulnerable && source != DamageSource.field_76380_i && !(source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer) source.func_76346_g()).func_184812_l_());
    }

    public void func_184224_h(boolean value) { invulnerable = value; }
    public boolean func_190530_aW() { return invulnerable; }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70077_a(EntityLightningBolt bolt) {
        func_70097_a(DamageSource.field_180137_b, 5.0F);
        ++fire;
        if (fire == 0) func_70015_d(8);
    }

    public void func_70103_a(byte id) {}

    /**
     * Empty here, while Minecraft's applies the attacker's and target's enchantment effects, such
     * as Thorns.
     */
    protected void func_174815_a(EntityLivingBase attacker, Entity target) {}

    // ---- items, sounds, names ----
    @Nullable
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        // Returns null on the client and never captures drops. Minecraft with Forge always makes
        // the item, and while drops are being captured it collects the item instead of spawning
        // it.
        if (stack.func_190926_b() || field_70170_p == null || field_70170_p.field_72995_K) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        item.func_174867_a(10);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (!silent && field_70170_p != null) field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch);
    }

    public void func_96094_a(String name) { customName = name; }
    public String func_95999_t() { return customName; }
    public boolean func_145818_k_() { return !customName.isEmpty(); }

    /**
     * Returns the bare registry path, such as zombie for minecraft:zombie, while Minecraft's
     * translates the entity's name key instead.
     */
    public String func_70005_c_() {
        if (func_145818_k_()) return customName;
        net.minecraft.util.ResourceLocation key = EntityList.func_191301_a(this);
        return key == null ? "generic" : key.func_110623_a();
    }

    @Nullable
    public MinecraftServer func_184102_h() {
        return field_70170_p == null ? null : field_70170_p.func_73046_m();
    }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        if (forSpawnCount && this instanceof EntityLiving && ((EntityLiving) this).func_104002_bU()) return false;
        return type.func_75598_a().isAssignableFrom(getClass());
    }

    // ---- NBT ----
    public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
        // Writes fewer keys than Minecraft's: no Air, PortalCooldown, Glowing, Tags, Passengers or
        // capability data.
        nbt.func_74782_a("Pos", doubles(field_70165_t, field_70163_u, field_70161_v));
        nbt.func_74782_a("Motion", doubles(field_70159_w, field_70181_x, field_70179_y));
        NBTTagList rotation = new NBTTagList();
        rotation.func_74742_a(new NBTTagFloat(field_70177_z));
        rotation.func_74742_a(new NBTTagFloat(field_70125_A));
        nbt.func_74782_a("Rotation", rotation);
        nbt.func_74776_a("FallDistance", field_70143_R);
        nbt.func_74777_a("Fire", (short) fire);
        nbt.func_74757_a("OnGround", field_70122_E);
        nbt.func_74768_a("Dimension", field_71093_bK);
        nbt.func_74757_a("Invulnerable", invulnerable);
        nbt.func_186854_a("UUID", field_96093_i);
        if (func_145818_k_()) nbt.func_74778_a("CustomName", customName);
        if (silent) nbt.func_74757_a("Silent", true);
        if (noGravity) nbt.func_74757_a("NoGravity", true);
        if (customEntityData != null) nbt.func_74782_a("ForgeData", customEntityData);
        func_70014_b(nbt);
        return nbt;
    }

    public void func_70020_e(NBTTagCompound nbt) {
        // Unlike Minecraft's, this keeps a loaded motion above 10 per tick instead of zeroing it.
        // It also leaves the previous-tick position as it was rather than resetting it to the
        // loaded one.
        NBTTagList pos = nbt.func_150295_c("Pos", 6);
        NBTTagList motion = nbt.func_150295_c("Motion", 6);
        NBTTagList rotation = nbt.func_150295_c("Rotation", 5);
        field_70159_w = motion.func_150309_d(0);
        field_70181_x = motion.func_150309_d(1);
        field_70179_y = motion.func_150309_d(2);
        func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        field_70177_z = rotation.func_150308_e(0);
        field_70125_A = rotation.func_150308_e(1);
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        field_70143_R = nbt.func_74760_g("FallDistance");
        fire = nbt.func_74765_d("Fire");
        field_70122_E = nbt.func_74767_n("OnGround");
        field_71093_bK = nbt.func_74762_e("Dimension");
        invulnerable = nbt.func_74767_n("Invulnerable");
        if (nbt.func_186855_b("UUID")) field_96093_i = nbt.func_186857_a("UUID");
        customName = nbt.func_74779_i("CustomName");
        silent = nbt.func_74767_n("Silent");
        noGravity = nbt.func_74767_n("NoGravity");
        if (nbt.func_74764_b("ForgeData")) customEntityData = nbt.func_74775_l("ForgeData");
        func_70037_a(nbt);
    }

    private static NBTTagList doubles(double... values) {
        NBTTagList list = new NBTTagList();
        for (double v : values) list.func_74742_a(new NBTTagDouble(v));
        return list;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + entityId + " @ " + field_70165_t + ", " + field_70163_u + ", " + field_70161_v + "]";
    }
}
