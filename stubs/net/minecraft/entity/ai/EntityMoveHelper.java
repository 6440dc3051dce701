// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.MathHelper;

public class EntityMoveHelper {
    protected final EntityLiving field_75648_a;
    protected double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
    protected float field_188489_f, field_188490_g;
    public EntityMoveHelper.Action field_188491_h = Action.WAIT;

    public EntityMoveHelper(EntityLiving entity) {
        this.field_75648_a = entity;
    }

    public boolean func_75640_a() { return field_188491_h == Action.MOVE_TO; }
    public double func_75638_b() { return field_75645_e; }
    public double func_179917_d() { return field_75646_b; }
    public double func_179919_e() { return field_75647_c; }
    public double func_179918_f() { return field_75644_d; }

    public void func_75642_a(double x, double y, double z, double speed) {
        field_75646_b = x;
        field_75647_c = y;
        field_75644_d = z;
        field_75645_e = speed;
        field_188491_h = Action.MOVE_TO;
    }

    public void func_188488_a(float forward, float strafe) {
        field_188491_h = Action.STRAFE;
        field_188489_f = forward;
        field_188490_g = strafe;
        field_75645_e = 0.25D;
    }

    protected float moveSpeed() {
        return (float) (field_75645_e * field_75648_a.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
    }

    public void func_75641_c() {
        // This stub skips Minecraft's check that the strafe step lands on a walkable node, which
        // otherwise switches to plain forward movement.
        if (field_188491_h == Action.STRAFE) {
            field_75648_a.func_70659_e(moveSpeed());
            field_75648_a.func_184646_p(field_188489_f);
            field_75648_a.field_70702_br = field_188490_g;
            field_188491_h = Action.WAIT;
        } else if (field_188491_h == Action.MOVE_TO) {
            field_188491_h = Action.WAIT;
            double dx = field_75646_b - field_75648_a.field_70165_t;
            double dy = field_75647_c - field_75648_a.field_70163_u;
            double dz = field_75644_d - field_75648_a.field_70161_v;
            if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
                field_75648_a.func_184646_p(0.0F);
                return;
            }
            float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
            field_75648_a.field_70177_z = func_75639_a(field_75648_a.field_70177_z, yaw, 90.0F);
            field_75648_a.func_70659_e(moveSpeed());
            field_75648_a.func_184646_p(moveSpeed());
            // Minecraft jumps through the jump helper and stays in JUMPING until the entity lands;
            // this stub sets jumping directly and stays in WAIT.
            if (dy > 0.6D && dx * dx + dz * dz < Math.max(1.0F, field_75648_a.field_70130_N)) field_75648_a.func_70637_d(true);
        } else {
            field_75648_a.func_184646_p(0.0F);
        }
    }

    protected float func_75639_a(float current, float wanted, float max) {
        float delta = MathHelper.func_76131_a(MathHelper.func_76142_g(wanted - current), -max, max);
        float result = current + delta;
        if (result < 0.0F) result += 360.0F;
        else if (result > 360.0F) result -= 360.0F;
        return result;
    }

    public enum Action {
        WAIT, MOVE_TO, STRAFE, JUMPING
    }
}
