/*
 * Thrown trident that flies as an arrow and is given back as an item. A hit on a living target
 * keeps the base arrow hit, drops the trident and removes the projectile. A landing in a block,
 * found after the base tick, drops and removes it in the same way. Only a player thrower gets the
 * item back.
 */
package net.k2k.trueadventure.entity.projectile;

import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityGoldenTrident extends EntityTippedArrow {
    public EntityGoldenTrident(final World worldIn) {
        super(worldIn);
    }

    public EntityGoldenTrident(final World worldIn, final EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    public EntityGoldenTrident(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z);
    }

    @Override
    protected void func_184548_a(final EntityLivingBase entity) { // OnHitEntity
        super.func_184548_a(entity);
        // Takes back the stuck arrow the base hit added to the target's arrow count.
        entity.func_85034_r(entity.func_85035_bI() - 1); // SetArrowCountInEntity
        this.dropTrident();
        this.field_70170_p.func_72900_e(this); // Despawn
    }

    @Override
    public void func_70071_h_() { // OnUpdate
        super.func_70071_h_();
        if (this.field_70254_i) { // InGround
            this.dropTrident();
            this.field_70170_p.func_72900_e(this); // Despawn
        }
    }

    private void dropTrident() {
        // Runs only on the server; a mob or null shooter fails instanceof, so nothing drops.
        if (!this.field_70170_p.field_72995_K && this.field_70250_c instanceof EntityPlayer) {
            final EntityItem entityItem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u,
                    this.field_70161_v, new ItemStack(TrueAdventureModWeapons.golden_trident));
            // The item can be collected at once, without the normal pickup delay.
            entityItem.func_174868_q(); // SetNoPickupDelay
            this.field_70170_p.func_72838_d(entityItem); // SpawnEntity
        }
    }
}
