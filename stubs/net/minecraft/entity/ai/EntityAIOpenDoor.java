// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;

public class EntityAIOpenDoor extends EntityAIBase {
    private final EntityLiving entity;
    private final boolean closeDoor;
    private BlockPos doorPosition;
    private int closeDoorTemporisation;

    public EntityAIOpenDoor(EntityLiving entity, boolean shouldClose) {
        this.entity = entity;
        this.closeDoor = shouldClose;
    }

    @Override
    public boolean func_75250_a() {
        float yaw = entity.field_70177_z * 0.017453292F;
        BlockPos front = new BlockPos(entity.field_70165_t - Math.sin(yaw), entity.field_70163_u, entity.field_70161_v + Math.cos(yaw));
        // The game finds the door along the mob's path and only opens wooden ones; this stub takes
        // any door block straight ahead.
        if (!(entity.field_70170_p.func_180495_p(front).func_177230_c() instanceof BlockDoor)) return false;
        doorPosition = front;
        return true;
    }

    @Override
    public boolean func_75253_b() { return closeDoor && closeDoorTemporisation > 0; }

    @Override
    public void func_75249_e() {
        closeDoorTemporisation = 20;
        toggle(true);
    }

    @Override
    public void func_75251_c() {
        if (closeDoor) toggle(false);
    }

    @Override
    public void func_75246_d() { --closeDoorTemporisation; }

    private void toggle(boolean open) {
        IBlockState state = entity.field_70170_p.func_180495_p(doorPosition);
        if (!(state.func_177230_c() instanceof BlockDoor)) return;
        BlockPos lower = state.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.LOWER ? doorPosition : doorPosition.func_177977_b();
        IBlockState lowerState = entity.field_70170_p.func_180495_p(lower);
        if (lowerState.func_177230_c() instanceof BlockDoor && lowerState.func_177229_b(BlockDoor.field_176519_b) != open) {
            // Unlike the game, toggling here plays no door sound.
            entity.field_70170_p.func_180501_a(lower, lowerState.func_177226_a(BlockDoor.field_176519_b, open), 10);
        }
    }
}
