// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> values = new TreeMap<>();
    private boolean dirty;

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        int id;
        if (NEXT_ID.containsKey(clazz)) {
            id = NEXT_ID.get(clazz) + 1;
        } else {
            id = 0;
            for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
                if (NEXT_ID.containsKey(c)) {
                    id = NEXT_ID.get(c) + 1;
                    break;
                }
            }
        }
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        NEXT_ID.put(clazz, id);
        return new DataParameter<>(id, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int id = key.func_187155_a();
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        // Unlike Minecraft, which also throws when the key's serializer is not registered with
        // DataSerializers, this stub accepts any serializer.
        if (values.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        values.put(id, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        int id = key.func_187155_a();
        if (!values.containsKey(id)) throw new IllegalArgumentException("Getting unregistered data " + key + " on " + entity.getClass().getName());
        return (T) values.get(id);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        T old = func_187225_a(key);
        if (old == null ? value != null : !old.equals(value)) {
            // This stub stores the serializer's copy of the value and keeps only one dirty flag
            // for the whole manager, while Minecraft stores the value as given and also marks that
            // entry dirty.
            values.put(key.func_187155_a(), key.func_187156_b().func_192717_a(value));
            entity.func_184206_a(key);
            dirty = true;
        }
    }

    public boolean func_187223_a() { return dirty; }
}
