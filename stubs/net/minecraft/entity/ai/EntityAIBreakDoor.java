// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import net.minecraft.block.BlockDoor;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;

public class EntityAIBreakDoor extends EntityAIBase {
    protected final EntityLiving field_75356_a;
    protected BlockPos field_179507_b;
    private int breakingTime;

    public EntityAIBreakDoor(EntityLiving entity) {
        this.field_75356_a = entity;
    }

    private BlockPos doorAhead() {
        float yaw = field_75356_a.field_70177_z * 0.017453292F;
        BlockPos front = new BlockPos(field_75356_a.field_70165_t - Math.sin(yaw), field_75356_a.field_70163_u, field_75356_a.field_70161_v + Math.cos(yaw));
        return field_75356_a.field_70170_p.func_180495_p(front).func_177230_c() instanceof BlockDoor ? front : null;
    }

    @Override
    public boolean func_75250_a() {
        // The game also needs the mobGriefing rule and a closed door on the mob's path; this stub
        // takes any door block straight ahead, open or not.
        if (field_75356_a.field_70170_p.func_175659_aa() != EnumDifficulty.HARD) return false;
        field_179507_b = doorAhead();
        return field_179507_b != null;
    }

    @Override
    public boolean func_75253_b() {
        return breakingTime <= 240 && field_75356_a.field_70170_p.func_180495_p(field_179507_b).func_177230_c() instanceof BlockDoor
                && field_75356_a.func_174818_b(field_179507_b) < 4.0D;
    }

    @Override
    public void func_75249_e() { breakingTime = 0; }

    @Override
    public void func_75246_d() {
        if (++breakingTime == 240) field_75356_a.field_70170_p.func_175698_g(field_179507_b);
    }
}
