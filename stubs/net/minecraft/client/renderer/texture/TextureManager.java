// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final List<ResourceLocation> bound = new ArrayList<>();

    /**
     * Only records each location, while Minecraft's loads and binds it.
     */
    public void func_110577_a(ResourceLocation location) {
        bound.add(location);
    }
}
