// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class RenderManager {
    /**
     * Starts with no renderers registered, unlike Minecraft's constructor.
     */
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
    public TextureManager field_78724_e;

    public RenderManager() {
        this(new TextureManager());
    }

    public RenderManager(TextureManager textureManager) {
        this.field_78724_e = textureManager;
    }
}
