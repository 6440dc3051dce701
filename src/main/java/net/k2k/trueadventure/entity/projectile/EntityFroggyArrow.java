/*
 * Arrow that is removed without effect when it strikes an EntityFroggyArcher, EntityFroggyFarmer
 * or EntityFroggyVillager. Any other hit, on a block or entity, goes through the normal arrow
 * handling. The arrow also reports that it cannot be collided with.
 */
package net.k2k.trueadventure.entity.projectile;

import net.k2k.trueadventure.entity.EntityFroggyArcher;
import net.k2k.trueadventure.entity.EntityFroggyFarmer;
import net.k2k.trueadventure.entity.EntityFroggyVillager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityFroggyArrow extends EntityTippedArrow {
    public EntityFroggyArrow(final World worldIn) {
        super(worldIn);
    }

    public EntityFroggyArrow(final World worldIn, final EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    public EntityFroggyArrow(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z);
    }

    @Override
    protected void func_184549_a(final RayTraceResult raytraceResultIn) { // OnHit
        // A block hit leaves the entity field null, so it skips this test and goes to the base
        // handling.
        if (raytraceResultIn.field_72308_g != null // EntityHit
                && (raytraceResultIn.field_72308_g instanceof EntityFroggyArcher
                || raytraceResultIn.field_72308_g instanceof EntityFroggyFarmer
                || raytraceResultIn.field_72308_g instanceof EntityFroggyVillager)) {
            // Because super is not called, the matched target takes no damage and no potion
            // effect.
            this.func_70106_y(); // SetDead
            return;
        }
        super.func_184549_a(raytraceResultIn);
    }

    @Override
    public boolean func_70067_L() { // CanBeCollidedWith
        // False makes entity ray traces, such as other arrows' path checks, pass over this arrow.
        return false;
    }
}
