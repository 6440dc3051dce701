// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.gui;

public class FontRenderer {
    // no glyph atlas here: every character advances the default 6 pixels
    public int func_78256_a(String text) { return text == null ? 0 : text.length() * 6; }

    // draws nothing (no GL); returns the x after the text, as the game does
    public int func_78276_b(String text, int x, int y, int color) { return x + func_78256_a(text); }
}
