// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

public class Gui {
    public static final ResourceLocation field_110324_m = new ResourceLocation("minecraft", "textures/gui/icons.png");

    /**
     * Draws nothing, unlike the game, which draws that texture region as a quad.
     */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
