// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
    private boolean shouldAvoidSun;

    public PathNavigateGround(EntityLiving entity, World world) {
        super(entity, world);
        field_179695_a.func_186317_a(true);
    }

    /**
     * Stored but never read here; the game cuts paths short at sunlit points.
     */
    public void func_179685_e(boolean avoidSun) { shouldAvoidSun = avoidSun; }
}
