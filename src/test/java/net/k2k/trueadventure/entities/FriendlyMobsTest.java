/*
 * Tests the mod's friendly mobs on the server side, each in a fresh fixture world. Golems are
 * built from a T of blocks capped with a pumpkin, mended with their ingot, and sent against a
 * zombie. Frogs breed, hunt, and turn into a froggy villager under lightning. The human is tamed,
 * equipped, fed, seated, defends its owner, drops what it carries and keeps its variant through a
 * save. Golem building posts the block-place event on the Forge bus itself, so the mod's listener
 * sees the same event a player's placement sends. Health and damage are checked as exact numbers
 * after one hit or a capped number of ticks.
 */
package net.k2k.trueadventure.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.entity.EntityCopperGolem;
import net.k2k.trueadventure.entity.EntityFrog;
import net.k2k.trueadventure.entity.EntityFroggyVillager;
import net.k2k.trueadventure.entity.EntityGoldenGolem;
import net.k2k.trueadventure.entity.EntityHuman;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Golems built, repaired and fighting; the frog breeds and turns froggy in lightning; the human NPC. */
public class FriendlyMobsTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
        // The zombies here stay zombies: none is swapped for a zombie archer as it joins a world.
        ModConfig.zombieArcherChance = 0;
    }

    /**
     * Places a new player at x 0.5, z 2.5, two blocks along z from mobs spawned at 0.5, 0.5, and
     * puts count of the item in its main hand.
     */
    private static EntityPlayerMP player(WorldServer world, Item item, int count) {
        EntityPlayerMP player = Mobs.player(world, 0.5, 2.5);
        hold(player, item, count);
        return player;
    }

    private static void hold(EntityPlayerMP player, Item item, int count) {
        // A null item gives the empty stack, which is how the human tests reach the empty-hand
        // interaction.
        player.func_184611_a(EnumHand.MAIN_HAND, item == null ? ItemStack.field_190927_a : new ItemStack(item, count));
    }

    /** Sets the T of four blocks under y 64 (arms along x or z) and places a pumpkin on top, as a player does. */
    private static void buildGolem(WorldServer world, Block block, boolean armsAlongX, boolean withSecondArm) {
        // The head is at 0, 64, 0. The body is the two blocks below it, and the arms sit one below
        // the head, on each side along the chosen axis.
        BlockPos head = new BlockPos(0, 64, 0);
        // The arm on the positive side is always set; only the arm on the negative side depends on
        // withSecondArm.
        for (BlockPos pos : new BlockPos[] {head.func_177977_b(), head.func_177979_c(2), armsAlongX ? head.func_177982_a(1, -1, 0) : head.func_177982_a(0, -1, 1)}) {
            world.func_175656_a(pos, block.func_176223_P());
        }
        if (withSecondArm) {
            world.func_175656_a(armsAlongX ? head.func_177982_a(-1, -1, 0) : head.func_177982_a(0, -1, -1), block.func_176223_P());
        }
        // The pumpkin is set before the event is posted, so the listener finds the whole shape
        // already in the world.
        world.func_175656_a(head, Blocks.field_150423_aK.func_176223_P());
        // Setting a block alone does not post the place event, so it is posted here with the
        // pumpkin as the placed state and a fixture player as the placer.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world, head, Blocks.field_150423_aK.func_176223_P(),
                Blocks.field_150348_b.func_176223_P(), ModFixture.player(world), EnumHand.MAIN_HAND));
    }

    @Test
    public void aPumpkinOnACopperOrGoldTBuildsItsGolem() {
        WorldServer world = ModFixture.world(0);
        buildGolem(world, ModFixture.block("copper_block"), true, true);
        // All five blocks of the T, the pumpkin included, must be air once the golem is built.
        for (BlockPos pos : new BlockPos[] {new BlockPos(0, 64, 0), new BlockPos(0, 63, 0), new BlockPos(0, 62, 0), new BlockPos(1, 63, 0), new BlockPos(-1, 63, 0)}) {
            assertTrue(pos.toString(), world.func_175623_d(pos));
        }
        EntityCopperGolem copper = Mobs.all(world, EntityCopperGolem.class).get(0);
        // The golem stands at the block centre, 0.5 on x and z, at y 63, the height of the arms
        // rather than the head.
        assertEquals(0.5D, copper.field_70165_t, 0.0D);
        assertEquals(63.0D, copper.field_70163_u, 0.0D);
        assertEquals(0.5D, copper.field_70161_v, 0.0D);

        WorldServer other = ModFixture.world(0);
        // Gold with arms along z covers the other orientation, and the arm at z -1 must be cleared
        // as well.
        buildGolem(other, Blocks.field_150340_R, false, true);
        assertEquals(1, Mobs.all(other, EntityGoldenGolem.class).size());
        assertTrue(other.func_175623_d(new BlockPos(0, 63, -1)));
    }

    @Test
    public void anUnfinishedTStaysAsItIs() {
        WorldServer world = ModFixture.world(0);
        // Without the second arm, no golem appears and the pumpkin and the one arm stay where they
        // were put.
        buildGolem(world, ModFixture.block("copper_block"), true, false);
        assertTrue(Mobs.all(world, EntityCopperGolem.class).isEmpty());
        assertSame(Blocks.field_150423_aK, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
        assertSame(ModFixture.block("copper_block"), world.func_180495_p(new BlockPos(1, 63, 0)).func_177230_c());
    }

    @Test
    public void golemsAreMendedWithTheirIngotOnlyWhenHurt() {
        WorldServer world = ModFixture.world(0);
        EntityCopperGolem copper = Mobs.spawn(world, "copper_golem", 0.5, 64, 0.5);
        EntityGoldenGolem golden = Mobs.spawn(world, "golden_golem", 3.5, 64, 0.5);
        // Both golems are lowered below full health first, because mending is only accepted on a
        // hurt golem.
        copper.func_70606_j(30.0F);
        golden.func_70606_j(40.0F);
        EntityPlayerMP player = player(world, ModFixture.item("copper_ingot"), 3);
        assertTrue(copper.func_184645_a(player, EnumHand.MAIN_HAND));
        // From 30 to 42: one copper ingot mends 12.
        assertEquals(42.0F, copper.func_110143_aJ(), 0.0F);
        // One of the three ingots is used up.
        assertEquals(2, player.func_184614_ca().func_190916_E());
        assertFalse("gold does not mend copper", golden.func_184645_a(player, EnumHand.MAIN_HAND));
        hold(player, Items.field_151043_k, 1);
        assertTrue(golden.func_184645_a(player, EnumHand.MAIN_HAND));
        // From 40 to 56: one of the ingots used for the golden golem mends 16.
        assertEquals(56.0F, golden.func_110143_aJ(), 0.0F);

        // With health set to 80, the interaction must be refused and the single ingot left in the
        // hand.
        golden.func_70606_j(80.0F);
        hold(player, Items.field_151043_k, 1);
        assertFalse(golden.func_184645_a(player, EnumHand.MAIN_HAND));
        assertEquals(1, player.func_184614_ca().func_190916_E());
    }

    @Test
    public void copperGolemGoesForAZombieAndHitsForSeven() {
        WorldServer world = ModFixture.world(0);
        Mobs.floor(world, 64);
        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70012_b(0.5, 64, 5.5, 0, 0);
        zombie.func_94061_f(true);
        world.func_72838_d(zombie);
        Mobs.spawn(world, "copper_golem", 0.5, 64, 0.5);
        // The zombie stands 5 blocks along z, and the wait ends on the golem's first landed hit.
        assertTrue(Mobs.tickUntil(world, 600, () -> zombie.func_110143_aJ() < 20.0F));
        // 20 - 13 = 7, the damage of one hit.
        assertEquals(13.0F, zombie.func_110143_aJ(), 0.0F);
    }

    @Test
    public void frogsBreedOnSpiderEyesAndLightningMakesAFroggyVillager() {
        WorldServer world = ModFixture.world(0);
        Mobs.floor(world, 64);
        EntityFrog frog = Mobs.spawn(world, "frog", 0.5, 64, 0.5);
        EntityFrog mate = Mobs.spawn(world, "frog", 1.5, 64, 0.5);
        // The first item is accepted as breeding food. The item the golden golem is mended with is
        // not.
        assertTrue(frog.func_70877_b(new ItemStack(Items.field_151070_bp)));
        assertFalse(frog.func_70877_b(new ItemStack(Items.field_151043_k)));
        // Both frogs are put in love with no player as the cause, then the world runs until a
        // third frog appears.
        frog.func_146082_f(null);
        mate.func_146082_f(null);
        assertTrue(Mobs.tickUntil(world, 300, () -> Mobs.all(world, EntityFrog.class).size() == 3));
        // Index 2 assumes Mobs.all lists the offspring after its two parents; it must be a child.
        assertTrue(Mobs.all(world, EntityFrog.class).get(2).func_70631_g_());

        EntityLiving spider = Mobs.spawn(world, "nether_spider", 4.5, 64, 0.5);
        spider.func_94061_f(true);
        // The spider is 4 blocks along x, and within 300 ticks it must become the first frog's
        // attack target.
        assertTrue("frogs hunt arthropods", Mobs.tickUntil(world, 300, () -> frog.func_70638_az() == spider));

        BlockPos at = new BlockPos(frog);
        // Fire is set on the frog's own block, so the air check below shows the strike's handling
        // clears it.
        world.func_175656_a(at, Blocks.field_150480_ab.func_176223_P());
        // The frog's lightning handler is called directly with a bolt at its position; false makes
        // it a real bolt rather than an effect-only one.
        frog.func_70077_a(new EntityLightningBolt(world, frog.field_70165_t, frog.field_70163_u, frog.field_70161_v, false));
        assertFalse(frog.func_70089_S());
        // get(0) throws when no froggy villager was added, failing the test before the position
        // and health checks.
        EntityFroggyVillager froggy = Mobs.all(world, EntityFroggyVillager.class).get(0);
        assertEquals(frog.field_70165_t, froggy.field_70165_t, 0.0D);
        assertEquals(12.0F, froggy.func_110143_aJ(), 0.0F);
        assertTrue(world.func_175623_d(at));

        // A second strike reaches the same frog object after it has died and must add no second
        // froggy villager.
        frog.func_70077_a(new EntityLightningBolt(world, 0, 64, 0, false));
        assertEquals("a dead frog is not struck twice", 1, Mobs.all(world, EntityFroggyVillager.class).size());
    }

    @Test
    public void humanIsTamedWithADiamondThenEquippedFedAndSeated() {
        WorldServer world = ModFixture.world(0);
        Mobs.floor(world, 64);
        EntityHuman human = Mobs.spawn(world, "human", 0.5, 64, 0.5);
        // Two of the taming item are held, so the one used in taming leaves a count of 1 to check.
        EntityPlayerMP player = player(world, Items.field_151045_i, 2);
        assertTrue(human.func_184645_a(player, EnumHand.MAIN_HAND));
        assertTrue(human.func_70909_n());
        assertSame(player, human.func_70902_q());
        assertEquals(1, player.func_184614_ca().func_190916_E());

        // Two swords are offered but the human takes only one, so its held stack is 1.
        hold(player, Items.field_151040_l, 2);
        assertTrue(human.func_184645_a(player, EnumHand.MAIN_HAND));
        assertEquals(1, human.func_184614_ca().func_190916_E());
        // A second sword replaces the first in the human's hand, and the first falls into the
        // world as an item entity.
        hold(player, Items.field_151010_B, 1);
        human.func_184645_a(player, EnumHand.MAIN_HAND);
        assertSame(Items.field_151010_B, human.func_184614_ca().func_77973_b());
        assertSame("the old sword is dropped", Items.field_151040_l, Mobs.all(world, EntityItem.class).get(0).func_92059_d().func_77973_b());
        // This item goes to the head slot rather than the hand.
        hold(player, Items.field_151028_Y, 1);
        human.func_184645_a(player, EnumHand.MAIN_HAND);
        assertSame(Items.field_151028_Y, human.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());

        // At 10 health, one emerald apple heals 4, to 14, and uses one of the two apples.
        human.func_70606_j(10.0F);
        hold(player, ModFixture.item("emerald_apple"), 2);
        assertTrue(human.func_184645_a(player, EnumHand.MAIN_HAND));
        assertEquals(14.0F, human.func_110143_aJ(), 0.0F);
        assertEquals(1, player.func_184614_ca().func_190916_E());
        human.func_70606_j(20.0F);
        assertFalse("not eaten at full health", human.func_184645_a(player, EnumHand.MAIN_HAND));
        assertEquals(1, player.func_184614_ca().func_190916_E());

        // With an empty hand, the owner's interaction is accepted and the human is sitting within
        // 10 ticks rather than in the same call.
        hold(player, null, 0);
        assertTrue(human.func_184645_a(player, EnumHand.MAIN_HAND));
        assertTrue(Mobs.tickUntil(world, 10, human::func_70906_o));
    }

    /** A human on a stone floor, tamed by the player beside it, whose hand is then empty. */
    private static EntityHuman tamedHuman(WorldServer world) {
        Mobs.floor(world, 64);
        EntityHuman human = Mobs.spawn(world, "human", 0.5, 64, 0.5);
        // The player holds a single taming item, so its hand is empty once taming uses it up. It
        // is not returned but is read back as the human's owner.
        human.func_184645_a(player(world, Items.field_151045_i, 1), EnumHand.MAIN_HAND);
        return human;
    }

    @Test
    public void humanIgnoresItsOwnersBlowsAndStandsUpToFightOthers() {
        WorldServer world = ModFixture.world(0);
        EntityHuman human = tamedHuman(world);
        EntityPlayerMP owner = (EntityPlayerMP) human.func_70902_q();
        // The owner's empty-hand use seats the human before the blows below.
        human.func_184645_a(owner, EnumHand.MAIN_HAND);
        Mobs.tickUntil(world, 10, human::func_70906_o);

        assertFalse(human.func_70097_a(DamageSource.func_76365_a(owner), 5.0F));
        assertEquals(20.0F, human.func_110143_aJ(), 0.0F);
        assertNull(human.func_70638_az());
        // This zombie is never added to the world; it only serves as the attacker in the damage
        // source.
        EntityZombie zombie = new EntityZombie(world);
        assertTrue(human.func_70097_a(DamageSource.func_76358_a(zombie), 5.0F));
        assertEquals(15.0F, human.func_110143_aJ(), 0.0F);
        assertSame(zombie, human.func_70638_az());
        // Being struck by someone other than its owner makes the seated human stand up within 10
        // ticks.
        assertTrue(Mobs.tickUntil(world, 10, () -> !human.func_70906_o()));
        assertTrue("one health back every 100 ticks", Mobs.tickUntil(world, 100, () -> human.func_110143_aJ() == 16.0F));
    }

    @Test
    public void humanDefendsItsOwnerWithItsSwordAndDropsAllItCarriesOnDeath() {
        WorldServer world = ModFixture.world(0);
        EntityHuman human = tamedHuman(world);
        EntityPlayerMP owner = (EntityPlayerMP) human.func_70902_q();
        // The sword and the helmet are handed over through the owner's interaction, so the human
        // carries both for the drop check.
        for (Item item : new Item[] {Items.field_151040_l, Items.field_151028_Y}) {
            hold(owner, item, 1);
            human.func_184645_a(owner, EnumHand.MAIN_HAND);
        }
        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70012_b(4.5, 64, 4.5, 0, 0);
        zombie.func_94061_f(true);
        world.func_72838_d(zombie);
        Mobs.tickUntil(world, 5, () -> false);
        // The owner is hurt with the zombie as attacker, and the human must then go after the
        // zombie.
        owner.func_70097_a(DamageSource.func_76358_a(zombie), 1.0F);
        assertTrue(Mobs.tickUntil(world, 300, () -> zombie.func_110143_aJ() < 20.0F));
        assertEquals("2 and the iron sword's 5", 13.0F, zombie.func_110143_aJ(), 0.0F);

        // A 100-point hit kills the 20-health human. Exactly the two carried items must drop, with
        // nothing else.
        human.func_70097_a(DamageSource.field_76380_i, 100.0F);
        List<Item> dropped = Mobs.all(world, EntityItem.class).stream().map(e -> e.func_92059_d().func_77973_b()).collect(Collectors.toList());
        assertEquals(2, dropped.size());
        assertTrue(dropped.contains(Items.field_151040_l) && dropped.contains(Items.field_151028_Y));
    }

    @Test
    public void humansVariantNamesItAndSurvivesASaveAndLoad() {
        WorldServer world = ModFixture.world(0);
        EntityHuman human = Mobs.spawn(world, "human", 0.5, 64, 0.5);
        // The human's random source is swapped for one whose bounded nextInt always returns 40,
        // fixing the variant pick in the spawn setup below. Its other Random methods are left as
        // they are.
        human.field_70146_Z = new Random() {
            @Override
            public int nextInt(int bound) {
                return 40;
            }
        };
        // The spawn setup is given the local difficulty at the human's block and no earlier group
        // data.
        human.func_180482_a(world.func_175649_E(new BlockPos(human)), null);
        // With 40 from every bounded draw, the variant is 1 and the human is named Alex.
        assertEquals(1, human.getHumanVariant());
        assertEquals("Alex", human.func_95999_t());

        // The entity is written to a fresh tag and read into a second human made by Mobs.create,
        // and both the variant and the name must come back.
        NBTTagCompound saved = human.func_189511_e(new NBTTagCompound());
        EntityHuman loaded = Mobs.create(world, "human", 0, 0, 0);
        loaded.func_70020_e(saved);
        assertEquals(1, loaded.getHumanVariant());
        assertEquals("Alex", loaded.func_95999_t());
    }
}
