/*
 * Thrown trident that flies as an arrow and returns as an item. A hit on a living target keeps the
 * base arrow hit, sets the target burning for 5 seconds unless it is in water, drops the trident
 * and removes the projectile. A landing in a block does the same drop and removal from the tick.
 * The drop helper is shared by both paths, so each throw gives back at most one item.
 */
package net.k2k.trueadventure.entity.projectile;

import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityDemonTrident extends EntityTippedArrow {

    public EntityDemonTrident(final World worldIn) {
        super(worldIn);
    }

    public EntityDemonTrident(final World worldIn, final EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    public EntityDemonTrident(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z);
    }

    @Override
    protected void func_184548_a(final EntityLivingBase entity) { // OnHitEntity
        super.func_184548_a(entity);
        // Lowers the stuck-arrow count that the base hit raised, so the target does not show an
        // extra arrow.
        entity.func_85034_r(entity.func_85035_bI() - 1); // SetArrowCountInEntity
        if (!entity.func_70090_H()) // In Water
            entity.func_70015_d(5); // SetFire

        this.dropTrident();
        this.field_70170_p.func_72900_e(this); // Despawn
    }

    @Override
    public void func_70071_h_() { // OnUpdate
        super.func_70071_h_();
        // The base tick sets the in-ground flag when the projectile sticks, so checking after
        // super catches the first tick it lands.
        if (this.field_70254_i) { // InGround
            this.dropTrident();
            this.field_70170_p.func_72900_e(this); // Despawn
        }
    }

    private void dropTrident() {
        // A null or non-player shooter fails instanceof, so a trident thrown by a mob drops
        // nothing, and no item is added on the client side.
        if (!this.field_70170_p.field_72995_K && this.field_70250_c instanceof EntityPlayer) {
            final EntityItem entityItem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u,
                    this.field_70161_v, new ItemStack(TrueAdventureModWeapons.demon_trident));
            entityItem.func_174868_q(); // SetNoPickupDelay
            this.field_70170_p.func_72838_d(entityItem); // SpawnEntity
        }
    }
}
