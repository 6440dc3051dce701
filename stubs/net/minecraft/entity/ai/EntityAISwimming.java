// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAISwimming(EntityLiving entity) {
        this.entity = entity;
        func_75248_a(4);
        entity.func_70661_as().func_189566_q().func_186316_c(true);
    }

    /**
     * Only water starts this stub's task, unlike Minecraft, which also swims in lava.
     */
    @Override
    public boolean func_75250_a() { return entity.func_70090_H(); }

    @Override
    public void func_75246_d() {
        if (entity.func_70681_au().nextFloat() < 0.8F) entity.func_70637_d(true);
    }
}
