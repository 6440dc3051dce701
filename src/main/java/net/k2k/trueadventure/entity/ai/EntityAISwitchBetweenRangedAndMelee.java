/*
 * Attacks the target with a bow when one is held in the main hand, and falls back to the inherited
 * melee behaviour otherwise; the choice is remade every tick. The bow path tracks how long the
 * target has been seen or unseen. It walks toward the target until the target has been seen for 20
 * ticks within range, then stops and strafes. It shoots after a charge of 20 ticks and waits
 * attackCooldown ticks before drawing again. Reset clears the sight counter and attack timer and
 * releases the item, so a later run starts fresh.
 */
package net.k2k.trueadventure.entity.ai;

import net.k2k.trueadventure.entity.EntitySkeletonWarrior;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.item.ItemBow;
import net.minecraft.util.EnumHand;

public class EntityAISwitchBetweenRangedAndMelee extends EntityAIAttackMelee {

    private final EntitySkeleton entity;
    private final double moveSpeedAmp;
    private int attackCooldown;
    private final float maxAttackDistance;

    private int attackTime = -1;
    private int seeTime;
    private boolean strafingClockwise;
    private boolean strafingBackwards;
    private int strafingTime = -1;

    public EntityAISwitchBetweenRangedAndMelee(EntitySkeletonWarrior skeleton, double speedAmplifier, int delay, float maxDistance) {
        super(skeleton, speedAmplifier, false);
        this.entity = skeleton;
        this.moveSpeedAmp = speedAmplifier;
        this.attackCooldown = delay;
        // The range is kept squared to match distSq. A maxDistance of 15 gives 225, so strafing
        // backs off below 56.25 (7.5 blocks) and closes in above 168.75.
        this.maxAttackDistance = maxDistance * maxDistance;
    }

    /**
     * This sets the wait after each shot before the next draw; it takes effect from the next shot
     * onward.
     */
    public void setAttackCooldown(int cooldown) {
        this.attackCooldown = cooldown;
    }

    @Override
    public boolean func_75250_a() {
        return this.entity.func_70638_az() != null;
    }

    protected boolean isBowInMainhand() {
        return this.entity.func_184614_ca().func_77973_b() instanceof ItemBow;
    }

    @Override
    public boolean func_75253_b() {
        // With a bow, the task keeps running while a target exists or a path is still active.
        // Without a bow, the melee superclass decides.
        return (this.func_75250_a() || !this.entity.func_70661_as().func_75500_f()) && this.isBowInMainhand() || super.func_75253_b();
    }

    @Override
    public void func_75249_e() {
        super.func_75249_e();
        this.entity.func_184724_a(true);
    }

    @Override
    public void func_75251_c() {
    	   super.func_75251_c();
        this.entity.func_184724_a(false);
        this.seeTime = 0;
        this.attackTime = -1;
        this.entity.func_184602_cy();
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase target = this.entity.func_70638_az();
        if (target != null) {
            if (this.isBowInMainhand()) {
                double distSq = this.entity.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
                boolean canSee = this.entity.func_70635_at().func_75522_a(target);
                // seeTime counts up for consecutive ticks with the target in sight and down for
                // ticks without it, and snaps to zero whenever sight changes. For example, 5 ticks
                // unseen gives -5, and the first tick seen resets it to 1.
                boolean wasSeen = this.seeTime > 0;
                if (canSee != wasSeen) {
                    this.seeTime = 0;
                }

                if (canSee) {
                    this.seeTime++;
                } else {
                    this.seeTime--;
                }

                // The entity halts only after 20 straight ticks of sight within range; otherwise
                // it paths toward the target, and strafingTime -1 marks that strafing is off.
                if (distSq <= this.maxAttackDistance && this.seeTime >= 20) {
                    this.entity.func_70661_as().func_75499_g();
                    ++this.strafingTime;
                } else {
                    this.entity.func_70661_as().func_75497_a(target, this.moveSpeedAmp);
                    this.strafingTime = -1;
                }

                // Every 20 strafing ticks, each direction flips independently with a 30% chance,
                // so movement does not follow a fixed pattern.
                if (this.strafingTime >= 20) {
                    if ((double) this.entity.func_70681_au().nextFloat() < 0.3D) {
                        this.strafingClockwise = !this.strafingClockwise;
                    }

                    if ((double) this.entity.func_70681_au().nextFloat() < 0.3D) {
                        this.strafingBackwards = !this.strafingBackwards;
                    }

                    this.strafingTime = 0;
                }

                // A negative strafingTime means the entity is pathing, so it only turns to look;
                // while strafing, the distance band forces its forward or backward choice.
                if (this.strafingTime > -1) {
                    if (distSq > (this.maxAttackDistance * 0.75F)) {
                        this.strafingBackwards = false;
                    } else if (distSq < (this.maxAttackDistance * 0.25F)) {
                        this.strafingBackwards = true;
                    }

                    this.entity.func_70605_aq().func_188488_a(this.strafingBackwards ? -0.5F : 0.5F, this.strafingClockwise ? 0.5F : -0.5F);
                    this.entity.func_70625_a(target, 30.0F, 30.0F);
                } else {
                    this.entity.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
                }

                // While drawing, the item is released if the target has been unseen for more than
                // 60 ticks. With sight, the arrow fires once the charge reaches 20 ticks, with
                // power taken from the bow's velocity curve for that charge.
                if (this.entity.func_184587_cr()) {
                    if (!canSee && this.seeTime < -60) {
                        this.entity.func_184602_cy();
                    } else if (canSee) {
                        int chargeTime = this.entity.func_184612_cw();
                        if (chargeTime >= 20) {
                            this.entity.func_184602_cy();
                            this.entity.func_82196_d(target, ItemBow.func_185059_b(chargeTime));
                            this.attackTime = this.attackCooldown;
                        }
                    }
                } else if (--this.attackTime <= 0 && this.seeTime >= -60) {
                    this.entity.func_184598_c(EnumHand.MAIN_HAND);
                }

            } else {
                // Leftover sideways input from strafing is cleared before the melee superclass
                // takes over movement.
                this.entity.func_184646_p(0.0F);
                super.func_75246_d();
            }
        }

    }

}
