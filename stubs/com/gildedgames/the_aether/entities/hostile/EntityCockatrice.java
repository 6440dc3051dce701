// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.entities.hostile;

import net.minecraft.world.World;

/**
 * Only a constructor, so it acts as a plain EntityMob; Aether Legacy's cockatrice adds its own
 * attack.
 */
public class EntityCockatrice extends net.minecraft.entity.monster.EntityMob {
    public EntityCockatrice(World world) {
        super(world);
    }
}
