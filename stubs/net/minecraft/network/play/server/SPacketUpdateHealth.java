// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.network.play.server;

public class SPacketUpdateHealth implements net.minecraft.network.Packet<Object> {
    private final float health;
    private final int foodLevel;
    private final float saturationLevel;

    public SPacketUpdateHealth(float health, int foodLevel, float saturationLevel) {
        this.health = health;
        this.foodLevel = foodLevel;
        this.saturationLevel = saturationLevel;
    }

    public float func_149332_c() { return health; }
    public int func_149330_d() { return foodLevel; }
    public float func_149331_e() { return saturationLevel; }
}
