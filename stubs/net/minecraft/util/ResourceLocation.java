// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a;
    protected final String field_110625_b;

    protected ResourceLocation(int unused, String... parts) {
        field_110626_a = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0].toLowerCase(Locale.ROOT);
        field_110625_b = parts[1].toLowerCase(Locale.ROOT);
    }

    public ResourceLocation(String name) {
        this(0, split(name));
    }

    public ResourceLocation(String namespace, String path) {
        this(0, namespace, path);
    }

    /**
     * A namespace of one character before the colon is kept here, whereas Minecraft's split leaves
     * the namespace as minecraft for such a name.
     */
    protected static String[] split(String name) {
        int i = name.indexOf(':');
        return i >= 0 ? new String[]{name.substring(0, i), name.substring(i + 1)} : new String[]{"minecraft", name};
    }

    public String func_110623_a() { return field_110625_b; }
    public String func_110624_b() { return field_110626_a; }
    public String getPath() { return field_110625_b; }
    public String getNamespace() { return field_110626_a; }

    @Override
    public String toString() { return field_110626_a + ":" + field_110625_b; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation r = (ResourceLocation) o;
        return field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
    }

    @Override
    public int hashCode() { return 31 * field_110626_a.hashCode() + field_110625_b.hashCode(); }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = field_110626_a.compareTo(o.field_110626_a);
        return c != 0 ? c : field_110625_b.compareTo(o.field_110625_b);
    }
}
