/*
 * Arrow that is removed without effect when it strikes EntityRogue, EntityRogue2, or the vanilla
 * vindicator, evoker or witch. Any other entity hit, or a block hit, is handled by the base arrow
 * logic. The arrow also reports that it cannot be collided with.
 */
package net.k2k.trueadventure.entity.projectile;

import net.k2k.trueadventure.entity.EntityRogue;
import net.k2k.trueadventure.entity.EntityRogue2;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityRogueArrow extends EntityTippedArrow {

    public EntityRogueArrow(final World worldIn) {
        super(worldIn);
    }

    public EntityRogueArrow(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z);
    }

    public EntityRogueArrow(final World worldIn, final EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    @Override
    protected void func_184549_a(final RayTraceResult raytraceResultIn) { // OnHit
        // A block hit leaves the entity field null, so only entity hits are tested against the
        // listed types.
        if (raytraceResultIn.field_72308_g != null // EntityHit
                && (raytraceResultIn.field_72308_g instanceof EntityRogue
                || raytraceResultIn.field_72308_g instanceof EntityRogue2
                || raytraceResultIn.field_72308_g instanceof EntityVindicator
                || raytraceResultIn.field_72308_g instanceof EntityEvoker
                || raytraceResultIn.field_72308_g instanceof EntityWitch)) {
            // super is skipped, so the matched mob takes no damage and the arrow is simply killed.
            this.func_70106_y(); // SetDead
            return;
        }
        super.func_184549_a(raytraceResultIn);
    }

    @Override
    public boolean func_70067_L() { // CanBeCollidedWith
        // False keeps entity ray traces, including other arrows' path checks, from picking this
        // arrow.
        return false;
    }
}
