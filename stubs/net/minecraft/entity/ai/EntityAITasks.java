// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Minecraft's class takes a Profiler in its constructor and records goal sections; this stub has a
 * no-argument constructor and no profiling.
 */
public class EntityAITasks {
    public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();
    private final Set<EntityAITaskEntry> executingTaskEntries = new LinkedHashSet<>();
    private int tickCount;
    private final int tickRate = 3;

    public void func_75776_a(int priority, EntityAIBase task) {
        field_75782_a.add(new EntityAITaskEntry(priority, task));
    }

    public void func_85156_a(EntityAIBase task) {
        Iterator<EntityAITaskEntry> it = field_75782_a.iterator();
        while (it.hasNext()) {
            EntityAITaskEntry entry = it.next();
            if (entry.field_75733_a == task) {
                if (entry.field_188524_c) {
                    entry.field_188524_c = false;
                    entry.field_75733_a.func_75251_c();
                    executingTaskEntries.remove(entry);
                }
                it.remove();
                return;
            }
        }
    }

    public void func_75774_a() {
        if (tickCount++ % tickRate == 0) {
            for (EntityAITaskEntry entry : new ArrayList<>(field_75782_a)) {
                if (entry.field_188524_c) {
                    if (!canUse(entry) || !entry.field_75733_a.func_75253_b()) {
                        entry.field_188524_c = false;
                        entry.field_75733_a.func_75251_c();
                        executingTaskEntries.remove(entry);
                    }
                } else if (canUse(entry) && entry.field_75733_a.func_75250_a()) {
                    entry.field_188524_c = true;
                    entry.field_75733_a.func_75249_e();
                    executingTaskEntries.add(entry);
                }
            }
        } else {
            Iterator<EntityAITaskEntry> it = executingTaskEntries.iterator();
            while (it.hasNext()) {
                EntityAITaskEntry entry = it.next();
                if (!entry.field_75733_a.func_75253_b()) {
                    entry.field_188524_c = false;
                    entry.field_75733_a.func_75251_c();
                    it.remove();
                }
            }
        }
        for (EntityAITaskEntry entry : new ArrayList<>(executingTaskEntries)) entry.field_75733_a.func_75246_d();
    }

    /**
     * Unlike Minecraft, this stub has no disabled control flags, so no flag can block a task here.
     */
    private boolean canUse(EntityAITaskEntry entry) {
        for (EntityAITaskEntry other : field_75782_a) {
            if (other == entry || !other.field_188524_c) continue;
            if (entry.field_75731_b >= other.field_75731_b) {
                if ((entry.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) != 0) return false;
            } else if (!other.field_75733_a.func_75252_g()) {
                return false;
            }
        }
        return true;
    }

    public class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
