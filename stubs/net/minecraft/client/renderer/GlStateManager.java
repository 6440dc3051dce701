// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sends nothing to OpenGL, unlike the game; each call is appended to CALLS, with booleans as 1 or
 * 0 and blend factors as these enums' ordinals rather than GL constants.
 */
public class GlStateManager {
    public static final List<Call> CALLS = new ArrayList<>();

    public static final class Call {
        public final String name;
        public final float[] args;

        Call(String name, float[] args) {
            this.name = name;
            this.args = args;
        }

        @Override
        public String toString() {
            return name + Arrays.toString(args);
        }
    }

    private static void record(String name, float... args) {
        CALLS.add(new Call(name, args));
    }

    public static void func_179094_E() { record("pushMatrix"); }
    public static void func_179121_F() { record("popMatrix"); }
    public static void func_179147_l() { record("enableBlend"); }
    public static void func_179084_k() { record("disableBlend"); }
    public static void func_179141_d() { record("enableAlpha"); }
    public static void func_179118_c() { record("disableAlpha"); }
    public static void func_179132_a(boolean flag) { record("depthMask", flag ? 1 : 0); }

    public static void func_187401_a(SourceFactor src, DestFactor dst) {
        record("blendFunc", src.ordinal(), dst.ordinal());
    }

    public static void func_179131_c(float r, float g, float b, float a) { record("color", r, g, b, a); }
    public static void func_179152_a(float x, float y, float z) { record("scale", x, y, z); }
    public static void func_179109_b(float x, float y, float z) { record("translate", x, y, z); }
    public static void func_179114_b(float angle, float x, float y, float z) { record("rotate", angle, x, y, z); }

    /**
     * Only three factors each, where the game's enums cover every GL blend factor.
     */
    public enum DestFactor { ZERO, ONE, ONE_MINUS_SRC_ALPHA }
    public enum SourceFactor { ZERO, ONE, SRC_ALPHA }
}
