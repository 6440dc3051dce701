/*
 * Tests lanterns, spikes and the crate, always with the block at BlockHost's P and the block from
 * Blocks as support below or above it. HearingWorld records every sound played, so the tests can
 * check the sound a block makes. Worlds built with true as the second argument act as the client,
 * where arming spikes and opening the crate must do nothing.
 */
package net.k2k.trueadventure.blocks;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.blocks.BlockHost.at;
import static net.k2k.trueadventure.blocks.BlockHost.put;
import static net.k2k.trueadventure.blocks.BlockHost.P;
import static net.k2k.trueadventure.blocks.BlockHost.dropped;
import static net.k2k.trueadventure.blocks.BlockHost.name;
import static net.k2k.trueadventure.blocks.BlockHost.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.blocks.BlockHost.HearingWorld;
import net.k2k.trueadventure.gui.GuiCrateInventory;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.k2k.trueadventure.tileentity.TileEntityCrate;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import thedarkcolour.futuremc.block.ChainBlock;

/** Lanterns, spikes, crate. */
public class LanternsSpikesAndCrateTest {

    private static final BlockPos BELOW = P.func_177977_b();
    private static final BlockPos ABOVE = P.func_177984_a();

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    /**
     * Places the support before the block, so a block that checks its support on placement already
     * finds it.
     */
    private static World with(World world, BlockPos support, Block block) {
        put(world, support, Blocks.field_150348_b);
        put(world, P, block);
        return world;
    }

    /**
     * Opens the crate at P as the player clicking the top face with the main hand. The result is
     * the block's return value.
     */
    private static boolean click(World world, EntityPlayer player) {
        return block("crate").func_180639_a(world, P, world.func_180495_p(P), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
    }

    @Test
    public void standingLanternsNeedGroundAndPopOffWithOneItemWhenItGoes() {
        Block lantern = block("copper_lantern");
        World world = with(ModFixture.world(0), BELOW, Blocks.field_150350_a);
        // A standing lantern accepts only the top face of a block below. It refuses the down face,
        // and it refuses ABOVE, where the block underneath is the air at P.
        assertTrue(lantern.func_176198_a(world, P, EnumFacing.UP));
        assertFalse(lantern.func_176198_a(world, P, EnumFacing.DOWN));
        assertFalse(lantern.func_176198_a(world, ABOVE, EnumFacing.UP));
        put(world, P, lantern);
        assertEquals(15, lantern.getLightValue(lantern.func_176223_P(), world, P));
        // Removing the ground notifies the lantern, which must leave air and drop exactly one
        // copper_lantern_item.
        world.func_175698_g(BELOW);
        assertTrue(world.func_175623_d(P));
        assertEquals("[copper_lantern_item x1]", dropped(world));
    }

    @Test
    public void hangingLanternsHangUnderASolidFaceOrAChainAndHeedOnlyTheBlockAbove() {
        Block lantern = block("hanging_golden_lantern");
        // Here the support goes above P and the lantern at P, so this is the hanging layout.
        World world = with(ModFixture.world(0), ABOVE, lantern);
        assertFalse(lantern.func_176198_a(world, P, EnumFacing.UP));
        // The hanging golden lantern drops the same golden_lantern_item a standing one would.
        assertEquals("[golden_lantern_item x1]", names(lantern.getDrops(world, P, null, 0)));
        // The support goes without telling anyone; an update from the side changes nothing.
        world.func_180501_a(ABOVE, new ChainBlock().func_176223_P(), 2);
        assertTrue(lantern.func_176196_c(world, P));
        world.func_180501_a(ABOVE, Blocks.field_150350_a.func_176223_P(), 2);
        // Placing a block to the east gives the lantern an update from the side, and it must stay
        // despite the missing support.
        put(world, P.func_177974_f(), Blocks.field_150348_b);
        assertSame(lantern, at(world, P));
        // Only an update from ABOVE makes it re-check, fall and drop its item.
        world.func_175685_c(ABOVE, Blocks.field_150350_a, false);
        assertTrue(world.func_175623_d(P));
        assertEquals("[golden_lantern_item x1]", dropped(world));
    }

    @Test
    public void touchedDeactivatedSpikesArmWithAClickOnTheServerOnly() {
        // The player only has to touch the spikes. On the server they become armed spikes and play
        // exactly one sound.
        HearingWorld world = (HearingWorld) with(new HearingWorld(), BELOW, block("deactivated_spikes"));
        block("deactivated_spikes").func_180634_a(world, P, world.func_180495_p(P), ModFixture.player(world));
        assertSame(block("spikes"), at(world, P));
        assertEquals(Collections.singletonList(SoundEvents.field_187715_dR), world.sounds);
        World client = with(new World(0, true), BELOW, block("deactivated_spikes"));
        block("deactivated_spikes").func_180634_a(client, P, client.func_180495_p(P), ModFixture.player(client));
        assertSame(block("deactivated_spikes"), at(client, P));
    }

    @Test
    public void spikesHurtEveryTwentyTicksDoubleFallsAndDropTheirDeactivatedForm() {
        Block spikes = block("spikes");
        World world = with(ModFixture.world(0), BELOW, spikes);
        EntityPlayer player = ModFixture.player(world);
        // Damage applies only when the player's age is a multiple of 20: 41 does nothing, and 40
        // takes 2 health, from 20 to 18.
        player.field_70173_aa = 41;
        spikes.func_180634_a(world, P, spikes.func_176223_P(), player);
        assertEquals(20.0F, player.func_110143_aJ(), 0);
        player.field_70173_aa = 40;
        spikes.func_180634_a(world, P, spikes.func_176223_P(), player);
        assertEquals(18.0F, player.func_110143_aJ(), 0);
        // A fall of 5 lands as 10: 7 damage.
        EntityPlayer faller = ModFixture.player(world);
        // The fresh player starts at 20 health and ends at 13.
        spikes.func_180658_a(world, P, faller, 5);
        assertEquals(13.0F, faller.func_110143_aJ(), 0);

        // Armed spikes drop their deactivated form, both when asked for drops and when they break
        // after their support goes.
        assertEquals("[deactivated_spikes x1]", names(spikes.getDrops(world, P, null, 0)));
        world.func_175698_g(BELOW);
        assertTrue(world.func_175623_d(P));
        assertEquals("[deactivated_spikes x1]", dropped(world));
    }

    @Test
    public void theCrateOpensItsGuiWithASoundKeepsItsItemsThroughNbtAndDropsThemWhenBroken() {
        HearingWorld world = (HearingWorld) with(new HearingWorld(), BELOW, block("crate"));
        TileEntityCrate crate = (TileEntityCrate) world.func_175625_s(P);
        crate.func_70299_a(0, new ItemStack(Items.field_151045_i, 5));
        EntityPlayer player = ModFixture.player(world);
        // Opening the crate replaces the player's container with the mod's crate container of 45
        // slots, whose first slot is backed by the crate tile entity.
        assertTrue(click(world, player));
        assertTrue(player.field_71070_bA instanceof GuiCrateInventory.GuiContainerMod);
        assertEquals(45, player.field_71070_bA.field_75151_b.size());
        assertSame(crate, player.field_71070_bA.field_75151_b.get(0).field_75224_c);
        assertEquals(Collections.singletonList(TrueAdventureModSounds.CRATE_OPEN), world.sounds);

        put(world, ABOVE, block("crate"));
        TileEntityCrate copy = (TileEntityCrate) world.func_175625_s(ABOVE);
        // Writes the first crate to a new compound and reads that into the second crate, so the
        // five diamonds survive the NBT round trip.
        copy.func_145839_a(crate.func_189515_b(new NBTTagCompound()));
        assertEquals("minecraft:diamond x5", name(copy.func_70301_a(0)));

        // Breaking the crate spills its contents as they are, one stack of five.
        world.func_175698_g(P);
        assertEquals("[minecraft:diamond x5]", dropped(world));
    }

    @Test
    public void aCrateClickedOnTheClientOpensNothing() {
        World client = with(new World(0, true), BELOW, block("crate"));
        EntityPlayer player = ModFixture.player(client);
        Container before = player.field_71070_bA;
        // The click still returns true on the client, but the player's container must be the same
        // object as before.
        assertTrue(click(client, player));
        assertSame(before, player.field_71070_bA);
    }
}
