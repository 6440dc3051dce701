// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Stores nothing itself, unlike the game's map-backed registry: each query goes to the
 * constructor's functions.
 */
public class RegistryNamespaced<K, V> implements Iterable<V> {
    private final Function<K, V> lookup;
    private final Function<V, K> reverse;
    private final Supplier<Set<K>> keys;
    private final Supplier<Iterable<V>> values;

    public RegistryNamespaced(Function<K, V> lookup, Function<V, K> reverse, Supplier<Set<K>> keys, Supplier<Iterable<V>> values) {
        this.lookup = lookup;
        this.reverse = reverse;
        this.keys = keys;
        this.values = values;
    }

    public V func_82594_a(K key) { return lookup.apply(key); }
    public K func_177774_c(V value) { return reverse.apply(value); }
    public boolean func_148741_d(K key) { return lookup.apply(key) != null; }
    public Set<K> func_148742_b() { return keys.get(); }

    @Override
    public Iterator<V> iterator() { return values.get().iterator(); }
}
