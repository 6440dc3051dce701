/*
 * Checks the mod's config file twice: once as written during boot, and once as a hand-edited file
 * read back by ModConfig.init from a folder of its own. Values are read from ModConfig's static
 * fields after init. Key counts come from counting the typed B:, I: and S: lines in the file.
 */
package net.k2k.trueadventure.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.config.ModConfig;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/** The config file written at start, and an edited file read back as ModConfig.init reads it. */
public class ConfigTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void aFreshFileHoldsEveryKey() throws IOException {
        assertEquals(30, keys(ModFixture.configFile(Side.SERVER)));
    }

    @Test
    public void anEditedFileIsReadBackClampedWithBadValuesAtTheirDefault() throws IOException {
        // A separate folder, so the edit never touches the file that the boot wrote.
        File dir = new File("target/test-game/edited-config");
        dir.mkdirs();
        File file = new File(dir, "true_adventure.cfg");
        Files.write(file.toPath(), Arrays.asList(
                "world_gen_settings {", "    I:pigmanVillageRarity=500", "    I:froggyVillageRarity=abc", "    I:willowTreeChance=-5", "}",
                "mobs {", "    S:humanFoodlist <", "        minecraft:apple", "        minecraft:bread", "     >", "}",
                "utility {", "    B:reimaginedWither=false", "}"), StandardCharsets.UTF_8);

        // ModConfig's fields are static, so this init replaces what the boot loaded for any later
        // test in the same JVM.
        ModConfig.init(new FMLPreInitializationEvent(dir));

        // 500 is clamped down to 200, "abc" is not a number and falls back to its default of 200,
        // and -5 is clamped up to 0.
        assertEquals(200, ModConfig.pigmanVillageRarity);
        assertEquals(200, ModConfig.froggyVillageRarity);
        assertEquals(0, ModConfig.willowTreeChance);
        assertArrayEquals(new String[] {"minecraft:apple", "minecraft:bread"}, ModConfig.humanFoodlist);
        assertFalse(ModConfig.reimaginedWither);
        // Keys missing from the file come back with their defaults and are written to it.
        assertEquals(18, ModConfig.netherForgeRecipes.length);
        assertEquals(30, keys(file));
    }

    /**
     * Counts lines whose first non-space text is B:, I: or S: followed by a colon, one per key;
     * list entries such as "minecraft:apple" sit on their own untyped lines and are not counted.
     */
    private static long keys(File file) throws IOException {
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8).stream().filter(l -> l.matches("\\s*[BIS]:.*")).count();
    }
}
