/*
 * Boots the mod on the client side once for the class. The test then runs the same registry and
 * config checks as StartTest through its shared assertRegistered, passing the client side so the
 * config is read from the client's directory.
 */
package net.k2k.trueadventure;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.entity.EntityImp;
import net.k2k.trueadventure.proxy.ClientProxy;
import net.k2k.trueadventure.render.RenderImp;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod started on the client side: the same content as on the server, the client proxy, and
 * the entity renderers built from the proxy's factories once the render manager exists.
 */
public class ClientStartTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.CLIENT);
    }

    @Test
    public void registersTheModsContentAndItsRenderers() {
        StartTest.assertRegistered(Side.CLIENT);
        assertTrue(TrueAdventureMod.PROXY instanceof ClientProxy);
        // field_78729_o is read as the render manager's map from entity class to renderer, so this
        // fails if no RenderImp was built for EntityImp.
        assertTrue(Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(EntityImp.class) instanceof RenderImp);
    }
}
