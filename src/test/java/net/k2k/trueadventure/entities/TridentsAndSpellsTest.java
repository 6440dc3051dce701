/*
 * Exercises ranged trident and spell behaviour in server worlds that world() floors at y 63, with
 * villagers as targets. The drowned is hurt by a villager 10 blocks away and must throw and later
 * hold its trident again. The cyclop's ranged attack is driven directly at 4 and 6 blocks. A
 * player throws the golden trident, and the fire spell projectile is launched at a villager. Every
 * outcome is read back through Mobs.all and Mobs.tickUntil.
 */
package net.k2k.trueadventure.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.entity.EntityDrowned;
import net.k2k.trueadventure.entity.EntityNetherCyclop;
import net.k2k.trueadventure.entity.projectile.EntityDemonTrident;
import net.k2k.trueadventure.entity.projectile.EntityGoldenTrident;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Trident throwers throw beyond 4 blocks and regain the trident; thrown tridents and the fire spell hit. */
public class TridentsAndSpellsTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    private static WorldServer world() {
        WorldServer world = ModFixture.world(0);
        Mobs.floor(world, 64);
        return world;
    }

    /**
     * Each villager stands at x 0.5 and height 64 on the floor, and only z varies. Distances to a
     * mob at z 0.5 are then plain differences, such as 10.5 - 0.5 = 10.
     */
    private static EntityVillager villager(WorldServer world, double z) {
        EntityVillager villager = new EntityVillager(world);
        villager.func_70012_b(0.5, 64, z, 0, 0);
        villager.func_94061_f(true);
        world.func_72838_d(villager);
        return villager;
    }

    /** A villager that hurt the drowned stands 10 blocks off: the drowned throws at it. */
    @Test
    public void drownedThrowsItsTridentAtADistantFoeAndHoldsItAgainAfterACooldown() {
        WorldServer world = world();
        EntityVillager foe = villager(world, 10.5);
        EntityDrowned drowned = Mobs.spawn(world, "drowned", 0.5, 64, 0.5);
        world.func_72835_b();
        drowned.func_70097_a(DamageSource.func_76358_a(foe), 1.0F);
        // Up to 600 ticks are allowed for the throw. Any golden trident entity in the world counts
        // as thrown.
        assertTrue(Mobs.tickUntil(world, 600, () -> !Mobs.all(world, EntityGoldenTrident.class).isEmpty()));
        // The trident's owner field must be this drowned, so a trident from anywhere else fails
        // here.
        assertSame(drowned, Mobs.all(world, EntityGoldenTrident.class).get(0).field_70250_c);
        // Right after the throw the HAS_TRIDENT flag must be false, and the next line requires an
        // empty main hand.
        assertFalse(drowned.func_184212_Q().func_187225_a(EntityDrowned.HAS_TRIDENT));
        assertTrue(drowned.func_184614_ca().func_190926_b());
        // Within 100 further ticks the main hand must hold the golden trident again. This is the
        // cooldown named in the test.
        assertTrue(Mobs.tickUntil(world, 100, () -> drowned.func_184614_ca().func_77973_b() == TrueAdventureModWeapons.golden_trident));
        // The flag must come back together with the held item.
        assertTrue(drowned.func_184212_Q().func_187225_a(EntityDrowned.HAS_TRIDENT));
    }

    @Test
    public void cyclopsDemonTridentBurnsItsTargetAndGivesNoItemBack() {
        WorldServer world = world();
        EntityNetherCyclop cyclop = Mobs.spawn(world, "nether_cyclop", 0.5, 64, 0.5);
        EntityVillager near = villager(world, -3.5);
        // Here the ranged attack is called directly, with the villager 4 blocks off (-3.5 against
        // 0.5). The next line requires that nothing is thrown at this range.
        cyclop.func_82196_d(near, 1.0F);
        assertTrue("nothing thrown within 4 blocks", Mobs.all(world, EntityDemonTrident.class).isEmpty());
        world.func_72900_e(near);

        // At z 6.5 the target is 6 blocks off, beyond 4, so this attack must produce a demon
        // trident.
        EntityVillager target = villager(world, 6.5);
        cyclop.func_82196_d(target, 1.0F);
        // get(0) throws if no trident exists, which makes a missing throw fail here.
        EntityDemonTrident trident = Mobs.all(world, EntityDemonTrident.class).get(0);
        // The trident must stop being alive within 20 ticks, which the test takes as the hit.
        assertTrue(Mobs.tickUntil(world, 20, () -> !trident.func_70089_S()));
        // 20.0F is the starting value the player test also subtracts from, so anything lower shows
        // the hit did damage.
        assertTrue(target.func_110143_aJ() < 20.0F);
        assertTrue(target.func_70027_ad());
        assertEquals(0, target.func_85035_bI());
        // No item entity may appear, because the demon trident gives nothing back, unlike the
        // golden one in the player test.
        assertTrue(Mobs.all(world, EntityItem.class).isEmpty());
        // The cyclop has up to 101 ticks to hold a demon trident again.
        assertTrue(Mobs.tickUntil(world, 101, () -> cyclop.func_184614_ca().func_77973_b() == TrueAdventureModWeapons.demon_trident));
    }

    @Test
    public void aPlayersThrownTridentHitsForItsDamageAndDropsBackAsAnItem() {
        WorldServer world = world();
        EntityPlayerMP player = Mobs.player(world, 0.5, 0.5);
        EntityVillager target = villager(world, 3.5);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(TrueAdventureModWeapons.golden_trident));
        // The item is used through the player's main hand. The single player update that follows
        // is what must leave the hand empty.
        player.func_184614_ca().func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        player.func_70071_h_();
        assertTrue(player.func_184614_ca().func_190926_b());
        EntityGoldenTrident trident = Mobs.all(world, EntityGoldenTrident.class).get(0);
        // The trident has 5 ticks to hit the villager 3 blocks away.
        assertTrue(Mobs.tickUntil(world, 5, () -> !trident.func_70089_S()));
        // The delta of zero demands an exact result: 20 - 12 = 8 left, so the thrown trident hits
        // for exactly 12.
        assertEquals(20.0F - 12.0F, target.func_110143_aJ(), 0.0F);
        assertEquals(0, target.func_85035_bI());
        List<EntityItem> items = Mobs.all(world, EntityItem.class);
        // Exactly one item entity must exist: the trident dropped back, with nothing else beside
        // it.
        assertEquals(1, items.size());
        assertSame(TrueAdventureModWeapons.golden_trident, items.get(0).func_92059_d().func_77973_b());
    }

    @Test
    public void theFireSpellSetsTheMobItHitsOnFire() {
        WorldServer world = world();
        EntityLiving target = villager(world, 0.5);
        // The spell starts one block up at 65 and 1.5 blocks short of the villager along z.
        EntityArrow spell = Mobs.spawn(world, "fire_spell_projectile", 0.5, 65, -1.0);
        // The first three arguments point it along positive z, toward the villager at z 0.5.
        spell.func_70186_c(0, 0, 1, 1.5F, 0.0F);
        // The result of the wait is ignored, so a miss fails on the plain assertion that follows.
        Mobs.tickUntil(world, 5, () -> target.func_70027_ad());
        assertTrue(target.func_70027_ad());
        assertEquals(0, target.func_85035_bI());
    }
}
