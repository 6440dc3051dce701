// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import java.util.Comparator;
import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIAvoidEntity<T extends net.minecraft.entity.Entity> extends EntityAIBase {
    protected EntityCreature field_75380_a;
    private final double farSpeed, nearSpeed;
    protected T field_75376_d;
    private final float avoidDistance;
    private final Class<T> classToAvoid;
    private final Predicate<? super T> avoidTargetSelector;
    private Vec3d escape;

    public EntityAIAvoidEntity(EntityCreature creature, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
        this(creature, classToAvoid, Predicates.alwaysTrue(), avoidDistance, farSpeed, nearSpeed);
    }

    public EntityAIAvoidEntity(EntityCreature creature, Class<T> classToAvoid, Predicate<? super T> avoidTargetSelector, float avoidDistance, double farSpeed, double nearSpeed) {
        this.field_75380_a = creature;
        this.classToAvoid = classToAvoid;
        this.avoidTargetSelector = avoidTargetSelector;
        this.avoidDistance = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        List<T> list = field_75380_a.field_70170_p.func_175647_a(classToAvoid, field_75380_a.func_174813_aQ().func_72314_b(avoidDistance, 3.0D, avoidDistance),
                e -> e != null && e != field_75380_a && e.func_70089_S() && field_75380_a.func_70635_at().func_75522_a(e) && avoidTargetSelector.apply(e));
        if (list.isEmpty()) return false;
        // The game takes the first entity in the list without sorting, and its filter also skips
        // teammates and players in creative or spectator mode; this stub sorts by distance and has
        // neither exclusion.
        list.sort(Comparator.comparingDouble(e -> field_75380_a.func_70068_e(e)));
        field_75376_d = list.get(0);
        Vec3d from = new Vec3d(field_75376_d.field_70165_t, field_75376_d.field_70163_u, field_75376_d.field_70161_v);
        Vec3d target = RandomPositionGenerator.func_75461_b(field_75380_a, 16, 7, from);
        if (target == null || field_75376_d.func_70092_e(target.field_72450_a, target.field_72448_b, target.field_72449_c) < field_75376_d.func_70068_e(field_75380_a)) return false;
        escape = target;
        return true;
    }

    @Override
    public boolean func_75253_b() { return !field_75380_a.func_70661_as().func_75500_f(); }

    @Override
    public void func_75249_e() {
        field_75380_a.func_70661_as().func_75492_a(escape.field_72450_a, escape.field_72448_b, escape.field_72449_c, farSpeed);
    }

    @Override
    public void func_75251_c() { field_75376_d = null; }

    @Override
    public void func_75246_d() {
        if (field_75376_d == null) return;
        field_75380_a.func_70661_as().func_75489_a(field_75380_a.func_70068_e(field_75376_d) < 49.0D ? nearSpeed : farSpeed);
    }
}
