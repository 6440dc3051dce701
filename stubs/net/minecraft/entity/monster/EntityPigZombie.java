// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.monster;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Inherits the zombie's player targeting; the game's pigman attacks only once angered.
 */
public class EntityPigZombie extends EntityZombie {
    public EntityPigZombie(World world) {
        super(world);
        field_70178_ae = true;
    }

    @Override
    protected ResourceLocation func_184647_J() { return new ResourceLocation("minecraft", "entities/zombie_pigman"); }
}
