/*
 * Two checks on the drowned and the nether cyclop. The first spawns each on a stone floor with a
 * player two blocks away. It sets the player as the mob's target and updates only the mob until
 * the player is hurt or 100 updates pass. The second reads the cyclop's trident key id after the
 * drowned class is loaded. It then loads the cyclop class alone in a separate class loader and
 * compares the two ids.
 */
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
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Trident throwers fight a near target in melee; the cyclop's trident flag has its own data key. */
public class TridentThrowerTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void drownedAndCyclopHitATargetTwoBlocksAway() {
        for (String name : new String[] {"drowned", "nether_cyclop"}) {
            WorldServer world = ModFixture.world(0);
            Mobs.floor(world, 64);
            EntityLiving mob = Mobs.spawn(world, name, 0.5D, 64.0D, 0.5D);
            // The player sits at x 2.5 against the mob's 0.5, two blocks off. That is inside the
            // range where these mobs are expected to fight in melee.
            EntityPlayerMP player = Mobs.player(world, 2.5D, 0.5D);
            mob.func_70624_b(player);
            // Only the mob is updated, not the world, so any loss of health comes from the mob's
            // own attack. The loop stops at the first damage or after 100 updates.
            for (int tick = 0; tick < 100 && player.func_110143_aJ() == player.func_110138_aP(); tick++) mob.func_70071_h_();
            assertTrue(name, player.func_110143_aJ() < player.func_110138_aP());
        }
    }

    @Test
    public void cyclopKeyDoesNotDependOnLoadOrder() throws Exception {
        // Here the drowned's key is made first; a fresh loader makes the cyclop's first.
        Class.forName(EntityDrowned.class.getName());
        // This is the key's id as assigned in this loader, where the drowned class was made first.
        int drownedFirst = EntityNetherCyclop.HAS_TRIDENT.func_187155_a();
        // Every class-path entry becomes a URL, so the new loader can find the mod and game
        // classes by itself.
        String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
        URL[] urls = new URL[path.length];
        for (int i = 0; i < path.length; i++) urls[i] = new File(path[i]).toURI().toURL();
        // The parent is the system loader's parent, so class-path classes are not handed to their
        // already loaded copies and are defined afresh. try-with-resources closes the loader
        // afterwards.
        try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getSystemClassLoader().getParent())) {
            // Reflection is needed because the freshly loaded class is not the EntityNetherCyclop
            // this test compiled against. Passing true runs its static initialiser, which makes
            // the key in the new loader.
            Object key = Class.forName(EntityNetherCyclop.class.getName(), true, loader).getField("HAS_TRIDENT").get(null);
            // The id getter is also looked up by name, since the key's class lives in the fresh
            // loader. Equal ids show the key does not depend on which class is made first.
            assertEquals(drownedFirst, key.getClass().getMethod("func_187155_a").invoke(key));
        }
    }
}
