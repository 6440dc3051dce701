// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;
import net.minecraftforge.client.GuiIngameForge;

public class Minecraft {
    private static Minecraft instance;

    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public float renderPartialTicks;
    public WorldClient field_71441_e;
    public net.minecraft.entity.player.EntityPlayer field_71439_g;
    public PlayerControllerMP field_71442_b = new PlayerControllerMP();
    public final Profiler field_71424_I = new Profiler();
    public GuiIngame field_71456_v;
    public IReloadableResourceManager resourceManager = new SimpleReloadableResourceManager();
    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager(textureManager);
    private Entity renderViewEntity;
    public final FontRenderer field_71466_p = new FontRenderer();

    private Minecraft() {
        field_71456_v = new GuiIngameForge(this);
    }

    /**
     * Creates the instance on the first call, whereas the game sets it once in its constructor at
     * startup.
     */
    public static synchronized Minecraft func_71410_x() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public float func_184121_ak() {
        return renderPartialTicks;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    /**
     * Only tells the reload listeners; the game first rebuilds and reloads the resource-pack list.
     */
    public void func_110436_a() {
        if (resourceManager instanceof SimpleReloadableResourceManager) {
            ((SimpleReloadableResourceManager) resourceManager).notifyReloadListeners();
        }
    }

    public Entity func_175606_aa() {
        return renderViewEntity;
    }

    public void func_175607_a(Entity entity) {
        renderViewEntity = entity;
    }

    /**
     * Runs the task at once on the calling thread and returns a finished future; the game queues
     * it when called off the main thread.
     */
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        task.run();
        return Futures.immediateFuture(null);
    }
}
