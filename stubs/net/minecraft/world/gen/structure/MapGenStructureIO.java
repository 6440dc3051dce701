// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

// Names under which structure starts and pieces are saved, and their rebuilding from NBT.
public class MapGenStructureIO {
    /**
     * These maps start empty here. The game's class fills them with the vanilla structures in a
     * static initializer.
     */
    private static final Map<String, Class<? extends StructureStart>> startNameToClass = new HashMap<>();
    private static final Map<Class<? extends StructureStart>, String> startClassToName = new HashMap<>();
    private static final Map<String, Class<? extends StructureComponent>> componentNameToClass = new HashMap<>();
    private static final Map<Class<? extends StructureComponent>, String> componentClassToName = new HashMap<>();

    public static void func_143034_b(Class<? extends StructureStart> startClass, String name) {
        startNameToClass.put(name, startClass);
        startClassToName.put(startClass, name);
    }

    public static void func_143031_a(Class<? extends StructureComponent> componentClass, String name) {
        componentNameToClass.put(name, componentClass);
        componentClassToName.put(componentClass, name);
    }

    public static String func_143036_a(StructureComponent component) { return componentClassToName.get(component.getClass()); }

    @Nullable
    public static StructureComponent func_143032_b(NBTTagCompound tag, World world) {
        Class<? extends StructureComponent> c = componentNameToClass.get(tag.func_74779_i("id"));
        if (c == null) return null;
        try {
            StructureComponent component = c.newInstance();
            component.func_143009_a(world, tag);
            return component;
        } catch (ReflectiveOperationException e) {
            // A failed instantiation throws here. The game's method logs a warning and returns
            // null instead.
            throw new IllegalStateException("Failed to create structure component " + tag.func_74779_i("id"), e);
        }
    }
}
