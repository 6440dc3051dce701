// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIWanderAvoidWaterFlying extends EntityAIWanderAvoidWater {
    public EntityAIWanderAvoidWaterFlying(EntityCreature creature, double speed) {
        super(creature, speed);
    }

    @Override
    @Nullable
    protected Vec3d func_190864_f() {
        // Unlike Minecraft, this stub never looks for tree blocks.
        return RandomPositionGenerator.find(field_75457_a, 8, 7, null, true, true);
    }
}
