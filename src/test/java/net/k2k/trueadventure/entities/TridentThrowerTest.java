package net.k2k.trueadventure.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.entity.EntityDrowned;
import net.k2k.trueadventure.entity.EntityNetherCyclop;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** E4: trident throwers fight a near target in melee; the cyclop's trident flag has its own data key. */
public class TridentThrowerTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void drownedAndCyclopHitATargetTwoBlocksAway() {
        for (String name : new String[] {"drowned", "nether_cyclop"}) {
            WorldServer world = ModFixture.world(0);
            for (int x = -2; x <= 4; x++) {
                for (int z = -2; z <= 2; z++) world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
            }
            EntityLiving mob = (EntityLiving) ForgeRegistries.ENTITIES.getValue(ModFixture.name(name)).newInstance(world);
            mob.func_70107_b(0.5D, 64.0D, 0.5D);
            EntityPlayerMP player = ModFixture.player(world);
            player.func_70107_b(2.5D, 64.0D, 0.5D);
            world.func_72838_d(mob);
            world.func_72838_d(player);
            mob.func_70624_b(player);
            for (int tick = 0; tick < 100 && player.func_110143_aJ() == player.func_110138_aP(); tick++) mob.func_70071_h_();
            assertTrue(name, player.func_110143_aJ() < player.func_110138_aP());
        }
    }

    @Test
    public void cyclopKeyDoesNotDependOnLoadOrder() throws Exception {
        // Here the drowned's key is made first; a fresh loader makes the cyclop's first.
        Class.forName(EntityDrowned.class.getName());
        int drownedFirst = EntityNetherCyclop.HAS_TRIDENT.func_187155_a();
        String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
        URL[] urls = new URL[path.length];
        for (int i = 0; i < path.length; i++) urls[i] = new File(path[i]).toURI().toURL();
        try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getSystemClassLoader().getParent())) {
            Object key = Class.forName(EntityNetherCyclop.class.getName(), true, loader).getField("HAS_TRIDENT").get(null);
            assertEquals(drownedFirst, key.getClass().getMethod("func_187155_a").invoke(key));
        }
    }
}
