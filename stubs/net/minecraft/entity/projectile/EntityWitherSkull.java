// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.projectile;

import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityWitherSkull extends EntityFireball {
    private boolean invulnerable;

    public EntityWitherSkull(World world) {
        super(world);
        func_70105_a(0.3125F, 0.3125F);
    }

    public boolean func_82342_d() { return invulnerable; }
    public void func_82343_e(boolean value) { invulnerable = value; }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        // Only despawns; the game damages, withers and explodes.
        func_70106_y();
    }
}
