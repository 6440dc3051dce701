// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class EntityAIFleeSun extends EntityAIBase {
    private final EntityCreature creature;
    private final double movementSpeed;
    private Vec3d shelter;

    public EntityAIFleeSun(EntityCreature creature, double movementSpeed) {
        this.creature = creature;
        this.movementSpeed = movementSpeed;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (!creature.field_70170_p.func_72935_r() || !creature.func_70027_ad()) return false;
        if (!creature.field_70170_p.func_175678_i(new BlockPos(creature.field_70165_t, creature.func_174813_aQ().field_72338_b, creature.field_70161_v))) return false;
        if (!creature.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b()) return false;
        for (int i = 0; i < 10; i++) {
            BlockPos pos = new BlockPos(creature).func_177982_a(creature.func_70681_au().nextInt(20) - 10, creature.func_70681_au().nextInt(6) - 3, creature.func_70681_au().nextInt(20) - 10);
            // The game also requires the spot's path weight to be negative; this stub accepts any
            // block hidden from the sky.
            if (!creature.field_70170_p.func_175678_i(pos)) {
                shelter = new Vec3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean func_75253_b() { return !creature.func_70661_as().func_75500_f(); }

    @Override
    public void func_75249_e() {
        creature.func_70661_as().func_75492_a(shelter.field_72450_a, shelter.field_72448_b, shelter.field_72449_c, movementSpeed);
    }
}
