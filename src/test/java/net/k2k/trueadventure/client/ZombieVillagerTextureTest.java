/*
 * Checks that rendering a zombie villager with a profession opens one resource per frame, closes
 * each one, and finally binds the mod's farmer skin. A counting resource manager replaces the
 * client's own before any rendering, so every lookup the renderer makes during the frames passes
 * through it and bumps the shared static counters. The renderer is then drawn three times, and
 * both counters must equal that frame count.
 */
package net.k2k.trueadventure.client;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** The zombie villager renderer binds the profession's skin and closes each resource it opens to find it. */
public class ZombieVillagerTextureTest {

    /**
     * Static so the anonymous manager and resource below can bump them; nothing here resets them,
     * so only this single test may rely on their values.
     */
    private static int opened, closed;

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.CLIENT);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachFrameClosesTheResourceItOpens() {
        Minecraft mc = Minecraft.func_71410_x();
        // Installed before the renderer is fetched or run, so every resource lookup made during
        // the frames below counts toward opened.
        mc.resourceManager = new IReloadableResourceManager() {
            @Override
            public IResource func_110536_a(ResourceLocation location) {
                opened++;
                return new IResource() {
                    @Override
                    public ResourceLocation func_177241_a() {
                        return location;
                    }

                    @Override
                    public InputStream func_110527_b() {
                        // An empty stream: the test checks only that each resource is closed, not
                        // what it holds.
                        return new ByteArrayInputStream(new byte[0]);
                    }

                    @Override
                    public void close() {
                        closed++;
                    }
                };
            }

            @Override
            public void func_110542_a(IResourceManagerReloadListener listener) {
            }
        };
        EntityZombieVillager zombie = new EntityZombieVillager(ModFixture.world(0));
        zombie.setForgeProfession(new VillagerRegistry.VillagerProfession("minecraft:farmer", "", ""));
        Render<EntityZombieVillager> render = (Render<EntityZombieVillager>) mc.func_175598_ae().field_78729_o.get(EntityZombieVillager.class);
        // Three frames must give three opens, and a resource left open in any frame would leave
        // closed below opened.
        for (int frame = 0; frame < 3; frame++) render.func_76986_a(zombie, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        assertEquals(3, opened);
        assertEquals(3, closed);
        List<ResourceLocation> bound = mc.func_110434_K().bound;
        // Only the last bind is checked, so textures bound earlier in a frame don't affect the
        // result.
        assertEquals(new ResourceLocation("true_adventure", "textures/entity/zombie_villager/farmer.png"), bound.get(bound.size() - 1));
    }
}
