// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui {
    protected final Minecraft mc;
    /**
     * Never advances here; the game increments it every tick.
     */
    public int updateCounter;

    public GuiIngame(Minecraft mc) {
        this.mc = mc;
    }

    public int func_73834_c() {
        return updateCounter;
    }
}
