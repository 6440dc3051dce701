// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.entities.passive.mountable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityAerbunny extends com.gildedgames.the_aether.entities.passive.EntityAetherAnimal {
    public EntityAerbunny(World world) {
        super(world);
    }

    public EntityAgeable func_90011_a(EntityAgeable other) {
        return new EntityAerbunny(this.field_70170_p);
    }
}
