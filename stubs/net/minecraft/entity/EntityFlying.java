// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Cancels only fall damage; Minecraft's EntityFlying also moves without gravity, which this stub
 * leaves to the base movement.
 */
public abstract class EntityFlying extends EntityLiving {
    public EntityFlying(World world) {
        super(world);
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {}
}
