// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/**
 * Breeding food never matches here, unlike Minecraft's meat.
 */
public class EntityWolf extends EntityTameable {
    public EntityWolf(World world) {
        super(world);
        func_70105_a(0.6F, 0.85F);
    }

    @Override
    public EntityWolf func_90011_a(EntityAgeable ageable) {
        EntityWolf child = new EntityWolf(field_70170_p);
        if (func_184753_b() != null) {
            child.func_184754_b(func_184753_b());
            child.func_70903_f(true);
        }
        return child;
    }
}
