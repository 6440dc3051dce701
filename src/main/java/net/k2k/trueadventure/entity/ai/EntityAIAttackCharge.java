/*
 * Drives an EntityImp straight at its living attack target and strikes on contact. Each tick it
 * steers the imp's move helper toward the target's eye position at speed 1.25. It then tests a
 * reach box built from both entities' widths and heights. When the imp is inside the box and the
 * attack lands, the imp's motion is reversed at 30 percent so it bounces off before the next pass.
 * The task runs as long as a target exists and is alive.
 */
package net.k2k.trueadventure.entity.ai;

import net.k2k.trueadventure.entity.EntityImp;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.Vec3d;

public class EntityAIAttackCharge extends EntityAIBase {

    private final EntityImp imp;

    public EntityAIAttackCharge(EntityImp imp) {
        this.imp = imp;
        this.func_75248_a(1); // Mutex bits for movement
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = this.imp.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public boolean func_75253_b() {
        return this.imp.func_70638_az() != null && this.imp.func_70638_az().func_70089_S();
    }

    @Override
    public void func_75249_e() {
    }

    @Override
    public void func_75251_c() {
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase target = this.imp.func_70638_az();
        if (target == null) return;

        // Rapidly move towards the target's eyes
        net.minecraft.util.math.Vec3d targetEyePos = target.func_174824_e(1.0F);
        this.imp.func_70605_aq().func_75642_a(targetEyePos.field_72450_a, targetEyePos.field_72448_b, targetEyePos.field_72449_c, 1.25D);

        // Hitbox-aware strike detection
        double dx = this.imp.field_70165_t - target.field_70165_t;
        double dz = this.imp.field_70161_v - target.field_70161_v;
        double distanceSq = dx * dx + dz * dz;
        double dy = Math.abs(this.imp.field_70163_u - target.field_70163_u);
        
        // Combined widths + a bit more for reliability
        double requiredDist = (double)(this.imp.field_70130_N + target.field_70130_N) + 0.5D; 
        // Reach is the sum of both widths plus 0.5: two bodies 0.6 wide give 1.7 blocks, which is
        // compared as 2.89 against the squared XZ distance.
        double xzRangeSq = requiredDist * requiredDist;
        // Vertical reach is half the summed heights plus one: two bodies 1.8 tall allow a 2.8 gap
        // between their feet.
        double yRange = ((double)this.imp.field_70131_O + (double)target.field_70131_O) / 2.0D + 1.0D;

        if (distanceSq <= xzRangeSq && dy <= yRange) {
            // The bounce only happens when the hit lands; a failed attack leaves the momentum
            // unchanged, so the imp keeps pressing in.
            if (this.imp.func_70652_k(target)) {
                // Attack was landed. Bounce back.
                this.imp.field_70159_w *= -0.3D;
                this.imp.field_70181_x *= -0.3D;
                this.imp.field_70179_y *= -0.3D;
            }
        }
    }
}
