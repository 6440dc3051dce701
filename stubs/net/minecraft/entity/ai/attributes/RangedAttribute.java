// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final IAttribute parent;
    private final String name;
    private final double defaultValue, minimumValue, maximumValue;
    private boolean shouldWatch;

    public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimumValue, double maximumValue) {
        if (minimumValue > maximumValue) throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
        if (defaultValue < minimumValue || defaultValue > maximumValue) throw new IllegalArgumentException("Default value must be within the range");
        this.parent = parent;
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    public RangedAttribute func_111112_a(boolean watch) {
        shouldWatch = watch;
        return this;
    }

    @Override public String func_111108_a() { return name; }
    @Override public double func_111109_a(double value) { return Math.max(minimumValue, Math.min(maximumValue, value)); }
    @Override public double func_111110_b() { return defaultValue; }
    @Override public boolean func_111111_c() { return shouldWatch; }
    @Override public IAttribute func_180372_d() { return parent; }

    @Override public int hashCode() { return name.hashCode(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof IAttribute && name.equals(((IAttribute) o).func_111108_a());
    }

    @Override public String toString() { return name; }
}
