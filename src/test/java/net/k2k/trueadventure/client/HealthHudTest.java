/*
 * Records every textured rectangle the in-game HUD draws by swapping in a GuiIngameForge whose
 * rectangle method appends "x,y u,v" to a static list. Boot sets up a client world and a fixture
 * player, sets func_70606_j and one attribute's base value to 7, and makes that player the view
 * entity. Each test clears the list and the bound textures, runs one HUD pass, then counts entries
 * by texture coordinates and checks the row heights GuiIngameForge reports.
 */
package net.k2k.trueadventure.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.fml.relauncher.Side;

/** With health regen off the HUD shows the mod's hearts and armour and no food bar; with it on, the vanilla HUD. */
public class HealthHudTest {

    /**
     * Static because the anonymous GUI built in boot writes to it across all tests; drawHud
     * empties it before each pass.
     */
    private static final List<String> drawn = new ArrayList<>();
    private static Minecraft mc;
    private static EntityPlayer player;

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.CLIENT);
        mc = Minecraft.func_71410_x();
        mc.field_71456_v = new GuiIngameForge(mc) {
            @Override
            public void func_73729_b(int x, int y, int u, int v, int width, int height) {
                // Width and height are dropped, so entries match only on position and texture
                // coordinates.
                drawn.add(x + "," + y + " " + u + "," + v);
            }
        };
        mc.field_71441_e = new WorldClient();
        player = ModFixture.player(mc.field_71441_e);
        player.func_70606_j(7);
        player.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7);
        mc.func_175607_a(player);
    }

    @Test
    public void heartsAndArmourAreDrawnInPlaceOfTheFoodBar() {
        drawHud();
        assertEquals(39, GuiIngameForge.left_height);
        assertEquals(49, GuiIngameForge.right_height);
        // Expects ten icons with u 16 and v 0, all at y 201, stepping left by 8 from x 194: 194,
        // 186 and so on down to 122.
        assertEquals(IntStream.range(0, 10).mapToObj(i -> (194 - 8 * i) + ",201 16,0").collect(Collectors.toList()), drawn("16,0"));
        assertEquals(3, drawn("52,0").size());
        // An exact entry pins one icon's position and texture, not just a count.
        assertEquals(1, drawn("146,201 61,0").size());
        assertEquals(3, drawn("34,9").size());
        assertEquals(1, drawn("271,201 25,9").size());
        assertEquals(6, drawn("16,9").size());
        // The first texture bound during the pass must be the vanilla icons sheet.
        assertEquals("minecraft:textures/gui/icons.png", Rendering.bound().get(0));
    }

    @Test
    public void nothingIsDrawnForAViewThatIsNoPlayer() {
        // The view is put back in the finally block, so later tests still draw for the player even
        // if this pass throws.
        mc.func_175607_a(new EntityZombie(mc.field_71441_e));
        try {
            drawHud();
        } finally {
            mc.func_175607_a(player);
        }
        assertTrue(drawn.isEmpty());
    }

    @Test
    public void withRegenOnTheVanillaHudStays() {
        // Restored in the finally block because the flag is static and the other tests expect it
        // to be true.
        ModConfig.disableHealthRegen = false;
        try {
            drawHud();
        } finally {
            ModConfig.disableHealthRegen = true;
        }
        // With regen on, the left height is 59 rather than 39, and the recording method is never
        // reached.
        assertEquals(59, GuiIngameForge.left_height);
        assertTrue(drawn.isEmpty());
    }

    private static void drawHud() {
        drawn.clear();
        Rendering.clear();
        ((GuiIngameForge) mc.field_71456_v).func_175180_a(0);
    }

    /**
     * Matches on the end of each entry, so "16,0" selects by texture coordinates at any position.
     * A longer part such as "146,201 61,0" selects one exact icon.
     */
    private static List<String> drawn(String part) {
        return drawn.stream().filter(d -> d.endsWith(part)).collect(Collectors.toList());
    }
}
