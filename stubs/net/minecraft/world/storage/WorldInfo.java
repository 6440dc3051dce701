// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;

public class WorldInfo {
    private long seed;
    private long totalTime;
    private long worldTime;
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private boolean hardcore;
    private boolean thundering;

    public long func_76063_b() { return seed; }
    public void setSeed(long seed) { this.seed = seed; }
    public long func_82573_f() { return totalTime; }
    public void func_82572_b(long time) { this.totalTime = time; }
    public long func_76073_f() { return worldTime; }
    public void func_76068_b(long time) { this.worldTime = time; }
    public EnumDifficulty func_176130_y() { return difficulty; }
    public void func_176144_a(EnumDifficulty difficulty) { this.difficulty = difficulty; }
    public boolean func_76093_s() { return hardcore; }
    public void setHardcore(boolean hardcore) { this.hardcore = hardcore; }
    public boolean func_76061_m() { return thundering; }
    public void func_76069_a(boolean thundering) { this.thundering = thundering; }
}
