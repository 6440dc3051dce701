// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityArrow extends net.minecraft.entity.Entity implements net.minecraft.entity.IProjectile {
    public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }

    public EntityArrow.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    public Entity field_70250_c;
    public boolean field_70254_i;
    public int field_70249_b;
    protected int field_184552_b;
    private BlockPos stuckIn;
    private int ticksInAir;
    private double damage = 2.0D;
    private int knockbackStrength;
    private boolean critical;

    public EntityArrow(World world) {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    public EntityArrow(World world, EntityLivingBase shooter) {
        this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
        field_70250_c = shooter;
        if (shooter instanceof EntityPlayer) field_70251_a = PickupStatus.ALLOWED;
    }

    @Override
    protected void func_70088_a() {}

    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float x = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * 0.017453292F);
        float z = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        func_70186_c(x, y, z, velocity, inaccuracy);
        field_70159_w += shooter.field_70159_w;
        field_70179_y += shooter.field_70179_y;
        if (!shooter.field_70122_E) field_70181_x += shooter.field_70181_x;
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        field_70159_w = x * velocity;
        field_70181_x = y * velocity;
        field_70179_y = z * velocity;
        float horizontal = MathHelper.func_76133_a(x * x + z * z);
        field_70177_z = (float) (MathHelper.func_181159_b(x, z) * (180D / Math.PI));
        field_70125_A = (float) (MathHelper.func_181159_b(y, horizontal) * (180D / Math.PI));
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        field_184552_b = 0;
    }

    public void func_70239_b(double damage) { this.damage = damage; }
    public double func_70242_d() { return damage; }
    public void func_70240_a(int strength) { knockbackStrength = strength; }
    public void func_70243_d(boolean value) { critical = value; }
    public boolean func_70241_g() { return critical; }

    protected abstract ItemStack func_184550_j();

    protected void func_184548_a(EntityLivingBase living) {}

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70249_b > 0) --field_70249_b;
        if (field_70254_i) {
            // Frees the arrow only once its block turns to air; Minecraft frees it when the block
            // or its metadata changes and nothing solid touches the arrow.
            if (stuckIn != null && field_70170_p.func_175623_d(stuckIn)) {
                field_70254_i = false;
                stuckIn = null;
                field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
                field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
                field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
                field_184552_b = 0;
                ticksInAir = 0;
            } else if (++field_184552_b >= 1200) {
                func_70106_y();
            }
            return;
        }
        ++ticksInAir;
        Vec3d start = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
        Vec3d end = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        RayTraceResult hit = traceBlocks(start, end);
        if (hit != null) end = hit.field_72307_f;
        Entity entityHit = findEntityOnPath(start, end);
        if (entityHit != null) hit = new RayTraceResult(entityHit);
        // No Forge impact event is posted, and a player the shooter may not attack is still hit,
        // unlike Minecraft.
        if (hit != null) func_184549_a(hit);
        if (field_70128_L || field_70254_i) return;
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
        field_70177_z = (float) (MathHelper.func_181159_b(field_70159_w, field_70179_y) * (180D / Math.PI));
        field_70125_A = (float) (MathHelper.func_181159_b(field_70181_x, horizontal) * (180D / Math.PI));
        // A wet arrow is not put out here, as Minecraft does before the drag.
        float drag = func_70090_H() ? 0.6F : 0.99F;
        field_70159_w *= drag;
        field_70181_x *= drag;
        field_70179_y *= drag;
        if (!func_189652_ae()) field_70181_x -= 0.05D;
    }

    @Nullable
    private RayTraceResult traceBlocks(Vec3d start, Vec3d end) {
        // Minecraft traces the exact ray; here points 0.1 apart are sampled (a 0.35 path gives 4
        // steps at t 0.25, 0.5, 0.75, 1), so a thinner box can be passed over, and the face is
        // always UP.
        double length = start.func_72438_d(end);
        int steps = Math.max(1, (int) Math.ceil(length / 0.1D));
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            Vec3d p = new Vec3d(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t, start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t, start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t);
            BlockPos pos = new BlockPos(p);
            IBlockState state = field_70170_p.func_180495_p(pos);
            AxisAlignedBB box = state.func_185890_d(field_70170_p, pos);
            if (box != null && box.func_186670_a(pos).func_72318_a(p)) {
                // the hit is where the path enters the block's box
                Double d = intercept(box.func_186670_a(pos), start, end);
                Vec3d at = d == null || length == 0.0D ? p : start.func_178787_e(end.func_178788_d(start).func_186678_a(d / length));
                return new RayTraceResult(at, EnumFacing.UP, pos);
            }
        }
        return null;
    }

    @Nullable
    private Entity findEntityOnPath(Vec3d start, Vec3d end) {
        Entity found = null;
        double best = Double.MAX_VALUE;
        AxisAlignedBB sweep = func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D);
        for (Entity e : field_70170_p.func_72839_b(this, sweep)) {
            // Minecraft also skips spectators and dead entities.
            if (!e.func_70067_L() || e == field_70250_c && ticksInAir < 5) continue;
            Double d = intercept(e.func_174813_aQ().func_186662_g(0.3D), start, end);
            if (d != null && d < best) {
                best = d;
                found = e;
            }
        }
        return found;
    }

    @Nullable
    private static Double intercept(AxisAlignedBB box, Vec3d a, Vec3d b) {
        double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
        double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
        double[] from = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
        double[] dir = {b.field_72450_a - a.field_72450_a, b.field_72448_b - a.field_72448_b, b.field_72449_c - a.field_72449_c};
        double tMin = 0.0D, tMax = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(dir[i]) < 1.0E-9D) {
                if (from[i] < min[i] || from[i] > max[i]) return null;
            } else {
                double t1 = (min[i] - from[i]) / dir[i], t2 = (max[i] - from[i]) / dir[i];
                tMin = Math.max(tMin, Math.min(t1, t2));
                tMax = Math.min(tMax, Math.max(t1, t2));
                if (tMin > tMax) return null;
            }
        }
        return tMin * a.func_72438_d(b);
    }

    protected void func_184549_a(RayTraceResult result) {
        Entity entity = result.field_72308_g;
        if (entity != null) {
            float speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
            int amount = MathHelper.func_76143_f(speed * damage);
            if (critical) amount += field_70146_Z.nextInt(amount / 2 + 2);
            DamageSource source = DamageSource.func_76353_a(this, field_70250_c == null ? this : field_70250_c);
            // Endermen catch fire here too; Minecraft spares them.
            if (func_70027_ad()) entity.func_70015_d(5);
            if (entity.func_70097_a(source, amount)) {
                if (entity instanceof EntityLivingBase) {
                    EntityLivingBase living = (EntityLivingBase) entity;
                    if (!field_70170_p.field_72995_K) living.func_85034_r(living.func_85035_bI() + 1);
                    if (knockbackStrength > 0) {
                        float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
                        if (horizontal > 0.0F) living.func_70024_g(field_70159_w * knockbackStrength * 0.6D / horizontal, 0.1D, field_70179_y * knockbackStrength * 0.6D / horizontal);
                    }
                    // Unlike Minecraft, no thorns or arthropod enchantment effects are applied
                    // between target and shooter, and no hit sound plays.
                    func_184548_a(living);
                }
                func_70106_y();
            } else {
                // Unlike Minecraft, a bounced arrow slower than about 0.03 per tick (squared speed
                // under 0.001) is not dropped or removed on the server.
                field_70159_w *= -0.1D;
                field_70181_x *= -0.1D;
                field_70179_y *= -0.1D;
                field_70177_z += 180.0F;
                field_70126_B += 180.0F;
                ticksInAir = 0;
            }
        } else {
            // Unlike Minecraft, hitting a block plays no sound and does not call the block's
            // entity-collision hook.
            stuckIn = result.func_178782_a();
            // the arrow rests just in front of the block it hit, in the cell it came from
            Vec3d at = result.field_72307_f.func_178788_d(new Vec3d(field_70159_w, field_70181_x, field_70179_y).func_72432_b().func_186678_a(0.05D));
            func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
            field_70159_w = field_70181_x = field_70179_y = 0.0D;
            field_70254_i = true;
            field_70249_b = 7;
            critical = false;
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74757_a("inGround", field_70254_i);
        nbt.func_74777_a("life", (short) field_184552_b);
        nbt.func_74774_a("shake", (byte) field_70249_b);
        nbt.func_74774_a("pickup", (byte) field_70251_a.ordinal());
        nbt.func_74780_a("damage", damage);
        nbt.func_74757_a("crit", critical);
        if (stuckIn != null) {
            nbt.func_74768_a("xTile", stuckIn.func_177958_n());
            nbt.func_74768_a("yTile", stuckIn.func_177956_o());
            nbt.func_74768_a("zTile", stuckIn.func_177952_p());
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        field_70254_i = nbt.func_74767_n("inGround");
        field_184552_b = nbt.func_74765_d("life");
        field_70249_b = nbt.func_74771_c("shake") & 255;
        // An out-of-range value wraps here (4 gives ALLOWED); Minecraft falls back to DISALLOWED.
        field_70251_a = PickupStatus.values()[nbt.func_74771_c("pickup") % PickupStatus.values().length];
        if (nbt.func_74764_b("damage")) damage = nbt.func_74769_h("damage");
        critical = nbt.func_74767_n("crit");
        if (nbt.func_74764_b("xTile")) stuckIn = new BlockPos(nbt.func_74762_e("xTile"), nbt.func_74762_e("yTile"), nbt.func_74762_e("zTile"));
    }
}
