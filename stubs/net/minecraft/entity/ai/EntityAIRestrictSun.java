// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.pathfinding.PathNavigateGround;

public class EntityAIRestrictSun extends EntityAIBase {
    private final EntityCreature entity;

    public EntityAIRestrictSun(EntityCreature creature) {
        this.entity = creature;
    }

    @Override
    public boolean func_75250_a() {
        return entity.field_70170_p.func_72935_r() && entity.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b() && entity.func_70661_as() instanceof PathNavigateGround;
    }

    @Override
    public void func_75249_e() { ((PathNavigateGround) entity.func_70661_as()).func_179685_e(true); }

    @Override
    public void func_75251_c() { ((PathNavigateGround) entity.func_70661_as()).func_179685_e(false); }
}
