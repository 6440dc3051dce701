// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.entities.hostile;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityAechorPlant extends com.gildedgames.the_aether.entities.passive.EntityAetherAnimal {
    public EntityAechorPlant(World world) {
        super(world);
    }

    public EntityAgeable func_90011_a(EntityAgeable other) {
        return null;
    }
}
