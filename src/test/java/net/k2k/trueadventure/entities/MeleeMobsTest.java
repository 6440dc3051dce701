/*
 * Tests the mod's melee mobs on the server side, each in a fresh fixture world, with the rule each
 * one adds to finding or hitting a target. It covers the skeleton wolf's bite, the pigman rogue's
 * truce with gold wearers, and the fire or weakening from the nether spider's and evil snowman's
 * hits. It also covers the sentry golem's immunities, the pigman brute's retreat from an inferno
 * plant and the evil snowman melting in a storm. Spawning, players and capped ticking come from
 * the Mobs helpers. Several checks call a mob's attack, hurt or living-update method directly to
 * test one step without waiting.
 */
package net.k2k.trueadventure.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.api.AetherAPI;
import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.entity.EntityPigmanRogue;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Melee mobs find their target and hit it, with the rules each mob adds to the hit. */
public class MeleeMobsTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void skeletonWolfHuntsAPlayerDownAndBitesForItsAttackDamage() {
        WorldServer world = ModFixture.world(-1);
        Mobs.floor(world, 64);
        EntityPlayerMP player = Mobs.player(world, 0.5, 4.5);
        EntityLiving wolf = Mobs.spawn(world, "skeleton_wolf", 0.5, 64, 0.5);
        // The wolf spawns 4 blocks from the player along z, and the wait ends on its first bite.
        assertTrue(Mobs.tickUntil(world, 600, () -> player.func_110143_aJ() < 20.0F));
        assertSame(player, wolf.func_70638_az());
        // 20 - 17 = 3, the bite's damage.
        assertEquals(17.0F, player.func_110143_aJ(), 0.0F);
    }

    @Test
    public void pigmanRogueSparesAPlayerWearingGold() {
        WorldServer world = ModFixture.world(-1);
        Mobs.floor(world, 64);
        EntityPlayerMP player = Mobs.player(world, 0.5, 4.5);
        // Only the head slot holds gold here.
        player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151169_ag));
        EntityPigmanRogue rogue = Mobs.spawn(world, "pigman_rogue", 0.5, 64, 0.5);
        // With gold on, 300 plain ticks must pass with the rogue choosing no target.
        Mobs.tickUntil(world, 300, () -> false);
        assertNull(rogue.func_70638_az());
        assertEquals(20.0F, player.func_110143_aJ(), 0.0F);

        // Once the head slot is emptied, the rogue must target the player within 1500 ticks.
        player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
        assertTrue(Mobs.tickUntil(world, 1500, () -> rogue.func_70638_az() == player));

        // Slot 0 of the player's Aether accessory inventory gets a golden ring, and the rogue's
        // own check is called directly instead of ticking.
        AetherAPI.getInstance().get(player).getAccessoryInventory().func_70299_a(0, new ItemStack(ItemsAether.golden_ring));
        assertTrue("a golden Aether accessory counts too", rogue.isPlayerWearingGold(player));
    }

    @Test
    public void landedHitsBurnOrWeakenAndFailedHitsDoNothing() {
        WorldServer world = ModFixture.world(-1);
        // Both mobs spawn at the origin. The zombie is never added to the world and only receives
        // the hits.
        EntityLiving spider = Mobs.spawn(world, "nether_spider", 0, 64, 0);
        EntityLiving snowman = Mobs.spawn(world, "evil_snowman", 0, 64, 0);
        EntityZombie zombie = new EntityZombie(world);
        // The spider's hit lands, sets the zombie on fire and takes 4 from its 20 health.
        assertTrue(spider.func_70652_k(zombie));
        assertTrue(zombie.func_70027_ad());
        assertEquals(16.0F, zombie.func_110143_aJ(), 0.0F);
        // Clearing this timer lets the snowman's hit land right after the spider's instead of
        // being ignored.
        zombie.field_70172_ad = 0;
        assertTrue(snowman.func_70652_k(zombie));
        // The XOR requires exactly one of the two effects: never both, never neither.
        assertTrue(zombie.func_70644_a(MobEffects.field_76421_d) ^ zombie.func_70644_a(MobEffects.field_76437_t));

        EntityZombie guarded = new EntityZombie(world);
        // This zombie is made invulnerable, so neither hit lands, and neither fire nor any effect
        // may be added.
        guarded.func_184224_h(true);
        assertFalse(spider.func_70652_k(guarded));
        assertFalse(snowman.func_70652_k(guarded));
        assertFalse(guarded.func_70027_ad());
        assertTrue(guarded.func_70651_bq().isEmpty());
    }

    @Test
    public void sentryGolemShrugsOffPotionsCactusBadEffectsAndKnockback() {
        WorldServer world = ModFixture.world(0);
        EntityLiving sentry = Mobs.spawn(world, "sentry_golem", 0, 64, 0);
        // A hurt whose source is a thrown potion with no thrower is refused.
        assertFalse(sentry.func_70097_a(DamageSource.func_76354_b(new EntityPotion(world), null), 5.0F));
        assertFalse(sentry.func_70097_a(DamageSource.field_76367_g, 5.0F));
        assertEquals(50.0F, sentry.func_110143_aJ(), 0.0F);
        // One harmful and one beneficial effect are added, and only the harmful one is dropped.
        sentry.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100, 0));
        sentry.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 0));
        assertFalse(sentry.func_70644_a(MobEffects.field_76436_u));
        assertTrue(sentry.func_70644_a(MobEffects.field_76428_l));

        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70012_b(1, 64, 0, 0, 0);
        // A zombie 1 block along x lands its hit, but the golem's x motion stays 0, so there is no
        // knockback.
        assertTrue(sentry.func_70097_a(DamageSource.func_76358_a(zombie), 5.0F));
        assertTrue(sentry.func_110143_aJ() < 50.0F);
        assertEquals(0.0D, sentry.field_70159_w, 0.0D);
    }

    @Test
    public void pigmanBruteWalksOffFromAnInfernoPlant() {
        WorldServer world = ModFixture.world(-1);
        Mobs.floor(world, 64);
        // The inferno plant stands 2 blocks along x from the brute.
        world.func_175656_a(new BlockPos(2, 64, 0), ModFixture.block("inferno_plant").func_176223_P());
        EntityLiving brute = Mobs.spawn(world, "pigman_brute", 0.5, 64, 0.5);
        // The distance is measured in x plus z from the plant's block centre, 2.5, 0.5; more than
        // 8 blocks within 100 ticks passes.
        assertTrue(Mobs.tickUntil(world, 100, () -> Math.abs(brute.field_70165_t - 2.5D) + Math.abs(brute.field_70161_v - 0.5D) > 8.0D));
    }

    @Test
    public void evilSnowmanMeltsInAStorm() {
        WorldServer world = ModFixture.world(0);
        // The world is set to rain before the snowman spawns.
        world.func_72912_H().func_76069_a(true);
        EntityLiving snowman = Mobs.spawn(world, "evil_snowman", 0, 64, 0);
        // A single direct call of the living update, with no world tick, must already take 3 from
        // the snowman's health.
        snowman.func_70636_d();
        assertEquals(17.0F, snowman.func_110143_aJ(), 0.0F);
    }
}
