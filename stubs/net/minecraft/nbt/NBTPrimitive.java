// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    protected abstract Number value();

    public long func_150291_c() { return value().longValue(); }
    /**
     * Truncates toward zero; the game floors floats and doubles, so -1.5 gives -2 there.
     */
    public int func_150287_d() { return value().intValue(); }
    public short func_150289_e() { return value().shortValue(); }
    public byte func_150290_f() { return value().byteValue(); }
    public double func_150286_g() { return value().doubleValue(); }
    public float func_150288_h() { return value().floatValue(); }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && value().equals(((NBTPrimitive) o).value());
    }

    @Override
    public int hashCode() { return value().hashCode(); }

    @Override
    public String toString() { return String.valueOf(value()); }
}
