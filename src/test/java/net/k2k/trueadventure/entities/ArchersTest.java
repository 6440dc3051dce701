/*
 * Places archers and the skeleton warrior on a flat floor in the overworld, then ticks the world
 * until a shot, a target or a weapon switch shows up, or a tick limit runs out. Arrows are also
 * spawned by registered name and launched by hand, to check that each archer's arrow passes
 * through its own side's mobs but still hurts others. The Mobs helper does the spawning, the
 * ticking and the entity searches.
 */
package net.k2k.trueadventure.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.entity.EntityFroggyArcher;
import net.k2k.trueadventure.entity.EntitySkeletonWarrior;
import net.k2k.trueadventure.entity.projectile.EntityPigmanArrow;
import net.k2k.trueadventure.entity.projectile.EntityZombieArcherArrow;
import net.k2k.trueadventure.register.TrueAdventureModArmors;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Archers shoot their own arrows, which spare their friends; the skeleton warrior switches weapons. */
public class ArchersTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
        // The zombies here stay zombies: none is swapped for a zombie archer as it joins a world.
        ModConfig.zombieArcherChance = 0;
    }

    private static WorldServer world() {
        WorldServer world = ModFixture.world(0);
        // Floor level 64 matches the y at which every mob in these tests is spawned.
        Mobs.floor(world, 64);
        return world;
    }

    @Test
    public void zombieArcherShootsItsOwnArrowAtAPlayer() {
        WorldServer world = world();
        // The player stands 10 blocks from the archer along z.
        Mobs.player(world, 0.5, 10.5);
        EntityLiving archer = Mobs.spawn(world, "zombie_archer", 0.5, 64, 0.5);
        // Allows up to 600 ticks for the first zombie archer arrow to appear, then checks that its
        // shooter is this archer.
        assertTrue(Mobs.tickUntil(world, 600, () -> !Mobs.all(world, EntityZombieArcherArrow.class).isEmpty()));
        assertSame(archer, Mobs.all(world, EntityZombieArcherArrow.class).get(0).field_70250_c);
    }

    @Test
    public void pigmanArcherShootsTheUndeadAndLeavesPlayersAlone() {
        WorldServer world = world();
        Mobs.player(world, 0.5, 4.5);
        EntityZombie zombie = new EntityZombie(world);
        // The zombie stands 8 blocks from the archer on the negative z side, while the player
        // stands 4 blocks away on the other side.
        zombie.func_70012_b(0.5, 64, -7.5, 0, 0);
        zombie.func_94061_f(true);
        world.func_72838_d(zombie);
        EntityLiving archer = Mobs.spawn(world, "pigman_archer", 0.5, 64, 0.5);
        // It stands still, so it cannot wander out of its 10-block range before it finds the zombie.
        archer.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
        assertTrue(Mobs.tickUntil(world, 600, () -> !Mobs.all(world, EntityPigmanArrow.class).isEmpty()));
        // The archer's target is the zombie, not the nearer player.
        assertSame(zombie, archer.func_70638_az());
    }

    /** Each arrow flies one block into a mob of its shooter's side. */
    @Test
    public void arrowsPassHarmlesslyThroughTheirShootersFriends() {
        WorldServer world = world();
        String[][] friends = {{"froggy_archer_arrow", "froggy_villager"}, {"pigman_archer_arrow", "pigman"},
            {"rogue_arrow", "rogue_2"}, {"zombie_archer_arrow", "drowned"}};
        for (String[] pair : friends) {
            // The friend stands at (0.5, 64, 0.5), right in the path of the arrow that shoot()
            // launches.
            EntityLivingBase friend = Mobs.spawn(world, pair[1], 0.5, 64, 0.5);
            float health = friend.func_110143_aJ();
            EntityArrow arrow = shoot(world, pair[0]);
            // The arrow is dead after reaching its friend, yet the friend's health has not
            // changed.
            assertFalse(pair[0], arrow.func_70089_S());
            assertEquals(pair[0], health, friend.func_110143_aJ(), 0.0F);
            // The friend is removed, so the next pair's arrow meets only its own friend.
            world.func_72900_e(friend);
        }
        EntityVillager villager = new EntityVillager(world);
        villager.func_70012_b(0.5, 64, 0.5, 0, 0);
        world.func_72838_d(villager);
        // A zombie archer arrow aimed at a plain villager, which is not on its side, does hurt it
        // and leaves one arrow stuck in it.
        shoot(world, "zombie_archer_arrow");
        assertTrue(villager.func_110143_aJ() < 20.0F);
        assertEquals(1, villager.func_85035_bI());
    }

    private static EntityArrow shoot(WorldServer world, String name) {
        // The arrow starts 1.5 blocks before the mob, at y 65, and is aimed along +z at speed 1.5
        // with no spread, so it reaches the mob well within the 5 ticks allowed.
        EntityArrow arrow = Mobs.spawn(world, name, 0.5, 65, -1.0);
        arrow.func_70186_c(0, 0, 1, 1.5F, 0.0F);
        // Ticking stops as soon as the arrow dies; the callers check the outcome.
        Mobs.tickUntil(world, 5, () -> !arrow.func_70089_S());
        return arrow;
    }

    @Test
    public void froggyArcherHealsOnSpiderEyesOnly() {
        WorldServer world = world();
        EntityPlayerMP player = Mobs.player(world, 0.5, 2);
        EntityFroggyArcher archer = Mobs.spawn(world, "froggy_archer", 0.5, 64, 0.5);
        // Health is set to 10 so a heal has room: one of the two held items heals 2, to 12, and
        // one item stays in the hand.
        archer.func_70606_j(10.0F);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151070_bp, 2));
        assertTrue(archer.func_184645_a(player, EnumHand.MAIN_HAND));
        assertEquals(12.0F, archer.func_110143_aJ(), 0.0F);
        assertEquals(1, player.func_184614_ca().func_190916_E());

        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        // With nothing in hand the interaction is refused and health stays at 12.
        assertFalse("an empty hand", archer.func_184645_a(player, EnumHand.MAIN_HAND));
        assertEquals(12.0F, archer.func_110143_aJ(), 0.0F);
    }

    @Test
    public void skeletonWarriorDrawsItsRolledSwordUpCloseAndTheBowAgainLater() {
        WorldServer world = world();
        EntitySkeletonWarrior warrior = Mobs.spawn(world, "skeleton_warrior", 0.5, 64, 0.5);
        // A Random whose nextFloat always returns 0.6 fixes the equipment roll, giving a bow in
        // hand, a copper helmet, and a copper sword to switch to.
        warrior.field_70146_Z = new Random() {
            @Override
            public float nextFloat() {
                return 0.6F;
            }
        };
        // Runs the warrior's spawn setup with the fixed random; no prior spawn data is passed.
        warrior.func_180482_a(world.func_175649_E(new BlockPos(warrior)), null);
        assertSame(Items.field_151031_f, warrior.func_184614_ca().func_77973_b());
        assertSame(TrueAdventureModArmors.COPPER_HELMET, warrior.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());

        // A player 3 blocks away is close enough for the warrior to draw the copper sword within
        // 600 ticks.
        EntityPlayerMP near = Mobs.player(world, 0.5, 3.5);
        assertTrue(Mobs.tickUntil(world, 600, () -> warrior.func_184614_ca().func_77973_b() == TrueAdventureModWeapons.copper_sword));
        world.func_72900_e(near);
        // Once that player is removed, the warrior goes back to the bow within 20 ticks.
        assertTrue("bow again once the target is gone", Mobs.tickUntil(world, 20, () -> warrior.func_184614_ca().func_77973_b() == Items.field_151031_f));

        // Even after being handed another item, the warrior returns to the bow when a player
        // stands 12 blocks away.
        warrior.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151052_q));
        Mobs.player(world, 0.5, 12.5);
        assertTrue(Mobs.tickUntil(world, 600, () -> warrior.func_184614_ca().func_77973_b() == Items.field_151031_f));
    }
}
