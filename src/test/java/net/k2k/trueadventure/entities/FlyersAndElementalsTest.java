/*
 * Runs one attack scenario for each flying or elemental mob, in a fresh world from the fixture,
 * after booting the mod once for the server side. Most scenarios spawn the mob and a target
 * through the Mobs helpers. They then either call the mob's attack method directly, or tick with
 * Mobs.tickUntil until a condition holds or a tick cap runs out. The checks are exact health,
 * motion, packet counts and effect values. The knight and the imp use world -1 and the rest world
 * 0; the Aether items and blocks come from that mod's registries.
 */
package net.k2k.trueadventure.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.entity.EntityAeroPlant;
import net.k2k.trueadventure.entity.EntityBreeze;
import net.k2k.trueadventure.entity.projectile.EntityLevitationNeedle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** The flyers and elementals attack each in its own way: fireballs, charge, push, snow beam, needles. */
public class FlyersAndElementalsTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    /** An unhurtable villager that struck the knight floats 8 blocks off. */
    @Test
    public void blazeKnightFiresABurstOfFourFireballsThenRests() {
        WorldServer world = ModFixture.world(-1);
        Mobs.floor(world, 64);
        EntityLiving knight = Mobs.spawn(world, "blaze_knight", 0.5, 64, 0.5);
        EntityVillager foe = new EntityVillager(world);
        foe.func_70012_b(0.5, 64, 8.5, 0, 0);
        foe.func_94061_f(true);
        foe.func_184224_h(true);
        world.func_72838_d(foe);
        world.func_72835_b();
        // The knight is hurt with the villager as the attacker, and that is how it gets something
        // to shoot at here.
        knight.func_70097_a(DamageSource.func_76358_a(foe), 1.0F);
        // Fireballs are gathered into a set across ticks, so each counts once even while it lives
        // for several ticks. Ones that have already gone are still counted.
        Set<Entity> fireballs = new HashSet<>();
        BooleanSupplier four = () -> {
            fireballs.addAll(Mobs.all(world, EntitySmallFireball.class));
            return fireballs.size() >= 4;
        };
        // The first wait ends as soon as four distinct fireballs have been seen, with 600 ticks as
        // the cap.
        assertTrue(Mobs.tickUntil(world, 600, four));
        // The set only grows, so this condition never turns true and all 40 ticks run. Any fifth
        // fireball in that window pushes the count to five and fails the check below.
        Mobs.tickUntil(world, 40, () -> !four.getAsBoolean());
        assertEquals("then a rest", 4, fireballs.size());
    }

    @Test
    public void impChargesAndStrikesAPlayer() {
        WorldServer world = ModFixture.world(-1);
        Mobs.floor(world, 64);
        EntityPlayerMP player = Mobs.player(world, 0.5, 0.5);
        EntityLiving imp = Mobs.spawn(world, "demon_imp", 0.5, 66, 4.5);
        // Health starts at 20, so the wait ends on the imp's first landed hit.
        assertTrue(Mobs.tickUntil(world, 600, () -> player.func_110143_aJ() < 20.0F));
        // 20 - 18 = 2, the damage of a single strike.
        assertEquals(18.0F, player.func_110143_aJ(), 0.0F);
        assertTrue("it never falls", imp.func_189652_ae());
    }

    @Test
    public void breezeBlowsItsTargetAwayUnlessItWearsSentryBoots() {
        WorldServer world = ModFixture.world(0);
        EntityBreeze breeze = Mobs.spawn(world, "breeze", 0, 64, 0);
        EntityPlayerMP player = Mobs.player(world, 3, 4);
        // The attack method is called directly, with the player 3 along x and 4 along z from the
        // breeze, so no ticking or pathing is involved.
        breeze.func_82196_d(player, 1.0F);
        // 0.9 and 1.2 are the 3 and 4 offsets scaled by 0.3, so the push points straight away from
        // the breeze, with 0.8 upward.
        assertEquals(0.9D, player.field_70159_w, 1.0E-9D);
        assertEquals(0.8D, player.field_70181_x, 0.0D);
        assertEquals(1.2D, player.field_70179_y, 1.0E-9D);
        // Exactly one packet is recorded on the player's connection for this push.
        assertEquals(1, player.field_71135_a.sentPackets.size());

        EntityPlayerMP booted = Mobs.player(world, 3, 4);
        booted.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemsAether.sentry_boots));
        breeze.func_82196_d(booted, 1.0F);
        // With the boots in the feet slot, the same call leaves both checked motion axes at zero.
        assertEquals(0.0D, booted.field_70159_w, 0.0D);
        assertEquals(0.0D, booted.field_70181_x, 0.0D);
    }

    @Test
    public void blizzardsBeamHurtsAndSlowsUnlessAShieldBlocksIt() {
        EntityPlayerMP player = beamed(false);
        assertEquals(19.0F, player.func_110143_aJ(), 0.0F);
        assertTrue(player.func_70644_a(MobEffects.field_76421_d));

        EntityPlayerMP blocking = beamed(true);
        // A damage value of 2 on the held item shows that the blocked beam wore the shield rather
        // than the player's health.
        assertEquals(2, blocking.func_184614_ca().func_77952_i());
        assertEquals(20.0F, blocking.func_110143_aJ(), 0.0F);
        assertFalse(blocking.func_70644_a(MobEffects.field_76421_d));
    }

    /** A player 5 blocks from a blizzard, facing it with a raised shield or not, until the first beam hit. */
    private static EntityPlayerMP beamed(boolean shield) {
        WorldServer world = ModFixture.world(0);
        Mobs.floor(world, 64);
        EntityPlayerMP player = Mobs.player(world, 0.5, 5.5);
        if (shield) {
            // Yaw 180 turns the player toward smaller z, where the blizzard spawns, so the raised
            // shield faces the beam.
            player.field_70177_z = 180.0F;
            player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_185159_cQ));
            player.func_184598_c(EnumHand.MAIN_HAND);
        }
        Mobs.spawn(world, "blizzard", 0.5, 64, 0.5);
        // The wait ends on lost health or on any damage to the held item. With an empty hand that
        // damage stays 0, so in the unshielded case only health ends it.
        assertTrue(Mobs.tickUntil(world, 600, () -> player.func_110143_aJ() < 20.0F || player.func_184614_ca().func_77952_i() > 0));
        return player;
    }

    @Test
    public void aeroPlantShootsLevitationNeedlesAndWithersOffAetherGrass() {
        WorldServer world = ModFixture.world(0);
        EntityAeroPlant plant = Mobs.spawn(world, "aero_plant", 0.5, 64, 0.5);
        EntityPlayerMP player = Mobs.player(world, 0.5, 4.5);
        plant.func_82196_d(player, 1.0F);
        // One direct attack call adds exactly one needle.
        assertEquals(1, Mobs.all(world, EntityLevitationNeedle.class).size());
        // The world is switched to peaceful between the two calls, so the second call is the only
        // thing that changes.
        world.func_72912_H().func_176144_a(EnumDifficulty.PEACEFUL);
        plant.func_82196_d(player, 1.0F);
        assertEquals("none in peaceful", 1, Mobs.all(world, EntityLevitationNeedle.class).size());

        EntityVillager villager = new EntityVillager(world);
        villager.func_70012_b(0.5, 64, 10.5, 0, 0);
        world.func_72838_d(villager);
        // The needle is spawned by name 1.5 blocks short of the villager and shot along +z at
        // speed 1.5 with no spread. That lets it reach the villager inside the 5-tick wait.
        EntityArrow needle = Mobs.spawn(world, "levitation_needle", 0.5, 65, 9.0);
        needle.func_70186_c(0, 0, 1, 1.5F, 0.0F);
        Mobs.tickUntil(world, 5, () -> villager.func_70644_a(MobEffects.field_188424_y));
        // The lookup returns null if the needle never hit, and the next line then throws, failing
        // the test.
        PotionEffect levitation = villager.func_70660_b(MobEffects.field_188424_y);
        // The effect's level value must be 1 and its duration 100 ticks.
        assertEquals(1, levitation.func_76458_c());
        assertEquals(100, levitation.func_76459_b());

        // The Aether grass goes under the first plant at z 20 before the floor is laid. The second
        // plant is spawned after the floor, onto it.
        world.func_175656_a(new BlockPos(0, 63, 20), BlocksAether.aether_grass.func_176223_P());
        EntityLiving onGrass = Mobs.spawn(world, "aero_plant", 0.5, 64, 20.5);
        Mobs.floor(world, 64);
        EntityLiving onStone = Mobs.spawn(world, "aero_plant", 0.5, 64, 0.5);
        // Ten plain ticks, since the condition never ends the wait early. After them the plant on
        // grass must be alive and the one on the floor at 0 health.
        Mobs.tickUntil(world, 10, () -> false);
        assertTrue(onGrass.func_110143_aJ() > 0.0F);
        assertEquals(0.0F, onStone.func_110143_aJ(), 0.0F);
    }
}
