// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block.material;

public enum EnumPushReaction {
    /**
     * The game also has IGNORE and PUSH_ONLY.
     */
    NORMAL, DESTROY, BLOCK
}
