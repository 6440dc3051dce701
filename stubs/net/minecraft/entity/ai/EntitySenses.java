// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntitySenses {
    private final EntityLiving entity;
    private final Set<Entity> seen = new HashSet<>();
    private final Set<Entity> unseen = new HashSet<>();

    public EntitySenses(EntityLiving entity) {
        this.entity = entity;
    }

    public void func_75523_a() {
        seen.clear();
        unseen.clear();
    }

    public boolean func_75522_a(Entity target) {
        if (seen.contains(target)) return true;
        if (unseen.contains(target)) return false;
        // Unlike Minecraft, this stub does not time this sight check in the profiler.
        boolean canSee = entity.func_70685_l(target);
        (canSee ? seen : unseen).add(target);
        return canSee;
    }
}
