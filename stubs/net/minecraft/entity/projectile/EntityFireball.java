// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityFireball extends net.minecraft.entity.Entity {
    public EntityLivingBase field_70235_a;
    public double field_70232_b, field_70233_c, field_70234_d;
    private int ticksInAir;

    public EntityFireball(World world) {
        super(world);
        func_70105_a(1.0F, 1.0F);
    }

    public EntityFireball(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        this(world);
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
        setAcceleration(accelX, accelY, accelZ);
    }

    public EntityFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        this(world);
        field_70235_a = shooter;
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
        setAcceleration(accelX + field_70146_Z.nextGaussian() * 0.4D, accelY + field_70146_Z.nextGaussian() * 0.4D, accelZ + field_70146_Z.nextGaussian() * 0.4D);
    }

    private void setAcceleration(double x, double y, double z) {
        double length = MathHelper.func_76133_a(x * x + y * y + z * z);
        field_70232_b = x / length * 0.1D;
        field_70233_c = y / length * 0.1D;
        field_70234_d = z / length * 0.1D;
    }

    @Override
    protected void func_70088_a() {}

    protected abstract void func_70227_a(RayTraceResult result);

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Returns at once on the client, unlike the game, whose fireballs also move there; nor do
        // fireballs here burn, slow in water or die with their shooter.
        if (field_70170_p.field_72995_K) return;
        ++ticksInAir;
        Vec3d next = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D))) {
            if (e.func_70067_L() && (e != field_70235_a || ticksInAir >= 25) && e.func_174813_aQ().func_186662_g(0.3D).func_72318_a(next)) {
                func_70227_a(new RayTraceResult(e));
                return;
            }
        }
        BlockPos pos = new BlockPos(next);
        // Only the collision box of the destination block is tested, and the face is always UP,
        // where the game ray-traces the step for the face hit.
        if (field_70170_p.func_180495_p(pos).func_185890_d(field_70170_p, pos) != null) {
            func_70227_a(new RayTraceResult(next, EnumFacing.UP, pos));
            return;
        }
        func_70107_b(next.field_72450_a, next.field_72448_b, next.field_72449_c);
        field_70159_w = (field_70159_w + field_70232_b) * 0.95D;
        field_70181_x = (field_70181_x + field_70233_c) * 0.95D;
        field_70179_y = (field_70179_y + field_70234_d) * 0.95D;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74780_a("powerX", field_70232_b);
        nbt.func_74780_a("powerY", field_70233_c);
        nbt.func_74780_a("powerZ", field_70234_d);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        field_70232_b = nbt.func_74769_h("powerX");
        field_70233_c = nbt.func_74769_h("powerY");
        field_70234_d = nbt.func_74769_h("powerZ");
    }
}
