package net.k2k.trueadventure.blocks;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.blocks.BlockHost.boneMeal;
import static net.k2k.trueadventure.blocks.BlockHost.dropped;
import static net.k2k.trueadventure.blocks.BlockHost.names;
import static net.k2k.trueadventure.blocks.BlockHost.rolling;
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
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.fml.relauncher.Side;

/** B7 mod grass, B8 leaves, B9 apple ripening, B10 saplings. */
public class GrassLeavesAndSaplingsTest {

    private static final BlockPos P = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    private static World worldWith(Block ground, Block block) {
        World world = ModFixture.world(0);
        world.func_175656_a(P.func_177977_b(), ground.func_176223_P());
        world.func_175656_a(P, block.func_176223_P());
        return world;
    }

    private static IBlockState leaves(Block block, boolean decayable, boolean checkDecay) {
        return block.func_176223_P().func_177226_a(BlockLeaves.field_176237_a, decayable).func_177226_a(BlockLeaves.field_176236_b, checkDecay);
    }

    @Test
    public void modGrassSustainsItsPlantsAndTurnsToItsDirtUnderAnOpaqueBlock() {
        World world = worldWith(block("infernal_grass"), Blocks.field_150350_a);
        assertTrue(block("soul_roots").func_176196_c(world, P));
        assertFalse(block("buttercup").func_176196_c(world, P));
        World moss = worldWith(block("moss_block"), Blocks.field_150350_a);
        assertTrue(block("buttercup").func_176196_c(moss, P));
        assertTrue(block("soul_roots").func_176196_c(moss, P));
        assertEquals("[minecraft:netherrack x1]", names(block("infernal_grass").getDrops(world, P.func_177977_b(), null, 3)));

        world.func_175656_a(P, block("infernal_tallgrass").func_176223_P());
        assertSame(block("infernal_grass"), world.func_180495_p(P.func_177977_b()).func_177230_c());
        world.func_175656_a(P, Blocks.field_150348_b.func_176223_P());
        assertSame(Blocks.field_150424_aL, world.func_180495_p(P.func_177977_b()).func_177230_c());
    }

    @Test
    public void boneMealOnModGrassPlacesItsTallGrassOrAtOneInTenItsFlower() {
        World world = ModFixture.world(0);
        BlockPos centre = P.func_177977_b();
        for (BlockPos p : BlockPos.func_177980_a(centre.func_177982_a(-3, 0, -3), centre.func_177982_a(3, 0, 3))) {
            world.func_175656_a(p, block("infernal_grass").func_176223_P());
        }
        rolling(world, Integer.MAX_VALUE, 0);
        assertTrue(boneMeal(world, centre));
        assertSame(block("infernal_tallgrass"), world.func_180495_p(P.func_177982_a(3, 0, 3)).func_177230_c());
        rolling(world, 0, 0);
        assertTrue(boneMeal(world, centre));
        assertSame(block("inferno_plant"), world.func_180495_p(P.func_177982_a(-3, 0, -3)).func_177230_c());
    }

    @Test
    public void leavesDropASaplingAtOneInFortyAndTheirLeafToShears() {
        World world = ModFixture.world(0);
        Block willow = block("willow_leaves");
        Rolls rolls = new Rolls(0, 0);
        world.field_73012_v = rolls;
        assertEquals("[true_adventure:willow_tree_sapling x1]", names(willow.getDrops(world, P, willow.func_176223_P(), 0)));
        willow.getDrops(world, P, willow.func_176223_P(), 3);
        willow.getDrops(world, P, willow.func_176223_P(), 9);
        assertEquals(Arrays.asList(40, 28, 10), rolls.bounds);
        rolling(world, 1, 0);
        assertEquals("[]", names(willow.getDrops(world, P, willow.func_176223_P(), 0)));
        assertEquals("[true_adventure:willow_leaves x1]", names(((IShearable) willow).onSheared(ItemStack.field_190927_a, world, P, 3)));
        assertEquals(30, willow.getFlammability(world, P, EnumFacing.UP));
        assertEquals(0, block("nether_tree_leaves").getFireSpreadSpeed(world, P, EnumFacing.UP));
        // Meta bit 1 is "not decayable", bit 2 "check decay".
        assertEquals(leaves(willow, false, true), willow.func_176203_a(3));
        assertEquals(3, willow.func_176201_c(willow.func_176203_a(3)));
    }

    @Test
    public void leavesMarkedForDecayFallWithoutALogNearby() {
        Block willow = block("willow_leaves");
        World world = rolling(worldWith(block("willow_log"), willow), 0, 0);
        willow.func_180650_b(world, P, leaves(willow, true, true), world.field_73012_v);
        assertEquals(leaves(willow, true, false), world.func_180495_p(P));
        world.func_175656_a(P.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        willow.func_180650_b(world, P, leaves(willow, true, true), world.field_73012_v);
        assertTrue(world.func_175623_d(P));
        assertEquals("[true_adventure:willow_tree_sapling x1]", dropped(world));
    }

    @Test
    public void appleLeavesRipenOnOneTickInTwentyKeepingTheirDecayFlags() {
        Block apple = block("apple_leaves");
        World world = rolling(worldWith(Blocks.field_150348_b, apple), 0, 0);
        apple.func_180650_b(world, P, leaves(apple, false, false), world.field_73012_v);
        assertEquals(leaves(block("apple_fruit_leaves"), false, false), world.func_180495_p(P));
        rolling(world, 1, 0);
        assertEquals("[minecraft:apple x1, minecraft:apple x1, minecraft:apple x1]",
                names(block("apple_fruit_leaves").getDrops(world, P, world.func_180495_p(P), 0)));
    }

    @Test
    public void applesRipenOnlyOnTheRollAndOnTheServerAndFortuneRaisesTheSecondApple() {
        Block apple = block("apple_leaves");
        World world = rolling(worldWith(Blocks.field_150348_b, apple), 1, 0);
        apple.func_180650_b(world, P, apple.func_176223_P(), world.field_73012_v);
        assertSame(apple, world.func_180495_p(P).func_177230_c());
        World client = rolling(new World(0, true), 0, 0);
        client.func_175656_a(P, apple.func_176223_P());
        apple.func_180650_b(client, P, apple.func_176223_P(), client.field_73012_v);
        assertSame(apple, client.func_180495_p(P).func_177230_c());

        // A second apple at 0.15 + 0.05 per fortune level, a third after it at 0.1.
        Block fruit = block("apple_fruit_leaves");
        rolling(world, 1, 0.99F);
        assertEquals("[minecraft:apple x1]", names(fruit.getDrops(world, P, fruit.func_176223_P(), 3)));
        rolling(world, 1, 0.29F);
        assertEquals("[minecraft:apple x1, minecraft:apple x1]", names(fruit.getDrops(world, P, fruit.func_176223_P(), 3)));
        assertEquals("[minecraft:apple x1]", names(fruit.getDrops(world, P, fruit.func_176223_P(), 2)));
        rolling(world, 0, 0.99F);
        assertEquals("[true_adventure:apple_tree_sapling x1, minecraft:apple x1]", names(fruit.getDrops(world, P, fruit.func_176223_P(), 0)));
    }

    @Test
    public void everySaplingGrowsItsTreeWithBoneMeal() {
        Object[][] trees = {
            {"apple_tree_sapling", Blocks.field_150349_c, Blocks.field_150364_r},
            {"willow_tree_sapling", Blocks.field_150349_c, block("willow_log")},
            {"nether_tree_sapling", block("infernal_grass"), block("nether_tree_log")},
            {"glow_tree_sapling", block("glowing_grass"), block("nether_tree_log")},
            {"crystal_spruce_sapling", BlocksAether.aether_grass, block("crystal_spruce_log")},
            {"cherry_tree_sapling", BlocksAether.aether_grass, block("cherry_log")},
        };
        for (Object[] tree : trees) {
            World world = rolling(worldWith((Block) tree[1], block((String) tree[0])), 0, 0);
            assertTrue(boneMeal(world, P));
            assertSame((String) tree[0], tree[2], world.func_180495_p(P).func_177230_c());
        }
    }

    @Test
    public void saplingsGrowOnARandomTickInLightOnTheServerAndComeBackWhenTheTreeFails() {
        Block sapling = block("apple_tree_sapling");
        World world = rolling(worldWith(Blocks.field_150349_c, sapling), 0, 0);
        sapling.func_180650_b(world, P, sapling.func_176223_P(), world.field_73012_v);
        assertSame(Blocks.field_150364_r, world.func_180495_p(P).func_177230_c());

        // In the dark (a roof far above) the overworld sapling waits; the Nether one does not.
        World dark = rolling(worldWith(Blocks.field_150349_c, sapling), 0, 0);
        dark.func_175656_a(P.func_177981_b(20), Blocks.field_150348_b.func_176223_P());
        sapling.func_180650_b(dark, P, sapling.func_176223_P(), dark.field_73012_v);
        assertSame(sapling, dark.func_180495_p(P).func_177230_c());
        World nether = rolling(worldWith(block("infernal_grass"), block("nether_tree_sapling")), 0, 0);
        nether.func_175656_a(P.func_177981_b(20), Blocks.field_150348_b.func_176223_P());
        block("nether_tree_sapling").func_180650_b(nether, P, block("nether_tree_sapling").func_176223_P(), nether.field_73012_v);
        assertSame(block("nether_tree_log"), nether.func_180495_p(P).func_177230_c());

        // Bone meal is used up on every try, and grows at 30%.
        World unlucky = rolling(worldWith(Blocks.field_150349_c, sapling), 0, 0.3F);
        assertTrue(boneMeal(unlucky, P));
        assertSame(sapling, unlucky.func_180495_p(P).func_177230_c());

        // A client world, or a server world that is no WorldServer, grows nothing.
        for (World other : new World[] {new World(0, true), new World(0, false)}) {
            rolling(other, 0, 0).func_175656_a(P.func_177977_b(), Blocks.field_150349_c.func_176223_P());
            other.func_175656_a(P, sapling.func_176223_P());
            ((net.minecraft.block.IGrowable) sapling).func_176474_b(other, other.field_73012_v, P, sapling.func_176223_P());
            assertSame(sapling, other.func_180495_p(P).func_177230_c());
        }

        // A blocked trunk: the willow sapling is put back.
        Block willow = block("willow_tree_sapling");
        World blocked = rolling(worldWith(Blocks.field_150349_c, willow), 0, 0);
        blocked.func_175656_a(P.func_177981_b(2), Blocks.field_150348_b.func_176223_P());
        assertTrue(boneMeal(blocked, P));
        assertSame(willow, blocked.func_180495_p(P).func_177230_c());
    }
}
