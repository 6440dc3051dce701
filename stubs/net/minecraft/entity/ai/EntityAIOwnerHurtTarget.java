// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtTarget extends EntityAITarget {
    private final EntityTameable tameable;
    private EntityLivingBase target;
    private int timestamp;

    public EntityAIOwnerHurtTarget(EntityTameable tameable) {
        super(tameable, false);
        this.tameable = tameable;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (!tameable.func_70909_n() || tameable.func_70906_o()) return false;
        EntityLivingBase owner = tameable.func_70902_q();
        if (owner == null) return false;
        target = owner.func_110144_aD();
        return owner.func_142013_aG() != timestamp && func_75296_a(target, false) && tameable.func_142018_a(target, owner);
    }

    @Override
    public void func_75249_e() {
        field_75299_d.func_70624_b(target);
        EntityLivingBase owner = tameable.func_70902_q();
        if (owner != null) timestamp = owner.func_142013_aG();
        super.func_75249_e();
    }
}
