// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int width;
    private final int height;

    public ScaledResolution(Minecraft mc) {
        // Ignores the GUI scale option, so this is always the automatic scale: 854 by 480 gives
        // factor 2, so 427 by 240.
        int s = 1;
        while (mc.field_71443_c / (s + 1) >= 320 && mc.field_71440_d / (s + 1) >= 240) {
            s++;
        }
        width = (int) Math.ceil(mc.field_71443_c / (double) s);
        height = (int) Math.ceil(mc.field_71440_d / (double) s);
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }
}
