/*
 * Exercises the mod's entity renderers on the client fixture through Rendering, which draws an
 * entity and reports the textures bound in order. One client world, built once in boot, backs
 * every entity. The tests read the bound texture list, the rotate calls recorded during a draw,
 * whether a RenderLivingEvent.Pre was cancelled, or the arm-pose field a draw leaves on a
 * renderer's shared ModelBiped. Each helper clears the recorded state before it reads, so every
 * result comes from a single draw.
 */
package net.k2k.trueadventure.client;

import static net.k2k.trueadventure.ModFixture.item;
import static net.k2k.trueadventure.client.Rendering.ENTITY;
import static net.k2k.trueadventure.client.Rendering.render;
import static net.k2k.trueadventure.client.Rendering.renderer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.TrueAdventureMod;
import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.entity.EntityCopperGolem;
import net.k2k.trueadventure.entity.EntityDrowned;
import net.k2k.trueadventure.entity.EntityHuman;
import net.k2k.trueadventure.entity.EntityPigmanArcher;
import net.k2k.trueadventure.entity.projectile.EntityGoldenTrident;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** The mod's entity renderers: textures, layers, golem sway, the iron golem's look, arm poses, human skins, projectiles. */
public class EntityRenderersTest {

    /**
     * Created after boot so the fixture is up before any entity is constructed.
     */
    private static WorldClient world;

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.CLIENT);
        world = new WorldClient();
    }

    @Test
    public void everyEntityIsDrawnWithItsModelTextureAndLayers() {
        // Only entries whose registry namespace equals the mod's id are checked; entities from
        // vanilla or other mods are skipped.
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()) {
            if (entry.getRegistryName().func_110624_b().equals(TrueAdventureMod.MODID)) {
                Render<Entity> renderer = renderer(entry.getEntityClass());
                List<String> bound = render(entry.newInstance(world));
                // The registry name is the failure message, so a failure names the entity that
                // bound nothing.
                assertFalse(entry.getRegistryName().toString(), bound.isEmpty());
                // Non-living renderers only need to bind something. Living ones must also have a
                // model, and the first texture they bind, the main skin, must sit under the mod's
                // entity folder.
                if (renderer instanceof RenderLivingBase) {
                    assertTrue(((RenderLivingBase<?>) renderer).func_177087_b() != null && bound.get(0).startsWith(ENTITY));
                }
            }
        }
        // From here on, index 0 is the main skin and index 1 is the first layer, so these checks
        // also fix the order in which layers draw.
        assertEquals(Arrays.asList(ENTITY + "sentry_golem.png", ENTITY + "sentry_golem_glow.png"), render(create("sentry_golem")));
        assertEquals(ENTITY + "blaze_knight_glow.png", render(create("blaze_knight")).get(1));
        assertEquals(ENTITY + "cyclop_eye.png", render(create("nether_cyclop")).get(1));
        assertEquals(ENTITY + "nether_spider_eyes.png", render(create("nether_spider")).get(1));
        assertEquals(ENTITY + "froggy.png", render(create("froggy_villager")).get(0));
        // The arrow binds the vanilla arrow texture and nothing else.
        assertEquals(Collections.singletonList("minecraft:textures/entity/projectiles/arrow.png"), render(create("rogue_arrow")));
        // The trident renderer draws an item sprite, and the stack it gives for an entity must
        // hold the golden_trident item.
        RenderSnowball<EntityGoldenTrident> trident = renderer(EntityGoldenTrident.class);
        assertSame(item("golden_trident"), trident.func_177082_d(new EntityGoldenTrident(world)).func_77973_b());
    }

    @Test
    public void golemsRollAsTheyWalk() {
        EntityCopperGolem golem = new EntityCopperGolem(world);
        // With field_184619_aG at 10 and field_70721_aZ at 0.5, the draw rolls by 1.5. Dropping
        // field_70721_aZ to 0.005 leaves no roll at all, so a small enough value turns the sway
        // off rather than just shrinking it.
        golem.field_184619_aG = 10;
        golem.field_70721_aZ = 0.5F;
        render(golem);
        assertEquals(1.5F, roll(), 0.01F);
        golem.field_70721_aZ = 0.005F;
        render(golem);
        assertEquals(0, roll(), 0);
    }

    @Test
    public void theIronGolemIsDrawnWithTheModsLookOnlyWhileTheFlagIsOn() {
        EntityIronGolem golem = new EntityIronGolem(world);
        // A true return means a handler cancelled the event. In that case the handler must have
        // bound the mod's iron golem skin itself.
        assertTrue(preRender(golem));
        assertEquals(Collections.singletonList(ENTITY + "iron_golem.png"), Rendering.bound());
        assertFalse(preRender(new EntityZombie(world)));
        // The flag is static config shared by every test, so the finally block restores it even
        // when an assertion fails.
        ModConfig.reimaginedVillagers = false;
        try {
            assertFalse(preRender(golem));
            assertTrue(Rendering.bound().isEmpty());
        } finally {
            ModConfig.reimaginedVillagers = true;
        }
    }

    @Test
    public void armedMobsRaiseTheirArmsForWhatTheyHold() {
        EntityDrowned drowned = new EntityDrowned(world);
        drowned.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item("golden_trident")));
        // Holding the golden trident gives the item pose, and after func_70624_b with a zombie it
        // gives the bow pose. The diamond trident gives the empty pose even then, so the raised
        // pose depends on which item is held.
        assertEquals(ModelBiped.ArmPose.ITEM, pose(drowned));
        drowned.func_70624_b(new EntityZombie(world));
        assertEquals(ModelBiped.ArmPose.BOW_AND_ARROW, pose(drowned));
        drowned.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item("diamond_trident")));
        assertEquals(ModelBiped.ArmPose.EMPTY, pose(drowned));
        EntityPigmanArcher archer = new EntityPigmanArcher(world);
        // For the archer, func_184724_a alone switches between the bow pose and the empty pose.
        archer.func_184724_a(true);
        assertEquals(ModelBiped.ArmPose.BOW_AND_ARROW, pose(archer));
        archer.func_184724_a(false);
        assertEquals(ModelBiped.ArmPose.EMPTY, pose(archer));
    }

    @Test
    public void humansWearTheSkinOfTheirVariantAndHoldWithTheMainHand() {
        EntityHuman human = new EntityHuman(world);
        human.setHumanVariant(7);
        // An item held only in the off hand must leave the pose empty. That pose is read below
        // from the model that the draw just before it left behind.
        human.func_184611_a(EnumHand.OFF_HAND, new ItemStack(item("barley")));
        assertEquals(Collections.singletonList(ENTITY + "human/rana.png"), render(human));
        assertEquals(ModelBiped.ArmPose.EMPTY, model(EntityHuman.class).field_187076_m);
        human.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item("barley")));
        assertEquals(ModelBiped.ArmPose.ITEM, pose(human));
        // A variant with no skin of its own, such as 99, falls back to classic_steve.
        human.setHumanVariant(99);
        assertEquals(Collections.singletonList(ENTITY + "human/classic_steve.png"), render(human));
    }

    /**
     * Builds an entity from its registry entry under the mod's namespace, the same way the loop
     * above does.
     */
    private static Entity create(String name) {
        return ForgeRegistries.ENTITIES.getValue(ModFixture.name(name)).newInstance(world);
    }

    private static boolean preRender(EntityLivingBase entity) {
        Rendering.clear();
        // Recorded state is cleared first, so a handler that draws leaves only its own textures.
        // Forge's post returns true when a handler cancelled the event.
        return MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, null, 0, 1, 2, 3));
    }

    private static ModelBiped.ArmPose pose(EntityLivingBase entity) {
        // There is one model per renderer, so reading its pose field right after a draw gives the
        // pose that draw set.
        render(entity);
        return model(entity.getClass()).field_187076_m;
    }

    private static ModelBiped model(Class<? extends Entity> type) {
        return (ModelBiped) Rendering.<RenderLivingBase<?>>renderer(type).func_177087_b();
    }

    /** The roll about the Z axis the last draw applied, 0 if none. */
    private static float roll() {
        // Keeps rotate calls whose fourth argument is 1 and maps each to its angle. The reduce
        // keeps the last angle, and its seed of 0 is the result when no such call was recorded.
        return GlStateManager.CALLS.stream().filter(c -> c.name.equals("rotate") && c.args[3] == 1)
                .map(c -> c.args[0]).reduce(0F, (a, b) -> b);
    }
}
