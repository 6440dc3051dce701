// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.entities.hostile;

import net.minecraft.world.World;

/**
 * Only a constructor here; Aether Legacy's sentry has its own jumping attack.
 */
public class EntitySentry extends net.minecraft.entity.EntityLiving {
    public EntitySentry(World world) {
        super(world);
    }
}
