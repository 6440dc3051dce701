// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/**
 * Only fire immunity is set; the game's blaze also flies and shoots fireballs.
 */
public class EntityBlaze extends EntityMob {
    public EntityBlaze(World world) {
        super(world);
        field_70178_ae = true;
    }
}
