/*
 * Lets an EntityImp drift to nearby open air while it has no attack target. The start check rolls
 * a 1-in-4 chance, and only when the move helper has no move in progress. On start it tries up to
 * five random offsets within 5 blocks horizontally and 2 vertically. It sends the imp at speed 0.4
 * to the centre of the first air block it finds. The task continues while that move is in progress
 * and no target appears.
 */
package net.k2k.trueadventure.entity.ai;

import net.k2k.trueadventure.entity.EntityImp;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;

public class EntityAIMoveRandom extends EntityAIBase {

    private final EntityImp imp;

    public EntityAIMoveRandom(EntityImp imp) {
        this.imp = imp;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        // Only fly randomly if we don't have a target
        return this.imp.func_70638_az() == null && 
               !this.imp.func_70605_aq().func_75640_a() && 
               this.imp.func_70681_au().nextInt(4) == 0; // 25% chance to start moving
    }

    @Override
    public boolean func_75253_b() {
        return this.imp.func_70605_aq().func_75640_a() && this.imp.func_70638_az() == null;
    }

    @Override
    public void func_75249_e() {
        BlockPos pos = new BlockPos(this.imp);
        // Try to find an air block near the imp
        for (int i = 0; i < 5; i++) {
            BlockPos targetPos = pos.func_177982_a(
                this.imp.func_70681_au().nextInt(11) - 5,
                this.imp.func_70681_au().nextInt(5) - 2,
                this.imp.func_70681_au().nextInt(11) - 5
            );
            // If none of the five tries is air, no move is set, so the continue check fails at
            // once and the task ends.
            if (this.imp.field_70170_p.func_175623_d(targetPos)) {
                // The 0.5 offsets aim at the centre of the air block rather than its corner.
                this.imp.func_70605_aq().func_75642_a((double)targetPos.func_177958_n() + 0.5D, (double)targetPos.func_177956_o() + 0.5D, (double)targetPos.func_177952_p() + 0.5D, 0.4D);
                return;
            }
        }
    }
}
