// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.monster;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Inherits plain hits; the game's wither skeleton withers whatever it strikes.
 */
public class EntityWitherSkeleton extends AbstractSkeleton {
    public EntityWitherSkeleton(World world) {
        super(world);
        func_70105_a(0.7F, 2.4F);
        field_70178_ae = true;
    }

    @Override
    protected ResourceLocation func_184647_J() { return new ResourceLocation("minecraft", "entities/wither_skeleton"); }
}
