/*
 * Spawns a vanilla evoker in a fixture world, calls func_70624_b with a fixture player and ticks
 * the world five times. It then draws the evoker with whatever renderer the render manager maps to
 * EntityEvoker. The assertion expects field_78808_h of the model's field_178723_h part to be 2.0,
 * within 0.06, so the draw must reflect the state those ticks produced.
 */
package net.k2k.trueadventure.client;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** The custom evoker renderer raises the evoker's arms while its spell task casts. */
public class EvokerCastingPoseTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.CLIENT);
    }

    @SuppressWarnings("unchecked")
    private static ModelBiped render(EntityEvoker evoker) {
        // The renderer is looked up by class, so whatever renderer is registered for EntityEvoker
        // at that moment is the one drawn with.
        RenderLivingBase<EntityEvoker> renderer = (RenderLivingBase<EntityEvoker>) Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(EntityEvoker.class);
        renderer.func_76986_a(evoker, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        return (ModelBiped) renderer.func_177087_b();
    }

    @Test
    public void armsGoUpWhileTheSpellTaskCasts() {
        World world = ModFixture.world(0);
        EntityEvoker evoker = new EntityEvoker(world);
        world.func_72838_d(evoker);
        evoker.func_70624_b(ModFixture.player(world));
        // The five ticks give the spell task time to run before the draw.
        for (int tick = 0; tick < 5; tick++) {
            world.func_72835_b();
        }
        assertEquals(2.0F, render(evoker).field_178723_h.field_78808_h, 0.06F);
    }
}
