// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIWanderAvoidWater extends EntityAIWander {
    protected final float field_190865_h;

    public EntityAIWanderAvoidWater(EntityCreature creature, double speed) {
        this(creature, speed, 0.001F);
    }

    public EntityAIWanderAvoidWater(EntityCreature creature, double speed, float probability) {
        super(creature, speed);
        this.field_190865_h = probability;
    }

    @Override
    @Nullable
    protected Vec3d func_190864_f() {
        // On land, Minecraft searches 10 blocks without fallback; this stub searches 15 and falls
        // back.
        if (field_75457_a.func_70090_H() || field_75457_a.func_70681_au().nextFloat() >= field_190865_h) {
            Vec3d land = RandomPositionGenerator.func_191377_b(field_75457_a, 15, 7);
            return land == null ? super.func_190864_f() : land;
        }
        return super.func_190864_f();
    }
}
