/*
 * Arrow that vanishes without effect when it hits an EntityZombieArcher, a zombie or a zombie
 * villager. Every other hit, on a block or entity, goes to the normal arrow handling. The arrow
 * reports that it cannot be collided with.
 */
package net.k2k.trueadventure.entity.projectile;

import net.k2k.trueadventure.entity.EntityZombieArcher;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityZombieArcherArrow extends EntityTippedArrow {

    public EntityZombieArcherArrow(final World worldIn) {
        super(worldIn);
    }

    public EntityZombieArcherArrow(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z);
    }

    public EntityZombieArcherArrow(final World worldIn, final EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    @Override
    protected void func_184549_a(RayTraceResult raytraceResultIn) { // OnHit
        // The null check sends block hits, which carry no entity, to the base handling.
        if (raytraceResultIn.field_72308_g != null // EntityHit
                && (raytraceResultIn.field_72308_g instanceof EntityZombieArcher
                || raytraceResultIn.field_72308_g instanceof EntityZombie
                || raytraceResultIn.field_72308_g instanceof EntityZombieVillager)) {
            // Without the super call the matched target takes no damage or tipped effect.
            this.func_70106_y(); // SetDead
            return;
        }
        super.func_184549_a(raytraceResultIn);
    }

    @Override
    public boolean func_70067_L() { // CanBeCollidedWith
        // False makes entity ray traces, such as other arrows' path checks, skip this arrow.
        return false;
    }
}
