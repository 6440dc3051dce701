// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.entities.passive.mountable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityPhyg extends com.gildedgames.the_aether.entities.passive.EntityAetherAnimal {
    public EntityPhyg(World world) {
        super(world);
    }

    public EntityAgeable func_90011_a(EntityAgeable other) {
        return new EntityPhyg(this.field_70170_p);
    }
}
