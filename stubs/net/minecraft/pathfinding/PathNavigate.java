// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class PathNavigate {
    protected EntityLiving field_75515_a;
    protected World field_75513_b;
    protected NodeProcessor field_179695_a;
    protected double field_75511_d;
    private Vec3d target;
    private Entity targetEntity;

    public PathNavigate(EntityLiving entity, World world) {
        this.field_75515_a = entity;
        this.field_75513_b = world;
        this.field_179695_a = new WalkNodeProcessor();
    }

    public NodeProcessor func_189566_q() { return field_179695_a; }

    public void func_75489_a(double speed) { field_75511_d = speed; }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        target = new Vec3d(x, y, z);
        targetEntity = null;
        field_75511_d = speed;
        // Always true, with no path search; the game returns false when no path is found.
        return true;
    }

    public boolean func_75497_a(Entity entity, double speed) {
        if (entity == null) return false;
        func_75492_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, speed);
        targetEntity = entity;
        return true;
    }

    @Nullable
    public Vec3d getTargetPos() { return target; }

    public void func_75499_g() {
        target = null;
        targetEntity = null;
    }

    public boolean func_75500_f() { return target == null; }

    public void func_75501_e() {
        if (target == null) return;
        if (targetEntity != null) {
            if (!targetEntity.func_70089_S()) {
                func_75499_g();
                return;
            }
            // Here the target follows the entity every tick, while the game keeps the path built
            // at the call.
            target = new Vec3d(targetEntity.field_70165_t, targetEntity.field_70163_u, targetEntity.field_70161_v);
        }
        double dx = target.field_72450_a - field_75515_a.field_70165_t, dz = target.field_72449_c - field_75515_a.field_70161_v;
        double reach = Math.max(0.75D, field_75515_a.field_70130_N);
        if (dx * dx + dz * dz < reach * reach && Math.abs(target.field_72448_b - field_75515_a.field_70163_u) < 1.5D) {
            func_75499_g();
            return;
        }
        field_75515_a.func_70605_aq().func_75642_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, field_75511_d);
    }
}
