// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;

public class EntityAIMoveIndoors extends EntityAIBase {
    private final EntityCreature entity;
    private BlockPos shelter;

    public EntityAIMoveIndoors(EntityCreature entity) {
        this.entity = entity;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (entity.field_70170_p.func_72935_r() && !entity.field_70170_p.func_72911_I()) return false;
        BlockPos here = new BlockPos(entity);
        if (!entity.field_70170_p.func_175678_i(here) || entity.func_70681_au().nextInt(50) != 0) return false;
        // The game heads for a door of the nearest village; this stub picks any random air block
        // hidden from the sky.
        for (int i = 0; i < 10; i++) {
            BlockPos pos = here.func_177982_a(entity.func_70681_au().nextInt(16) - 8, entity.func_70681_au().nextInt(6) - 3, entity.func_70681_au().nextInt(16) - 8);
            if (!entity.field_70170_p.func_175678_i(pos) && entity.field_70170_p.func_175623_d(pos)) {
                shelter = pos;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean func_75253_b() { return !entity.func_70661_as().func_75500_f(); }

    @Override
    public void func_75249_e() {
        entity.func_70661_as().func_75492_a(shelter.func_177958_n() + 0.5D, shelter.func_177956_o(), shelter.func_177952_p() + 0.5D, 1.0D);
    }
}
