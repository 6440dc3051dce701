// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.multiplayer;

public class PlayerControllerMP {
    public boolean func_78755_b() {
        return true;
    }
}
