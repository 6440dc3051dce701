// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIWander extends EntityAIBase {
    protected final EntityCreature field_75457_a;
    protected double field_75455_b, field_75453_c, field_75454_d;
    protected final double field_75456_e;
    protected int field_179481_f;
    protected boolean field_179482_g;

    public EntityAIWander(EntityCreature creature, double speed) {
        this(creature, speed, 120);
    }

    public EntityAIWander(EntityCreature creature, double speed, int chance) {
        this.field_75457_a = creature;
        this.field_75456_e = speed;
        this.field_179481_f = chance;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        // Unlike Minecraft, this stub does not refuse to wander when the entity's idle time has
        // reached 100.
        if (!field_179482_g && field_75457_a.func_70681_au().nextInt(field_179481_f) != 0) return false;
        Vec3d pos = func_190864_f();
        if (pos == null) return false;
        field_75455_b = pos.field_72450_a;
        field_75453_c = pos.field_72448_b;
        field_75454_d = pos.field_72449_c;
        field_179482_g = false;
        return true;
    }

    @Nullable
    protected Vec3d func_190864_f() {
        return RandomPositionGenerator.func_75463_a(field_75457_a, 10, 7);
    }

    @Override
    public boolean func_75253_b() { return !field_75457_a.func_70661_as().func_75500_f(); }

    @Override
    public void func_75249_e() {
        field_75457_a.func_70661_as().func_75492_a(field_75455_b, field_75453_c, field_75454_d, field_75456_e);
    }

    public void func_179480_f() { field_179482_g = true; }

    public void func_179479_b(int chance) { field_179481_f = chance; }
}
