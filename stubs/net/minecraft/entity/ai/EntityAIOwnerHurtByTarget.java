// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtByTarget extends EntityAITarget {
    private final EntityTameable tameable;
    private EntityLivingBase attacker;
    private int timestamp;

    public EntityAIOwnerHurtByTarget(EntityTameable tameable) {
        super(tameable, false);
        this.tameable = tameable;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (!tameable.func_70909_n() || tameable.func_70906_o()) return false;
        EntityLivingBase owner = tameable.func_70902_q();
        if (owner == null) return false;
        attacker = owner.func_70643_av();
        return owner.func_142015_aE() != timestamp && func_75296_a(attacker, false) && tameable.func_142018_a(attacker, owner);
    }

    @Override
    public void func_75249_e() {
        field_75299_d.func_70624_b(attacker);
        EntityLivingBase owner = tameable.func_70902_q();
        if (owner != null) timestamp = owner.func_142015_aE();
        super.func_75249_e();
    }
}
