/*
 * Arrow that is removed without effect when it hits an EntityPigmanArcher or EntityPigman. All
 * other hits go through the normal arrow handling. The arrow reports that it cannot be collided
 * with.
 */
package net.k2k.trueadventure.entity.projectile;

import net.k2k.trueadventure.entity.EntityPigman;
import net.k2k.trueadventure.entity.EntityPigmanArcher;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityPigmanArrow extends EntityTippedArrow {

    public EntityPigmanArrow(final World worldIn) {
        super(worldIn);
    }

    public EntityPigmanArrow(final World worldIn, final EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    public EntityPigmanArrow(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z);
    }

    @Override
    protected void func_184549_a(final RayTraceResult raytraceResultIn) { // OnHit
        // A block hit has no entity, so the null check sends it straight to the base handling.
        if (raytraceResultIn.field_72308_g != null // EntityHit
                && (raytraceResultIn.field_72308_g instanceof EntityPigmanArcher
                || raytraceResultIn.field_72308_g instanceof EntityPigman)) {
            // Returning without super means the matched target takes no damage or effect.
            this.func_70106_y(); // SetDead
            return;
        }
        super.func_184549_a(raytraceResultIn);
    }

    @Override
    public boolean func_70067_L() { // CanBeCollidedWith
        // False lets entity ray traces, such as other arrows' path checks, pass over this arrow.
        return false;
    }
}
