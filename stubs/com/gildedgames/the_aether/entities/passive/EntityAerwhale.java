// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.entities.passive;

import net.minecraft.world.World;

/**
 * Only a constructor here; Aether Legacy's aerwhale has its own flight.
 */
public class EntityAerwhale extends net.minecraft.entity.EntityFlying {
    public EntityAerwhale(World world) {
        super(world);
    }
}
