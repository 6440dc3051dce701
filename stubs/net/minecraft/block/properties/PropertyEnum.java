// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block.properties;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private final ImmutableSet<T> values;
    private final Map<String, T> byName = new HashMap<>();

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowed) {
        super(name, valueClass);
        values = ImmutableSet.copyOf(allowed);
        for (T t : values) {
            if (byName.put(t.func_176610_l(), t) != null) throw new IllegalArgumentException("Duplicate value name " + t.func_176610_l());
        }
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return func_177708_a(name, clazz, t -> true);
    }

    /**
     * The filter is a java.util.function.Predicate, where the game's factory takes Guava's
     * Predicate.
     */
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
        java.util.List<T> list = new java.util.ArrayList<>();
        for (T t : clazz.getEnumConstants()) if (filter.test(t)) list.add(t);
        return new PropertyEnum<>(name, clazz, list);
    }

    @SafeVarargs
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177706_a(String name, Class<T> clazz, T... values) {
        return new PropertyEnum<>(name, clazz, Arrays.asList(values));
    }

    @Override
    public Collection<T> func_177700_c() { return values; }

    @Override
    public Optional<T> func_185929_b(String value) { return Optional.fromNullable(byName.get(value)); }

    @Override
    public String func_177702_a(T value) { return value.func_176610_l(); }
}
