/*
 * Drives every renderer the client render manager holds, plus a few states that reach extra
 * textures. It then checks that each distinct texture bound under the true_adventure namespace
 * opens from the resource manager. Bound textures pile up in the texture manager's live list,
 * which is read once at the end. A texture that fails to open throws, which fails the test through
 * the method's throws clause, and the count of 57 fixes how many distinct textures these draws
 * reach.
 */
package net.k2k.trueadventure.client;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.entity.EntityHuman;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;

/** Every texture the mod's renderers, layers and armour bind ships with the mod. */
public class RendererTexturesTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.CLIENT);
    }

    @Test
    public void everyBoundTextureOfTheModExists() throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        World world = new WorldClient();
        // Held as a live reference and never cleared, so it gathers textures from every draw
        // below.
        List<ResourceLocation> bound = mc.func_110434_K().bound;
        for (Class<? extends Entity> type : mc.func_175598_ae().field_78729_o.keySet()) {
            // Every class in the map needs a public constructor taking a World, or getConstructor
            // throws and the test fails.
            render(type.getConstructor(World.class).newInstance(world));
        }
        EntityWither wither = new EntityWither(world);
        // 220 is the value VanillaReskinTest pairs with the wither's invulnerable texture, which a
        // fresh wither never binds.
        wither.func_82215_s(220);
        render(wither);
        // The mod draws the iron golem's look from the Pre event handler, as EntityRenderersTest
        // shows, so that event is posted here too.
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(new EntityIronGolem(world), null, 0, 0, 0, 0));
        String[] armour = {"farmer_hathelmet", "froggy_hathelmet", "blaze_knightshelmet"};
        // variant % 3 picks the helmet, so variants 0, 3, 6 and so on wear the first one, and
        // every helmet is worn by several skins.
        for (int variant = 0; variant < 16; variant++) {
            EntityHuman human = new EntityHuman(world);
            human.setHumanVariant(variant);
            human.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModFixture.item(armour[variant % 3])));
            render(human);
        }
        List<ResourceLocation> ours = new ArrayList<>();
        for (ResourceLocation texture : bound) {
            // Duplicates are skipped, so each texture is opened and counted only once.
            if (texture.func_110624_b().equals("true_adventure") && !ours.contains(texture)) {
                ours.add(texture);
                mc.func_110442_L().func_110536_a(texture).close();
            }
        }
        assertEquals(57, ours.size());
    }

    @SuppressWarnings("unchecked")
    private static void render(Entity entity) {
        Render<Entity> render = (Render<Entity>) Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(entity.getClass());
        render.func_76986_a(entity, 0, 0, 0, 0, 0);
    }
}
