// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class RandomPositionGenerator {
    @Nullable
    public static Vec3d func_75463_a(EntityCreature entity, int xz, int y) {
        return find(entity, xz, y, null, false, false);
    }

    @Nullable
    public static Vec3d func_191377_b(EntityCreature entity, int xz, int y) {
        return find(entity, xz, y, null, true, false);
    }

    @Nullable
    public static Vec3d func_75461_b(EntityCreature entity, int xz, int y, Vec3d awayFrom) {
        Vec3d dir = new Vec3d(entity.field_70165_t - awayFrom.field_72450_a, entity.field_70163_u - awayFrom.field_72448_b, entity.field_70161_v - awayFrom.field_72449_c);
        return find(entity, xz, y, dir, false, false);
    }

    @Nullable
    static Vec3d find(EntityCreature entity, int xz, int y, @Nullable Vec3d direction, boolean avoidWater, boolean inAir) {
        Random rand = entity.func_70681_au();
        BlockPos best = null;
        float bestWeight = -99999.0F;
        // Unlike Minecraft, this stub ignores the home area and tests block materials instead of
        // the navigator's standing check.
        for (int i = 0; i < 10; i++) {
            int dx = rand.nextInt(2 * xz + 1) - xz;
            int dy = rand.nextInt(2 * y + 1) - y;
            int dz = rand.nextInt(2 * xz + 1) - xz;
            if (direction != null && dx * direction.field_72450_a + dz * direction.field_72449_c < 0.0D) continue;
            BlockPos pos = new BlockPos(entity.field_70165_t + dx, entity.field_70163_u + dy, entity.field_70161_v + dz);
            Material here = entity.field_70170_p.func_180495_p(pos).func_185904_a();
            Material below = entity.field_70170_p.func_180495_p(pos.func_177977_b()).func_185904_a();
            if (here.func_76230_c() || avoidWater && here.func_76224_d()) continue;
            if (!inAir && !below.func_76230_c() && !below.func_76224_d()) continue;
            float weight = entity.func_180484_a(pos);
            if (weight > bestWeight) {
                bestWeight = weight;
                best = pos;
            }
        }
        // Minecraft adds the offset to the entity's exact position; this stub returns the block's
        // centre.
        return best == null ? null : new Vec3d(best.func_177958_n() + 0.5D, best.func_177956_o(), best.func_177952_p() + 0.5D);
    }
}
