// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.api.moa;

public class MoaProperties {
    private final int maxJumps;
    private final float moaSpeed;

    public MoaProperties(int maxJumps, float moaSpeed) {
        this.maxJumps = maxJumps;
        this.moaSpeed = moaSpeed;
    }

    public int getMaxJumps() {
        return maxJumps;
    }

    public float getMoaSpeed() {
        return moaSpeed;
    }
}
