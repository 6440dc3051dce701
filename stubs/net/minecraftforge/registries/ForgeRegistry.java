// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryModifiable<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    private final ResourceLocation name;
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private final Consumer<V> onAdd;

    public ForgeRegistry(ResourceLocation name, Class<V> type, Consumer<V> onAdd) {
        this.name = name;
        this.type = type;
        this.onAdd = onAdd;
        synchronized (ALL) {
            if (ALL.containsKey(name)) {
                throw new IllegalArgumentException("Registry already exists: " + name);
            }
            ALL.put(name, this);
        }
    }

    public ForgeRegistry(ResourceLocation name, Class<V> type) {
        this(name, type, null);
    }

    public static Collection<ForgeRegistry<?>> getAll() {
        synchronized (ALL) {
            return new ArrayList<>(ALL.values());
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends IForgeRegistryEntry<T>> ForgeRegistry<T> byType(Class<T> type) {
        for (ForgeRegistry<?> r : getAll()) {
            if (r.type == type) {
                return (ForgeRegistry<T>) r;
            }
        }
        return null;
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    public Class<V> getRegistrySuperType() {
        return type;
    }

    /**
     * Entries get no numeric ids here, and the registry is never locked or frozen. Forge assigns
     * an id per entry and refuses changes once the registry is locked.
     */
    public void register(V value) {
        if (value == null) {
            throw new NullPointerException("Can't add null-object to the registry " + name);
        }
        ResourceLocation key = value.getRegistryName();
        if (key == null) {
            throw new NullPointerException("Can't use a null-name for the registry " + name + ", object " + value);
        }
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException("Object " + value + " is not a " + type.getName());
        }
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name);
        }
        if (keys.containsKey(value)) {
            throw new IllegalArgumentException("The object " + value + " has been registered twice in " + name);
        }
        entries.put(key, value);
        keys.put(value, key);
        if (onAdd != null) {
            onAdd.accept(value);
        }
    }

    @SafeVarargs
    public final void registerAll(V... values) {
        for (V v : values) {
            register(v);
        }
    }

    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    public boolean containsValue(V value) {
        return keys.containsKey(value);
    }

    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    public Collection<V> getValuesCollection() {
        return Collections.unmodifiableCollection(entries.values());
    }

    public List<V> getValues() {
        return Collections.unmodifiableList(new ArrayList<>(entries.values()));
    }

    public Iterator<V> iterator() {
        return getValues().iterator();
    }

    /**
     * Unlike Forge, clear and remove here are never refused, since this stub has no locked state.
     */
    public void clear() {
        entries.clear();
        keys.clear();
    }

    public V remove(ResourceLocation key) {
        V value = entries.remove(key);
        if (value != null) {
            keys.remove(value);
        }
        return value;
    }

    public String toString() {
        return "Registry[" + name + ", " + entries.size() + " entries]";
    }
}
