// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.projectile;

import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityPotion extends EntityThrowable {
    public EntityPotion(World world) {
        super(world);
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        // Only despawns; the game applies effects.
        func_70106_y();
    }
}
