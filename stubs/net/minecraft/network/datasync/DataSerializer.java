// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
    T func_192717_a(T value);
}
