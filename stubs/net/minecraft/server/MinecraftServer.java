// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.server;

public class MinecraftServer {
    private final net.minecraft.advancements.AdvancementManager advancementManager = new net.minecraft.advancements.AdvancementManager();

    public net.minecraft.advancements.AdvancementManager func_191949_aK() { return advancementManager; }
}
