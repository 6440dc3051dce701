/*
 * Checks the skins and scales the mod applies when vanilla mobs are drawn through Rendering. A
 * villager's skin depends on a Forge profession plus a career index that arrives as a
 * MessageVillagerCareer, so the villager helper sends that message before drawing. Zombie
 * villagers use the profession alone. Scale is read back from the recorded GlStateManager calls,
 * and the wither helper turns each draw into "file scale" so several invulnerability states
 * compare as one list.
 */
package net.k2k.trueadventure.client;

import static net.k2k.trueadventure.client.Rendering.ENTITY;
import static net.k2k.trueadventure.client.Rendering.render;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.TrueAdventureMod;
import net.k2k.trueadventure.network.MessageVillagerCareer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerCareer;
import net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerProfession;
import net.minecraftforge.fml.relauncher.Side;

/** Villager skins by profession and synced career, zombie villagers, illagers, witch, wither (not the evoker's casting pose). */
public class VanillaReskinTest {

    private static WorldClient world;

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.CLIENT);
        world = new WorldClient();
    }

    @Test
    public void villagersWearTheSkinOfTheirCareerElseProfessionElseTheDefault() {
        VillagerProfession farmer = new VillagerProfession("minecraft:farmer", "", "");
        // The careers exist only because constructing them registers them on the profession in
        // order. Their indices follow that order, so career 1 is farmer and career 2 is fisherman.
        new VillagerCareer(farmer, "farmer");
        new VillagerCareer(farmer, "fisherman");
        // For a minecraft profession, the career skin sits at villager/<profession>/<career>.png.
        assertEquals(ENTITY + "villager/farmer/fisherman.png", villager(farmer, 2));
        // No farmer/farmer.png and no farmer.png: the default skin.
        assertEquals(ENTITY + "villager/villager.png", villager(farmer, 1));
        // Another mod's profession looks in its own folder; career 0 is no career.
        VillagerProfession librarian = new VillagerProfession("modx:librarian", "", "");
        new VillagerCareer(librarian, "cartographer");
        // Career 0 falls back to the profession's own file, here modx/librarian.png.
        assertEquals(ENTITY + "villager/modx/librarian.png", villager(librarian, 0));
        // With no profession at all the default skin is used, whatever the career.
        assertEquals(ENTITY + "villager/villager.png", villager(null, 2));
    }

    @Test
    public void zombieVillagersWearTheSkinOfTheirProfession() {
        EntityZombieVillager zombie = new EntityZombieVillager(world);
        zombie.setForgeProfession(new VillagerProfession("minecraft:smith", "", ""));
        // smith has its own skin, while butcher falls back to the default zombie villager skin, so
        // the fallback is decided per profession.
        assertEquals(Collections.singletonList(ENTITY + "zombie_villager/smith.png"), render(zombie));
        zombie.setForgeProfession(new VillagerProfession("minecraft:butcher", "", ""));
        assertEquals(Collections.singletonList(ENTITY + "zombie_villager/zombie_villager.png"), render(zombie));
    }

    @Test
    public void illagersAndTheWitchAreDrawnSmallerWithTheModsSkins() {
        assertEquals(ENTITY + "illager/vindicator.png", render(new EntityVindicator(world)).get(0));
        // 0.9375 is the last positive scale recorded while drawing, for both the vindicator and
        // the witch.
        assertEquals(0.9375F, scale(), 0);
        assertEquals(ENTITY + "illager/witch.png", render(new EntityWitch(world)).get(0));
        assertEquals(0.9375F, scale(), 0);
        // Only the evoker's skin is checked here; its casting pose is covered by
        // EvokerCastingPoseTest.
        assertEquals(ENTITY + "illager/evoker.png", render(new EntityEvoker(world)).get(0));
    }

    @Test
    public void theWitherShrinksAndFlashesWhileInvulnerable() {
        EntityWither wither = new EntityWither(world);
        // The same wither is redrawn with 0, 220, 77 and 74. 0 gives the normal skin at 2.0, and
        // 220 gives the invulnerable skin at 1.5. 77 and 74 land on different skins, at 1.825 and
        // 1.8318182, so both the texture and the scale change as the value falls.
        List<String> seen = Arrays.asList(wither(wither, 0), wither(wither, 220), wither(wither, 77), wither(wither, 74));
        assertEquals(Arrays.asList("wither.png 2.0", "wither_invulnerable.png 1.5", "wither.png 1.825", "wither_invulnerable.png 1.8318182"), seen);
        EntityWitherSkull skull = new EntityWitherSkull(world);
        // After func_82343_e(true) the skull binds the wither's invulnerable texture.
        skull.func_82343_e(true);
        assertEquals(Collections.singletonList(ENTITY + "wither/wither_invulnerable.png"), render(skull));
    }

    private static String villager(VillagerProfession profession, int career) {
        EntityVillager villager = new EntityVillager(world);
        villager.setProfession(profession);
        // The message carries the entity id and the career and is sent before the draw, so the
        // skin can use that career.
        TrueAdventureMod.PACKET_HANDLER.sendToAll(new MessageVillagerCareer(villager.func_145782_y(), career));
        return render(villager).get(0);
    }

    private static String wither(EntityWither wither, int invulnerable) {
        wither.func_82215_s(invulnerable);
        // Cuts the entity folder and the "wither/" prefix to leave just the file name, then
        // appends the scale.
        return render(wither).get(0).substring(ENTITY.length() + "wither/".length()) + " " + scale();
    }

    /** The uniform scale the last draw applied before drawing its model. */
    private static float scale() {
        // Scale calls whose first argument is not positive are skipped. The reduce keeps the last
        // match, and 0 means none was recorded.
        return GlStateManager.CALLS.stream().filter(c -> c.name.equals("scale") && c.args[0] > 0)
                .map(c -> c.args[0]).reduce(0F, (a, b) -> b);
    }
}
