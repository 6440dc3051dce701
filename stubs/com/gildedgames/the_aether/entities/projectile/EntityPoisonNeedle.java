// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.entities.projectile;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPoisonNeedle extends net.minecraft.entity.projectile.EntityArrow {
    public EntityPoisonNeedle(World world) {
        super(world);
    }

    protected ItemStack func_184550_j() {
        return ItemStack.field_190927_a;
    }
}
