// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.entities.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntitySheepuff extends EntityAetherAnimal {
    public EntitySheepuff(World world) {
        super(world);
    }

    public EntityAgeable func_90011_a(EntityAgeable other) {
        return new EntitySheepuff(this.field_70170_p);
    }
}
