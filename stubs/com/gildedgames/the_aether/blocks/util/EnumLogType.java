// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.blocks.util;

public enum EnumLogType implements net.minecraft.util.IStringSerializable {
    Skyroot(0, "skyroot"), Oak(1, "golden_oak");

    private final int meta;
    private final String name;

    EnumLogType(int meta, String name) {
        this.meta = meta;
        this.name = name;
    }

    public int getMeta() {
        return meta;
    }

    public String func_176610_l() {
        return name;
    }
}
