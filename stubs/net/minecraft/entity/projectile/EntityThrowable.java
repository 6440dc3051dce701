// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.projectile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends net.minecraft.entity.Entity implements net.minecraft.entity.IProjectile {
    public EntityThrowable(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    @Override
    protected void func_70088_a() {}

    protected abstract void func_70184_a(RayTraceResult result);

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // Ignores inaccuracy, unlike the game, which adds Gaussian spread.
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        field_70159_w = x / length * velocity;
        field_70181_x = y / length * velocity;
        field_70179_y = z / length * velocity;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {}

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {}
}
