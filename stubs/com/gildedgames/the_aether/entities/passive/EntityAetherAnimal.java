// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.entities.passive;

import net.minecraft.world.World;

public abstract class EntityAetherAnimal extends net.minecraft.entity.passive.EntityAnimal {
    public EntityAetherAnimal(World world) {
        super(world);
    }
}
