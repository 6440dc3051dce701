/*
 * Shoots at a live target on a fixed timer without moving toward it. Start sets a 30-tick
 * countdown, and each update ticks it down. While the target is seen and within maxRange, the
 * entity raises its main-hand item once the countdown reaches 20. At zero it fires through the
 * ranged-attack interface and restarts at 30, or waits at 20 if the target is hidden or too far.
 * So, after start, drawing begins on the 11th update and the shot lands on the 30th.
 */
package net.k2k.trueadventure.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.EnumHand;

public class EntityAIRangedKeepDistance extends EntityAIBase {
    private final EntityCreature entity;
    private final IRangedAttackMob ranged;
    private final double speed;
    private final float maxRange;
    private int attackCooldown = 0;
    private final int attackInterval = 30; // 1.5 seconds
    private final int drawBowTime = 20; // ticks to draw bow

    public EntityAIRangedKeepDistance(EntityCreature entity, double speed, float maxRange) {
        this.entity = entity;
        this.ranged = (IRangedAttackMob) entity;
        this.speed = speed;
        this.maxRange = maxRange;
        // Mutex bits 3 keep other tasks that share either bit from running at the same time.
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        return entity.func_70638_az() != null && entity.func_70638_az().func_70089_S();
    }

    @Override
    public boolean func_75253_b() {
        return func_75250_a();
    }

    @Override
    public void func_75249_e() {
        super.func_75249_e();
        this.attackCooldown = attackInterval;
    }

    @Override
    public void func_75251_c() {
        super.func_75251_c();
        attackCooldown = 0;
        // The hand is dropped and the flag cleared so the entity does not stay frozen mid-draw
        // after the target is lost.
        ranged.func_184724_a(false);
        entity.func_184602_cy();
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase target = entity.func_70638_az();
        if (target == null) return;
        double distSq = entity.func_70068_e(target);
        boolean canSee = entity.func_70635_at().func_75522_a(target);

        // Face the target
        entity.func_70671_ap().func_75651_a(target, 30f, 30f);

    
        // Squared distance is compared with maxRange squared to avoid a square root; maxRange 15
        // allows distSq up to 225.
        if (canSee && distSq <= maxRange * maxRange) {
            // Only start drawing if not already drawing and not too soon after previous shot
            if (attackCooldown <= drawBowTime && !entity.func_184587_cr()) {
                entity.func_184598_c(EnumHand.MAIN_HAND);
                ranged.func_184724_a(true);
            }
        } else {
            // Stop drawing if target is out of sight or out of range
            if (entity.func_184587_cr()) {
                entity.func_184602_cy();
                ranged.func_184724_a(false);
            }
        }

        attackCooldown--;
     
        if (attackCooldown <= 0) {
          
            if (canSee && distSq <= maxRange * maxRange) {
                ranged.func_82196_d(target, 1.0F);
                entity.func_184602_cy();
                ranged.func_184724_a(false);
                attackCooldown = attackInterval;
            } else {
               
                // Resetting to drawBowTime rather than attackInterval means drawing restarts on
                // the very next visible tick, since 20 <= 20 passes the draw check.
                attackCooldown = drawBowTime;
            }
        }
    }
}
