// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    protected boolean field_75297_f;
    protected EntityLivingBase field_188509_g;
    private int targetUnseenTicks;

    public EntityAITarget(EntityCreature creature, boolean checkSight) {
        this.field_75299_d = creature;
        this.field_75297_f = checkSight;
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase target = field_75299_d.func_70638_az();
        if (target == null) target = field_188509_g;
        if (target == null || !target.func_70089_S()) return false;
        // Unlike Minecraft, this stub keeps a target that is on the same team as its owner.
        double range = func_111175_f();
        if (field_75299_d.func_70068_e(target) > range * range) return false;
        if (target instanceof EntityPlayer && ((EntityPlayer) target).field_71075_bZ.field_75102_a) return false;
        if (field_75297_f) {
            if (field_75299_d.func_70635_at().func_75522_a(target)) targetUnseenTicks = 0;
            else if (++targetUnseenTicks > 60) return false;
        }
        field_75299_d.func_70624_b(target);
        return true;
    }

    protected double func_111175_f() {
        IAttributeInstance range = field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
        return range == null ? 16.0D : range.func_111126_e();
    }

    @Override
    public void func_75249_e() { targetUnseenTicks = 0; }

    @Override
    public void func_75251_c() {
        field_75299_d.func_70624_b(null);
        field_188509_g = null;
    }

    protected boolean func_75296_a(@Nullable EntityLivingBase target, boolean includeInvincibles) {
        if (target == null || target == field_75299_d || !target.func_70089_S()) return false;
        if (!field_75299_d.func_70686_a(target.getClass())) return false;
        if (field_75299_d instanceof EntityTameable && ((EntityTameable) field_75299_d).func_70909_n()) {
            EntityTameable tame = (EntityTameable) field_75299_d;
            if (target instanceof EntityTameable && tame.func_184753_b() != null && tame.func_184753_b().equals(((EntityTameable) target).func_184753_b())) return false;
            if (target == tame.func_70902_q()) return false;
        }
        if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer) target).field_71075_bZ.field_75102_a) return false;
        // This stub skips Minecraft's team, home-distance and nearby-only checks before the sight
        // test.
        return !field_75297_f || field_75299_d.func_70635_at().func_75522_a(target);
    }
}
