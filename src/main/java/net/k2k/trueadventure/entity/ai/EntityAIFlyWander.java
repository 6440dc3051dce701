/*
 * Replaces the wander goal's ground target with a random point up to 16 blocks away on each axis,
 * up and down included, so the creature wanders in three dimensions. The inherited goal still
 * decides when to move and how fast.
 */
package net.k2k.trueadventure.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.util.math.Vec3d;

public class EntityAIFlyWander extends EntityAIWander {

    public EntityAIFlyWander(EntityCreature creature, double speedIn, int chance) {
        super(creature, speedIn, chance);
    }

    @Override
    protected Vec3d func_190864_f() {
        Random random = this.field_75457_a.func_70681_au();
        double dirX = this.field_75457_a.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
        double dirY = this.field_75457_a.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
        double dirZ = this.field_75457_a.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
        return new Vec3d(dirX, dirY, dirZ);
    }
}
