package net.k2k.trueadventure;

import java.io.File;
import java.nio.file.Files;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Boots True Adventure once per JVM through the stand-in FML loader, as the host does. Every test
 * class runs in its own JVM, so each boots the side it asks for.
 */
public final class ModFixture {

    private static Side booted;

    private ModFixture() {
    }

    public static synchronized void boot(Side side) throws Exception {
        if (booted == null) {
            File gameDir = gameDir(side);
            // A config left by an earlier run would be read instead of written.
            Files.deleteIfExists(configFile(side).toPath());
            Loader.instance().loadMod(TrueAdventureMod.class, side, gameDir);
            booted = side;
        } else if (booted != side) {
            throw new IllegalStateException("The mod is already loaded on the " + booted + " side");
        }
    }

    public static File configFile(Side side) {
        return new File(gameDir(side), "config/true_adventure.cfg");
    }

    private static File gameDir(Side side) {
        return new File("target/test-game/" + side.name().toLowerCase());
    }
}
