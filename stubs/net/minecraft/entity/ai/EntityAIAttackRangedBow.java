// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemBow;
import net.minecraft.util.EnumHand;

public class EntityAIAttackRangedBow<T extends net.minecraft.entity.monster.EntityMob & net.minecraft.entity.IRangedAttackMob> extends EntityAIBase {
    private final T entity;
    private final double moveSpeedAmp;
    private int attackCooldown;
    private final float maxAttackDistance;
    private int attackTime = -1;
    private int seeTime;

    public EntityAIAttackRangedBow(T mob, double moveSpeedAmp, int attackCooldown, float maxAttackDistance) {
        this.entity = mob;
        this.moveSpeedAmp = moveSpeedAmp;
        this.attackCooldown = attackCooldown;
        this.maxAttackDistance = maxAttackDistance * maxAttackDistance;
        func_75248_a(3);
    }

    public void func_189428_b(int cooldown) { attackCooldown = cooldown; }

    protected boolean func_188498_f() {
        return entity.func_184614_ca().func_77973_b() instanceof ItemBow;
    }

    @Override
    public boolean func_75250_a() {
        return entity.func_70638_az() != null && func_188498_f();
    }

    @Override
    public boolean func_75253_b() {
        return (func_75250_a() || !entity.func_70661_as().func_75500_f()) && func_188498_f();
    }

    @Override
    public void func_75249_e() {
        entity.func_184724_a(true);
    }

    @Override
    public void func_75251_c() {
        entity.func_184724_a(false);
        seeTime = 0;
        attackTime = -1;
        entity.func_184602_cy();
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase target = entity.func_70638_az();
        if (target == null) return;
        double distSq = entity.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
        boolean canSee = entity.func_70635_at().func_75522_a(target);
        if (canSee != seeTime > 0) seeTime = 0;
        seeTime += canSee ? 1 : -1;
        // Unlike the game's bow goal, which strafes around a target it can see and backs off when
        // close, this stub only halts or paths straight at it and keeps no strafing state.
        if (distSq <= maxAttackDistance && seeTime >= 20) entity.func_70661_as().func_75499_g();
        else entity.func_70661_as().func_75497_a(target, moveSpeedAmp);
        entity.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        if (entity.func_184587_cr()) {
            if (!canSee && seeTime < -60) {
                entity.func_184602_cy();
            } else if (canSee) {
                int charge = entity.func_184612_cw();
                if (charge >= 20) {
                    entity.func_184602_cy();
                    entity.func_82196_d(target, ItemBow.func_185059_b(charge));
                    attackTime = attackCooldown;
                }
            }
        } else if (--attackTime <= 0 && seeTime >= -60) {
            entity.func_184598_c(EnumHand.MAIN_HAND);
        }
    }
}
