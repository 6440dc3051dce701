/*
 * Runs a volley of small fireballs for an EntityBlazeKnight against a visible target within 16
 * blocks. attackStep and attackTime form a tick-driven state machine. Step 1 waits 20 ticks, and
 * steps 2 through 5 each fire one fireball and then wait 6 ticks. The next expiry resets to step 0
 * with a 60-tick cooldown. Both counters are cleared on start and reset, so every fresh start
 * begins with the wind-up.
 */
package net.k2k.trueadventure.entity.ai;

import net.k2k.trueadventure.entity.EntityBlazeKnight;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.SoundEvents;
import net.minecraft.world.World;

public class EntityAIFireballAttack extends EntityAIBase {

    private final EntityBlazeKnight knight;
    private int attackStep;
    private int attackTime;

    public EntityAIFireballAttack(EntityBlazeKnight knight) {
        this.knight = knight;
        this.func_75248_a(3); // Mutex bits for movement and look
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = this.knight.func_70638_az();
        // The continue check is not overridden, so this same test decides each tick whether the
        // task keeps running; losing sight or range stops it.
        return target != null && target.func_70089_S() && this.knight.func_70685_l(target) && this.knight.func_70068_e(target) < 256.0D; // 16 blocks range
    }

    @Override
    public void func_75249_e() {
        this.attackStep = 0;
        this.attackTime = 0;
    }

    @Override
    public void func_75251_c() {
        this.attackStep = 0;
        this.attackTime = 0;
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase target = this.knight.func_70638_az();
        if (target == null) return;

        double distSq = this.knight.func_70068_e(target);
        // The counters only advance while the target is near and visible, so the sequence pauses
        // instead of firing blind.
        if (distSq < 256.0D && this.knight.func_70685_l(target)) {
            this.attackTime--;
            if (this.attackTime <= 0) {
                this.attackStep++;
                if (this.attackStep == 1) {
                    this.attackTime = 20; // Wind up
                } else if (this.attackStep <= 5) {
                    this.attackTime = 6; // Burst
                } else {
                    this.attackTime = 60; // Cooldown
                    // Resetting to 0 makes the next expiry step 1, so the 60-tick cooldown is
                    // followed by another 20-tick wind-up: 80 ticks pass between the last shot of
                    // one volley and the first of the next.
                    this.attackStep = 0;
                }

                if (this.attackStep > 1) {
                    World world = this.knight.field_70170_p;
                    // The fireball is only created on the server; the sound call below sits
                    // outside this guard.
                    if (!world.field_72995_K) {
                        // Fire a small fireball at the target
                        double dx = target.field_70165_t - this.knight.field_70165_t;
                        // dy runs from the knight's vertical centre to the target's vertical
                        // centre, so shots aim at mid-body.
                        double dy = target.func_174813_aQ().field_72338_b + (target.field_70131_O / 2.0F) - (this.knight.field_70163_u + (this.knight.field_70131_O / 2.0F));
                        double dz = target.field_70161_v - this.knight.field_70161_v;
                        
                        EntitySmallFireball fireball = new EntitySmallFireball(world, this.knight, dx, dy, dz);
                        // The spawn height is raised to half the knight's height plus 0.5 above
                        // its feet: a height of 1.8 gives 1.4.
                        fireball.field_70163_u = this.knight.field_70163_u + (double)(this.knight.field_70131_O / 2.0F) + 0.5D;
                        world.func_72838_d(fireball);
                    }
                    // The pitch is 1 divided by a random value from 0.8 to 1.2, so it falls
                    // between about 0.83 and 1.25.
                    this.knight.func_184185_a(SoundEvents.field_187606_E, 1.0F, 1.0F / (this.knight.func_70681_au().nextFloat() * 0.4F + 0.8F)); // Blaze shoot sound
                }
            }
            // Look control is updated on every tick in range, not only on shots, so the knight
            // keeps facing the target between fireballs.
            this.knight.func_70671_ap().func_75651_a(target, 10.0F, 10.0F);
        }
    }
}
