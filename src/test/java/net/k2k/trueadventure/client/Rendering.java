/*
 * Shared test helpers that look up the renderer the render manager maps to an entity class, draw
 * with it at the origin, and read back the textures bound in that draw. clear must run before a
 * draw so that bound and the recorded GlStateManager calls describe that draw alone. render calls
 * clear itself, while callers that post events must call clear first.
 */
package net.k2k.trueadventure.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

/** Draws an entity with the renderer the mod bound to its class, as the game's render manager does. */
final class Rendering {

    /**
     * Prefix of every mod entity texture; tests compare bound locations against it as strings.
     */
    static final String ENTITY = "true_adventure:textures/entity/";

    private Rendering() {
    }

    @SuppressWarnings("unchecked")
    static <R extends Render<?>> R renderer(Class<? extends Entity> type) {
        // The cast is unchecked, so asking for the wrong renderer type only fails where the caller
        // uses the result.
        return (R) Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(type);
    }

    /** The textures bound while drawing the entity at partial tick 0. */
    static List<String> render(Entity entity) {
        clear();
        // A class with no mapped renderer gives null here, and the draw then throws.
        Rendering.<Render<Entity>>renderer(entity.getClass()).func_76986_a(entity, 0, 0, 0, 0, 0);
        return bound();
    }

    static void clear() {
        Minecraft.func_71410_x().func_110434_K().bound.clear();
        GlStateManager.CALLS.clear();
    }

    static List<String> bound() {
        List<String> paths = new ArrayList<>();
        // The locations are copied into strings, so the result stays intact after the next clear
        // empties the live list.
        Minecraft.func_71410_x().func_110434_K().bound.forEach(location -> paths.add(location.toString()));
        return paths;
    }
}
