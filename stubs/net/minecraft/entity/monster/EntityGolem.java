// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/**
 * Keeps the inherited fall damage; the game's golem overrides fall to take none.
 */
public abstract class EntityGolem extends net.minecraft.entity.EntityCreature {
    public EntityGolem(World world) {
        super(world);
    }

    @Override
    protected boolean func_70692_ba() { return false; }
}
