package net.k2k.trueadventure.compat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** What the compat tests share: the item stacks lying in a world, and calls to private handlers. */
final class HandlerCalls {

    private HandlerCalls() {
    }

    static List<ItemStack> dropped(World world) {
        List<ItemStack> stacks = new ArrayList<>();
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityItem) {
                stacks.add(((EntityItem) entity).func_92059_d());
            }
        }
        return stacks;
    }

    /** Calls the private method of that name declared by owner, as woven code would call it. */
    static Object call(Class<?> owner, Object target, String name, Object... args) throws Throwable {
        for (Method m : owner.getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                try {
                    return m.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(owner.getName() + "." + name);
    }
}
