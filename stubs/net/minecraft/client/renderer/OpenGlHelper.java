// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b = 1;

    /**
     * Records a lightmap call instead of setting GL texture coordinates.
     */
    public static void func_77475_a(int target, float x, float y) {
        GlStateManager.CALLS.add(new GlStateManager.Call("lightmap", new float[] {target, x, y}));
    }
}
