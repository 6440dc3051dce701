// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> FACTORIES = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) {
        FACTORIES.put(entityClass, factory);
    }

    /**
     * Forge's version takes the target render map as a second argument, whereas this one always
     * writes into the manager's own field_78729_o map.
     */
    public static void loadEntityRenderers(RenderManager manager) {
        for (Map.Entry<Class<? extends Entity>, IRenderFactory<? extends Entity>> e : FACTORIES.entrySet()) {
            Render<? extends Entity> render = e.getValue().createRenderFor(manager);
            manager.field_78729_o.put(e.getKey(), render);
        }
    }

    public static Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> getFactories() {
        return Collections.unmodifiableMap(FACTORIES);
    }
}
