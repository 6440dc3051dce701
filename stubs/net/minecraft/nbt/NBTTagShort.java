// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
    private final short data;

    public NBTTagShort(short data) { this.data = data; }

    @Override protected Number value() { return data; }
    @Override public byte func_74732_a() { return 2; }
    @Override public NBTTagShort func_74737_b() { return new NBTTagShort(data); }
}
