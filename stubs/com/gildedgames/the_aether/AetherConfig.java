// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether;

public class AetherConfig {
    public static final Spawnrates spawnrates = new Spawnrates();

    public static class Spawnrates {
        public int aechorplant_spawnrate = 10;
    }
}
