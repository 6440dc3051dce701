/*
 * Tests mod grass, leaves, apple ripening and saplings by building a small world around
 * BlockHost's P and fixing its random rolls with BlockHost.rolling. The first number passed to
 * rolling is the integer roll and the second is the float roll. worldWith puts the ground under P
 * and the block at P with both rolls at 0. leavesOn places leaves without notifying neighbours, so
 * nothing changes until tick runs. Decay flags are built with leaves, and each state check
 * compares whole states, so the two leaf flags are checked along with the block.
 */
package net.k2k.trueadventure.blocks;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.blocks.BlockHost.at;
import static net.k2k.trueadventure.blocks.BlockHost.put;
import static net.k2k.trueadventure.blocks.BlockHost.P;
import static net.k2k.trueadventure.blocks.BlockHost.boneMeal;
import static net.k2k.trueadventure.blocks.BlockHost.dropped;
import static net.k2k.trueadventure.blocks.BlockHost.names;
import static net.k2k.trueadventure.blocks.BlockHost.rolling;
import static net.k2k.trueadventure.blocks.BlockHost.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.blocks.BlocksAether;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.blocks.BlockHost.Rolls;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.fml.relauncher.Side;

/** Mod grass, leaves, apple ripening, saplings. */
public class GrassLeavesAndSaplingsTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    /**
     * Every world starts with both rolls at 0. Tests that need another outcome call rolling again
     * before the action under test.
     */
    private static World worldWith(Block ground, Block block) {
        World world = rolling(ModFixture.world(0), 0, 0);
        put(world, P.func_177977_b(), ground);
        put(world, P, block);
        return world;
    }

    private static World leavesOn(Block ground, IBlockState leaves) {
        World world = worldWith(ground, Blocks.field_150350_a);
        // Flag 4 alone leaves out the neighbour-notify bit, so setting the leaves starts no update
        // chain before the test calls tick itself.
        world.func_180501_a(P, leaves, 4);
        return world;
    }

    /**
     * Builds a state that sets only the two BlockLeaves flags, so equality checks against it also
     * cover the decay bits.
     */
    private static IBlockState leaves(Block block, boolean decayable, boolean checkDecay) {
        return block.func_176223_P().func_177226_a(BlockLeaves.field_176237_a, decayable).func_177226_a(BlockLeaves.field_176236_b, checkDecay);
    }

    @Test
    public void modGrassSustainsItsPlantsAndTurnsToItsDirtUnderAnOpaqueBlock() {
        World world = worldWith(block("infernal_grass"), Blocks.field_150350_a);
        // soul_roots grows on both infernal_grass and moss_block, while buttercup does not, so
        // each grass only sustains its own plants.
        assertTrue(block("soul_roots").func_176196_c(world, P));
        assertFalse(block("buttercup").func_176196_c(world, P));
        assertTrue(block("soul_roots").func_176196_c(worldWith(block("moss_block"), Blocks.field_150350_a), P));
        assertEquals("[minecraft:netherrack x1]", names(block("infernal_grass").getDrops(world, P.func_177977_b(), null, 3)));

        // A non-opaque plant on top leaves the grass alone. The block from Blocks placed next is
        // opaque, and it turns the grass back into its dirt block.
        put(world, P, block("infernal_tallgrass"));
        assertSame(block("infernal_grass"), at(world, P.func_177977_b()));
        put(world, P, Blocks.field_150348_b);
        assertSame(Blocks.field_150424_aL, at(world, P.func_177977_b()));
    }

    @Test
    public void boneMealOnModGrassPlacesItsTallGrassOrAtOneInTenItsFlower() {
        World world = ModFixture.world(0);
        BlockPos centre = P.func_177977_b();
        // Lays a 7 by 7 square of infernal_grass centred under P, so bone meal can reach offsets
        // from -3 to 3.
        for (BlockPos p : BlockPos.func_177980_a(centre.func_177982_a(-3, 0, -3), centre.func_177982_a(3, 0, 3))) {
            put(world, p, block("infernal_grass"));
        }
        // With the integer roll at Integer.MAX_VALUE the one-in-ten flower is not chosen, and the
        // extreme rolls send placement to the (3,0,3) corner. A roll of 0 picks the flower and the
        // (-3,0,-3) corner instead.
        rolling(world, Integer.MAX_VALUE, 0);
        assertTrue(boneMeal(world, centre));
        assertSame(block("infernal_tallgrass"), at(world, P.func_177982_a(3, 0, 3)));
        rolling(world, 0, 0);
        assertTrue(boneMeal(world, centre));
        assertSame(block("inferno_plant"), at(world, P.func_177982_a(-3, 0, -3)));
    }

    @Test
    public void leavesDropASaplingAtOneInFortyAndTheirLeafToShears() {
        World world = ModFixture.world(0);
        Block willow = block("willow_leaves");
        Rolls rolls = new Rolls(0, 0);
        world.field_73012_v = rolls;
        // Both rolls are 0, so the sapling roll hits and a willow_tree_sapling drops at fortune 0.
        assertEquals("[willow_tree_sapling x1]", names(willow.getDrops(world, P, willow.func_176223_P(), 0)));
        willow.getDrops(world, P, willow.func_176223_P(), 3);
        willow.getDrops(world, P, willow.func_176223_P(), 9);
        // The recorded bounds pin the sapling chance at 1 in 40 for fortune 0, 1 in 28 for fortune
        // 3 and 1 in 10 for fortune 9.
        assertEquals(Arrays.asList(40, 28, 10), rolls.bounds);
        // An integer roll of 1 misses the sapling, so unsheared leaves drop nothing, while
        // shearing always gives the leaf block.
        rolling(world, 1, 0);
        assertEquals("[]", names(willow.getDrops(world, P, willow.func_176223_P(), 0)));
        assertEquals("[willow_leaves x1]", names(((IShearable) willow).onSheared(ItemStack.field_190927_a, world, P, 3)));
        assertEquals(30, willow.getFlammability(world, P, EnumFacing.UP));
        assertEquals(0, block("nether_tree_leaves").getFireSpreadSpeed(world, P, EnumFacing.UP));
        // Meta bit 1 is "not decayable", bit 2 "check decay".
        assertEquals(leaves(willow, false, true), willow.func_176203_a(3));
        assertEquals(3, willow.func_176201_c(willow.func_176203_a(3)));
    }

    @Test
    public void leavesMarkedForDecayFallWithoutALogNearby() {
        Block willow = block("willow_leaves");
        World world = leavesOn(block("willow_log"), leaves(willow, true, true));
        // With a willow_log directly below, the tick clears only the check-decay flag. On the
        // block from Blocks the same leaves vanish and may drop a sapling.
        tick(world, P);
        assertEquals(leaves(willow, true, false), world.func_180495_p(P));
        world = leavesOn(Blocks.field_150348_b, leaves(willow, true, true));
        tick(world, P);
        assertTrue(world.func_175623_d(P));
        assertEquals("[willow_tree_sapling x1]", dropped(world));
    }

    @Test
    public void appleLeavesRipenOnOneTickInTwentyKeepingTheirDecayFlags() {
        // leavesOn keeps both rolls at 0, and that roll ripens the leaves. The state check shows
        // both decay flags carried over to the fruit leaves.
        World world = leavesOn(Blocks.field_150348_b, leaves(block("apple_leaves"), false, false));
        tick(world, P);
        assertEquals(leaves(block("apple_fruit_leaves"), false, false), world.func_180495_p(P));
        // An integer roll of 1 skips the sapling. A float roll of 0 is under both 0.15 for the
        // second apple and 0.1 for the third, which gives three apples.
        rolling(world, 1, 0);
        assertEquals("[minecraft:apple x1, minecraft:apple x1, minecraft:apple x1]",
                names(block("apple_fruit_leaves").getDrops(world, P, world.func_180495_p(P), 0)));
    }

    @Test
    public void applesRipenOnlyOnTheRollAndOnTheServerAndFortuneRaisesTheSecondApple() {
        Block apple = block("apple_leaves");
        // An integer roll of 1 means no ripening. The client world at 351 has a roll of 0 and
        // still does not ripen, because only the server ripens.
        World world = rolling(worldWith(Blocks.field_150348_b, apple), 1, 0);
        tick(world, P);
        assertSame(apple, at(world, P));
        World client = rolling(new World(0, true), 0, 0);
        put(client, P, apple);
        tick(client, P);
        assertSame(apple, at(client, P));

        // A second apple at 0.15 + 0.05 per fortune level, a third after it at 0.1.
        Block fruit = block("apple_fruit_leaves");
        // At fortune 3 the second-apple chance is 0.15 + 3 × 0.05 = 0.3. A float roll of 0.99
        // misses, so one apple drops.
        rolling(world, 1, 0.99F);
        assertEquals("[minecraft:apple x1]", names(fruit.getDrops(world, P, fruit.func_176223_P(), 3)));
        // 0.29 is under 0.3, so the second apple drops at fortune 3. 0.29 is not under 0.1, so
        // there is no third.
        rolling(world, 1, 0.29F);
        assertEquals("[minecraft:apple x1, minecraft:apple x1]", names(fruit.getDrops(world, P, fruit.func_176223_P(), 3)));
        // At fortune 2 the chance is 0.25, and 0.29 misses it, so only one apple drops.
        assertEquals("[minecraft:apple x1]", names(fruit.getDrops(world, P, fruit.func_176223_P(), 2)));
        rolling(world, 0, 0.99F);
        // An integer roll of 0 adds an apple_tree_sapling ahead of the guaranteed apple.
        assertEquals("[apple_tree_sapling x1, minecraft:apple x1]", names(fruit.getDrops(world, P, fruit.func_176223_P(), 0)));
    }

    @Test
    public void everySaplingGrowsItsTreeWithBoneMeal() {
        // Each row holds a sapling name, the ground it needs and the block expected at P once the
        // tree has grown.
        Object[][] trees = {
            {"apple_tree_sapling", Blocks.field_150349_c, Blocks.field_150364_r},
            {"willow_tree_sapling", Blocks.field_150349_c, block("willow_log")},
            {"nether_tree_sapling", block("infernal_grass"), block("nether_tree_log")},
            {"glow_tree_sapling", block("glowing_grass"), block("nether_tree_log")},
            {"crystal_spruce_sapling", BlocksAether.aether_grass, block("crystal_spruce_log")},
            {"cherry_tree_sapling", BlocksAether.aether_grass, block("cherry_log")},
        };
        for (Object[] tree : trees) {
            World world = worldWith((Block) tree[1], block((String) tree[0]));
            assertTrue(boneMeal(world, P));
            // The sapling name is the assertion message, so a failure names the row that broke.
            assertSame((String) tree[0], tree[2], at(world, P));
        }
    }

    @Test
    public void saplingsGrowOnARandomTickInLightOnTheServerAndComeBackWhenTheTreeFails() {
        Block sapling = block("apple_tree_sapling");
        World world = worldWith(Blocks.field_150349_c, sapling);
        // worldWith's integer roll of 0 is enough for the random tick, so the sapling turns into a
        // tree in light on the server.
        tick(world, P);
        assertSame(Blocks.field_150364_r, at(world, P));

        // In the dark (a roof far above) the overworld sapling waits; the Nether one does not.
        World dark = worldWith(Blocks.field_150349_c, sapling);
        put(dark, P.func_177981_b(20), Blocks.field_150348_b);
        tick(dark, P);
        assertSame(sapling, at(dark, P));
        World nether = worldWith(block("infernal_grass"), block("nether_tree_sapling"));
        put(nether, P.func_177981_b(20), Blocks.field_150348_b);
        tick(nether, P);
        assertSame(block("nether_tree_log"), at(nether, P));

        // Bone meal is used up on every try, and grows at 30%.
        World unlucky = rolling(worldWith(Blocks.field_150349_c, sapling), 0, 0.3F);
        // A float roll of 0.3 is not under 0.3, so the tree does not grow, yet boneMeal still
        // reports the meal as used.
        assertTrue(boneMeal(unlucky, P));
        assertSame(sapling, at(unlucky, P));

        // A client world, or a server world that is no WorldServer, grows nothing.
        for (World other : new World[] {new World(0, true), new World(0, false)}) {
            put(rolling(other, 0, 0), P.func_177977_b(), Blocks.field_150349_c);
            put(other, P, sapling);
            ((IGrowable) sapling).func_176474_b(other, other.field_73012_v, P, sapling.func_176223_P());
            assertSame(sapling, at(other, P));
        }

        // A blocked trunk: the willow sapling is put back.
        Block willow = block("willow_tree_sapling");
        World blocked = worldWith(Blocks.field_150349_c, willow);
        // A block two above the sapling blocks the trunk, so the tree fails and the test expects
        // the willow sapling back at P.
        put(blocked, P.func_177981_b(2), Blocks.field_150348_b);
        assertTrue(boneMeal(blocked, P));
        assertSame(willow, at(blocked, P));
    }
}
