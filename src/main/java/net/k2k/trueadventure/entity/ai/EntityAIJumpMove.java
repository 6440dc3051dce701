package net.k2k.trueadventure.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.MathHelper;

/**
 * Hops in sequences of 1 to 3, then idles.
 */
public class EntityAIJumpMove extends EntityAIBase {

    private final EntityLiving entity;
    private final double speed;
    private int jumpCooldown = 0;
    private int jumpsLeft = 0;
    private int idleTime = 0; // ticks to wait after a jump sequence

    public EntityAIJumpMove(EntityLiving entity, double speed) {
        this.entity  = entity;
        this.speed   = speed;
        this.func_75248_a(1);
    }

    /**
     * The idle countdown only drains while this check is being polled.
     */
    @Override
    public boolean func_75250_a() {
        // Check if we're in idle time (after a jump sequence)
        if (this.idleTime > 0) {
            this.idleTime--;
            return false;
        }
        
        if (jumpsLeft <= 0) {
            // Start a new jump sequence
            if (entity.field_70122_E && entity.func_70681_au().nextInt(100) < 25) { // 25% chance to start any jump sequence
                jumpsLeft = 1 + entity.func_70681_au().nextInt(3); // 1-3 jumps per sequence
                return true;
            }
            return false;
        }
        // Continues a sequence only on the ground, so an airborne mob is not pushed again.
        return entity.field_70122_E && jumpsLeft > 0;
    }

    @Override
    public void func_75249_e() { 
        jumpCooldown = 0;
        
        EntityLivingBase target = entity.func_70638_az();
        if (target != null) {
            // Has target - face it
            entity.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
            // Sets yaw straight toward the target so the hop below follows it this tick.
            double dx = target.field_70165_t - entity.field_70165_t;
            double dz = target.field_70161_v - entity.field_70161_v;
            entity.field_70177_z = (float)(Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        } else {
            // No target - random movement
            entity.field_70177_z += (entity.func_70681_au().nextFloat() - 0.5F) * 120f;
        }
    }

    @Override
    public void func_75246_d() {
        if (jumpCooldown > 0) {
            jumpCooldown--;
            return;
        }
        // Clumsy hop: fixed upward Y, horizontal in facing direction
        entity.field_70181_x = 0.45D;
        entity.field_70160_al = true;
        // Converts degrees to radians. Yaw 0 gives motion z = +speed; yaw 90 gives x = -speed.
        float yaw = entity.field_70177_z * 0.017453292F;
        entity.field_70159_w = -(double)MathHelper.func_76126_a(yaw) * speed;
        entity.field_70179_y =  (double)MathHelper.func_76134_b(yaw) * speed;
        jumpsLeft--;
        // 10 ticks between hops.
        jumpCooldown = 10;
        
        // After all jumps of the sequence are done, start idle time
        if (jumpsLeft <= 0) {
            // 20 to 59 ticks.
            this.idleTime = 20 + entity.func_70681_au().nextInt(40); // Idle for 1-3 seconds
        }
    }
}
