/*
 * Server-side tests that read tuning straight from the registered blocks: flammability, harvest
 * tools and levels, log and slab metadata round trips, drops, enchant bonus and what a right click
 * does. drops asks a block's getDrops for its default state at P. click places a block at P and
 * activates it as a fresh player. The ore tests install fixed rolls with rolling, so drop counts
 * and experience come out at the bottom or the top of their ranges.
 */
package net.k2k.trueadventure.blocks;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.blocks.BlockHost.put;
import static net.k2k.trueadventure.blocks.BlockHost.P;
import static net.k2k.trueadventure.blocks.BlockHost.names;
import static net.k2k.trueadventure.blocks.BlockHost.rolling;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** Building blocks, bookshelves, slab meta and drops, doors, metal trapdoors, ores. */
public class BuildingBlocksAndOresTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    private static String drops(World world, String name, int fortune) {
        // Fortune passes straight to getDrops; chance-based counts are fixed only when the world
        // carries a Rolls, as in the ore tests.
        return names(block(name).getDrops(world, P, block(name).func_176223_P(), fortune));
    }

    private static boolean click(World world, Block block) {
        put(world, P, block);
        EntityPlayer player = ModFixture.player(world);
        // Returns whether the activation was handled; the tests then read the state left at P.
        return block.func_180639_a(world, P, world.func_180495_p(P), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    @Test
    public void buildingBlocksCarryTheirTuning() {
        World world = ModFixture.world(0);
        Block planks = block("willow_planks");
        assertEquals(20, planks.getFlammability(world, P, EnumFacing.UP));
        assertEquals("axe", planks.getHarvestTool(planks.func_176223_P()));
        assertEquals(20, block("willow_stairs").getFlammability(world, P, EnumFacing.UP));
        assertEquals(20, block("willow_fence").getFlammability(world, P, EnumFacing.UP));
        assertEquals(0, block("nether_tree_fence_gate").getFlammability(world, P, EnumFacing.UP));
        // Asked with a null state, so these levels do not depend on the state.
        assertEquals(1, block("nether_imbune_brick_wall").getHarvestLevel(null));
        assertEquals(3, block("steel_bars").getHarvestLevel(null));
        // Fortune 3 still gives a single dirt, and its name keeps the namespace because the item
        // belongs to another mod.
        assertEquals("[aether_legacy:aether_dirt x1]", drops(world, "snowy_aether_grass", 3));

        // The axis sits in bits 4 and 8; the low bits are ignored.
        Block log = block("willow_log");
        // Example: meta 5 is 4 + 1, so bit 4 gives X and the 1 is dropped, which is why writing it
        // back gives 4.
        assertEquals(BlockLog.EnumAxis.X, log.func_176203_a(5).func_177229_b(BlockLog.field_176299_a));
        assertEquals(4, log.func_176201_c(log.func_176203_a(5)));
        // 12 sets both axis bits and survives the round trip unchanged.
        assertEquals(12, log.func_176201_c(log.func_176203_a(12)));

        assertTrue(click(world, block("willow_trapdoor")));
        // field_176283_b is read as the open flag; the wooden trapdoor is open after one click.
        assertTrue(world.func_180495_p(P).func_177229_b(BlockTrapDoor.field_176283_b));
        assertTrue(click(world, block("willow_fence_gate")));
        assertTrue(world.func_180495_p(P).func_177229_b(BlockFenceGate.field_176466_a));
    }

    @Test
    public void bookshelvesGiveTheirEnchantBonusAndThreeBooks() {
        World world = ModFixture.world(0);
        // A delta of 0 makes each bonus an exact match.
        assertEquals(1.5F, block("nether_tree_bookshelf").getEnchantPowerBonus(world, P), 0);
        assertEquals(2.0F, block("golden_oak_bookshelf").getEnchantPowerBonus(world, P), 0);
        assertEquals(1.0F, block("willow_bookshelf").getEnchantPowerBonus(world, P), 0);
        // Each of the three books is its own stack of 1.
        assertEquals("[minecraft:book x1, minecraft:book x1, minecraft:book x1]", drops(world, "willow_bookshelf", 0));
        assertTrue(block("willow_bookshelf").isFlammable(world, P, EnumFacing.UP));
        assertFalse(block("nether_tree_bookshelf").isFlammable(world, P, EnumFacing.UP));
    }

    @Test
    public void slabsKeepTheirHalfInMetaAndDropTheSingleSlab() {
        World world = ModFixture.world(0);
        Block single = block("willow_slab");
        Block doubled = block("willow_slab_double");
        // Meta 9 is 8 + 1: bit 8 picks the top half and the 1 is dropped, so the state writes back
        // as 8.
        IBlockState top = single.func_176203_a(9);
        assertEquals(BlockSlab.EnumBlockHalf.TOP, top.func_177229_b(BlockSlab.field_176554_a));
        assertEquals(8, single.func_176201_c(top));
        // Meta 7 lacks bit 8, so it gives the bottom half and writes back as 0.
        assertEquals(0, single.func_176201_c(single.func_176203_a(7)));
        // The double has no half and ignores meta.
        assertEquals(doubled.func_176223_P(), doubled.func_176203_a(8));
        assertEquals(0, doubled.func_176201_c(doubled.func_176223_P()));
        assertEquals("[willow_slab x1]", names(single.getDrops(world, P, top, 0)));
        // The double slab drops two single slabs, each a stack of 1.
        assertEquals("[willow_slab x1, willow_slab x1]", drops(world, "willow_slab_double", 0));
    }

    @Test
    public void doorsDropTheirItemFromTheLowerHalfOnly() {
        World world = ModFixture.world(0);
        Block door = block("door_willow");
        IBlockState lower = door.func_176223_P().func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER);
        // Only the lower half yields the door item, so a door standing in two cells gives one
        // item, not two.
        assertEquals("[door_willow x1]", names(door.getDrops(world, P, lower, 0)));
        assertEquals("[]", names(door.getDrops(world, P, lower.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 0)));
    }

    @Test
    public void metalTrapdoorsDoNotOpenByHand() {
        World world = ModFixture.world(0);
        // The click is refused and the open flag stays false; the test checks both.
        assertFalse(click(world, block("copper_trapdoor")));
        assertFalse(world.func_180495_p(P).func_177229_b(BlockTrapDoor.field_176283_b));
    }

    @Test
    public void oresDropTheirItemAndExperience() {
        // Rolls(0, 0) puts every nextInt draw at the bottom of its range.
        World world = rolling(ModFixture.world(0), 0, 0);
        assertEquals("[minecraft:gold_nugget x3]", drops(world, "nether_gold_ore", 0));
        assertEquals("[ruby_gem x1]", drops(world, "ruby_ore", 0));
        assertEquals(2, block("ruby_ore").getExpDrop(null, world, P, 0));
        assertEquals("[nether_coal x1]", drops(world, "nether_coal_ore", 0));
        assertEquals("[raw_copper x1]", drops(world, "copper_ore", 0));
        assertEquals(0, block("copper_ore").getExpDrop(null, world, P, 0));
        // With Integer.MAX_VALUE every nextInt(n) answers n - 1, so gold rises from 3 to 4
        // nuggets, ruby experience from 2 to 5, and coal from 1 to 2.
        rolling(world, Integer.MAX_VALUE, 0);
        assertEquals("[minecraft:gold_nugget x4]", drops(world, "nether_gold_ore", 0));
        assertEquals(5, block("ruby_ore").getExpDrop(null, world, P, 0));
        assertEquals("[nether_coal x2]", drops(world, "nether_coal_ore", 0));
    }

    @Test
    public void fortuneMultipliesOreDropsExceptCopper() {
        // Fortune f draws a multiplier of 1..f+1 (a draw of -1 counts as 1).
        World world = rolling(ModFixture.world(0), Integer.MAX_VALUE, 0);
        // Worked: gold's top base count of 4 times a top multiplier of 4 for fortune 3 gives 16;
        // coal gives 2 times 4 is 8; ruby gives 1 times 3 for fortune 2 is 3.
        assertEquals("[minecraft:gold_nugget x16]", drops(world, "nether_gold_ore", 3));
        assertEquals("[ruby_gem x3]", drops(world, "ruby_ore", 2));
        assertEquals("[nether_coal x8]", drops(world, "nether_coal_ore", 3));
        // Copper ignores fortune and stays at one raw_copper even on the top roll.
        assertEquals("[raw_copper x1]", drops(world, "copper_ore", 3));
        rolling(world, 0, 0);
        // At the bottom roll fortune draws -1, which counts as a multiplier of 1, so fortune 3
        // still gives one gem.
        assertEquals("[ruby_gem x1]", drops(world, "ruby_ore", 3));
        // holystone_emerald_ore drops a vanilla emerald, listed with its namespace.
        assertEquals("[minecraft:emerald x1]", drops(world, "holystone_emerald_ore", 3));
    }
}
