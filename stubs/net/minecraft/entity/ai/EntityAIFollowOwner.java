// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIFollowOwner extends EntityAIBase {
    private final EntityTameable tameable;
    private final double followSpeed;
    private final float minDist, maxDist;
    private EntityLivingBase owner;
    private int timeToRecalcPath;

    public EntityAIFollowOwner(EntityTameable tameable, double followSpeed, float minDist, float maxDist) {
        this.tameable = tameable;
        this.followSpeed = followSpeed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase o = tameable.func_70902_q();
        if (o == null || tameable.func_70906_o() || tameable.func_70068_e(o) < minDist * minDist) return false;
        owner = o;
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return !tameable.func_70661_as().func_75500_f() && tameable.func_70068_e(owner) > maxDist * maxDist && !tameable.func_70906_o();
    }

    @Override
    public void func_75249_e() { timeToRecalcPath = 0; }

    @Override
    public void func_75251_c() {
        owner = null;
        tameable.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        tameable.func_70671_ap().func_75651_a(owner, 10.0F, 40.0F);
        if (tameable.func_70906_o() || --timeToRecalcPath > 0) return;
        timeToRecalcPath = 10;
        if (!tameable.func_70661_as().func_75497_a(owner, followSpeed) && tameable.func_70068_e(owner) >= 144.0D) {
            // The game searches blocks around the owner for solid ground with air above and skips
            // leashed or riding pets; this stub teleports straight onto the owner.
            tameable.func_70012_b(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v, tameable.field_70177_z, tameable.field_70125_A);
            tameable.func_70661_as().func_75499_g();
        }
    }
}
