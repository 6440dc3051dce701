// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;

public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean entityCallsForHelp;
    private final Class<?>[] excludedReinforcementTypes;
    private int revengeTimerOld;

    public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excludedReinforcementTypes) {
        super(creature, true);
        this.entityCallsForHelp = entityCallsForHelp;
        this.excludedReinforcementTypes = excludedReinforcementTypes;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        return field_75299_d.func_142015_aE() != revengeTimerOld && func_75296_a(field_75299_d.func_70643_av(), false);
    }

    @Override
    public void func_75249_e() {
        EntityLivingBase attacker = field_75299_d.func_70643_av();
        field_75299_d.func_70624_b(attacker);
        field_188509_g = attacker;
        revengeTimerOld = field_75299_d.func_142015_aE();
        if (entityCallsForHelp) {
            double range = func_111175_f();
            AxisAlignedBB box = new AxisAlignedBB(field_75299_d.field_70165_t, field_75299_d.field_70163_u, field_75299_d.field_70161_v,
                    field_75299_d.field_70165_t + 1.0D, field_75299_d.field_70163_u + 1.0D, field_75299_d.field_70161_v + 1.0D).func_72314_b(range, 10.0D, range);
            for (EntityCreature other : field_75299_d.field_70170_p.func_72872_a(field_75299_d.getClass(), box)) {
                // The game also skips helpers on the attacker's team and, for tamed mobs, those
                // with a different owner; this stub has neither check.
                if (other == field_75299_d || other.func_70638_az() != null) continue;
                boolean excluded = false;
                for (Class<?> c : excludedReinforcementTypes) if (other.getClass() == c) excluded = true;
                if (!excluded) other.func_70624_b(attacker);
            }
        }
        super.func_75249_e();
    }
}
