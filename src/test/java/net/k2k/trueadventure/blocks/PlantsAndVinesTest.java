/*
 * Tests plants, vines, the cattail and the nether reed around BlockHost's P. on puts a ground
 * block under P, and under hangs a block from a ceiling at ROOF in a HearingWorld. use reports an
 * item's result together with how many of two held items remain, so "SUCCESS 1" means one was
 * spent and "FAIL 2" means none. touch moves a player into a plant at 0.5 on both horizontal axes,
 * optionally with the hit refused. The vine tests fix rolls with rolling, and in their assertions
 * an integer roll of 1 grows or harvests, while 0 ripens.
 */
package net.k2k.trueadventure.blocks;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.blocks.BlockHost.at;
import static net.k2k.trueadventure.blocks.BlockHost.put;
import static net.k2k.trueadventure.blocks.BlockHost.P;
import static net.k2k.trueadventure.ModFixture.item;
import static net.k2k.trueadventure.blocks.BlockHost.boneMeal;
import static net.k2k.trueadventure.blocks.BlockHost.dropped;
import static net.k2k.trueadventure.blocks.BlockHost.names;
import static net.k2k.trueadventure.blocks.BlockHost.rolling;
import static net.k2k.trueadventure.blocks.BlockHost.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.blocks.BlockHost.HearingWorld;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.minecraft.block.Block;
import net.minecraft.block.BlockReed;
import net.minecraft.block.IGrowable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** Plants, short grass; hazard plants; cattail; nether reed; nether vines; cave vines, barley, spore blossom. */
public class PlantsAndVinesTest {

    private static final BlockPos ROOF = P.func_177984_a();

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    /**
     * Each call builds a fresh world, so the checks through grows do not share state.
     */
    private static World on(Block ground) {
        World world = ModFixture.world(0);
        put(world, P.func_177977_b(), ground);
        return world;
    }

    /**
     * The ceiling goes in before the hanging block, so the hanging block finds its support when
     * placed.
     */
    private static World under(Block ceiling, Block hanging) {
        World world = new HearingWorld();
        put(world, ROOF, ceiling);
        put(world, P, hanging);
        return world;
    }

    /** A player holding two of the item uses one on the face of pos: the result and what is left. */
    private static String use(String name, World world, BlockPos pos, EnumFacing face) {
        EntityPlayer player = ModFixture.player(world);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item(name), 2));
        EnumActionResult result = item(name).func_180614_a(player, world, pos, EnumHand.MAIN_HAND, face, 0.5F, 1, 0.5F);
        // Joins the action result and the count left in the main hand, so one string checks both
        // the outcome and whether an item was spent.
        return result + " " + player.func_184614_ca().func_190916_E();
    }

    /**
     * Places nothing: it only asks whether the plant could stand at P over the given ground.
     */
    private static boolean grows(String plant, Block ground) {
        return block(plant).func_176196_c(on(ground), P);
    }

    private static EntityPlayer touch(String plant, boolean refused) {
        World world = ModFixture.world(0);
        EntityPlayer player = ModFixture.player(world);
        // The refused flag goes into the player's capabilities, so the plant's hit on the player
        // is refused.
        player.field_71075_bZ.field_75102_a = refused;
        // Both horizontal motions start at 0.5, so the 0.2 the tests expect means each plant
        // scales motion by 0.4.
        player.field_70159_w = 0.5;
        player.field_70179_y = 0.5;
        block(plant).func_180634_a(world, P, block(plant).func_176223_P(), player);
        return player;
    }

    @Test
    public void plantsKeepToTheirSoilAndDropByTheirKind() {
        assertTrue(grows("buttercup", Blocks.field_150349_c));
        assertFalse(grows("buttercup", Blocks.field_150424_aL));
        assertTrue(grows("nether_grass", Blocks.field_150424_aL));
        assertTrue(grows("soul_roots", Blocks.field_150425_aM));
        assertFalse(grows("soul_roots", Blocks.field_150424_aL));
        assertTrue(grows("small_cactus", Blocks.field_150354_m));
        assertFalse(grows("small_cactus", Blocks.field_150349_c));
        World world = ModFixture.world(0);
        assertEquals("[buttercup x1]", names(block("buttercup").getDrops(world, P, null, 0)));
        assertEquals(100, block("buttercup").getFlammability(world, P, EnumFacing.UP));
        assertEquals("[]", names(block("nether_grass").getDrops(world, P, null, 0)));
        assertEquals(0, block("soul_roots").getFlammability(world, P, EnumFacing.UP));
        assertEquals("[barley x1]", names(block("barley_plant").getDrops(world, P, null, 0)));
    }

    @Test
    public void shortGrassIsReplaceableAndDropsASeedAtOnePlusFortuneInEight() {
        Block grass = block("short_grass");
        World world = rolling(ModFixture.world(0), 0, 0);
        assertTrue(grass.func_176200_f(world, P));
        assertEquals("[minecraft:wheat_seeds x1]", names(grass.getDrops(world, P, null, 0)));
        rolling(world, 1, 0);
        assertEquals("[]", names(grass.getDrops(world, P, null, 0)));
        assertEquals("[minecraft:wheat_seeds x1]", names(grass.getDrops(world, P, null, 1)));
    }

    @Test
    public void hazardPlantsSlowAndHurtWhatWalksIntoThemAndTheInfernoPlantBurnsIt() {
        EntityPlayer burnt = touch("inferno_plant", false);
        assertEquals(0.2, burnt.field_70159_w, 1e-9);
        assertEquals(0.2, burnt.field_70179_y, 1e-9);
        // All three hazard plants take exactly 1 health from a fresh player, from 20 to 19. Only
        // the inferno plant also sets it on fire.
        assertEquals(19.0F, burnt.func_110143_aJ(), 0);
        assertTrue(burnt.func_70027_ad());
        EntityPlayer snared = touch("soul_fungi", false);
        assertEquals(0.2, snared.field_70159_w, 1e-9);
        assertEquals(19.0F, snared.func_110143_aJ(), 0);
        assertFalse(snared.func_70027_ad());
        assertEquals(19.0F, touch("small_cactus", false).func_110143_aJ(), 0);
    }

    @Test
    public void theInfernoPlantSetsNoFireWhenTheHitIsRefused() {
        assertFalse(touch("inferno_plant", true).func_70027_ad());
    }

    @Test
    public void theCattailItemPlantsACattailOnGrassBesideWaterOnly() {
        World world = on(Blocks.field_150349_c);
        // Water placed beside the grass block below P is what makes the cattail item succeed. The
        // dry world at 756 has no water and refuses.
        put(world, P.func_177977_b().func_177974_f(), new Block(Material.field_151586_h));
        assertEquals("SUCCESS 1", use("cattail_item", world, P.func_177977_b(), EnumFacing.UP));
        assertSame(block("cattail"), at(world, P));
        assertEquals("[cattail_item x1]", names(block("cattail").getDrops(world, P, null, 0)));
        World dry = on(Blocks.field_150349_c);
        assertEquals("FAIL 2", use("cattail_item", dry, P.func_177977_b(), EnumFacing.UP));
        assertTrue(dry.func_175623_d(P));
    }

    @Test
    public void netherReedGrowsEverySixthTickAndByBoneMealUpToSevenTall() {
        Block reed = block("nether_reed_plant");
        World world = on(Blocks.field_150424_aL);
        assertTrue(reed.func_176196_c(world, P));
        // Meta 4 is the reed's age. The first tick raises it to 5, and the next resets the reed to
        // its default state and grows a new reed above.
        world.func_175656_a(P, reed.func_176203_a(4));
        tick(world, P);
        assertEquals(5, (int) world.func_180495_p(P).func_177229_b(BlockReed.field_176355_a));
        tick(world, P);
        assertEquals(reed.func_176223_P(), world.func_180495_p(P));
        assertSame(reed, at(world, P.func_177984_a()));
        // A reed that already has one grown above it refuses bone meal at P.
        assertFalse(((IGrowable) reed).func_176473_a(world, P, reed.func_176223_P(), false));

        // With reeds at P, at P+1 and at P+2 to P+5, the column is six tall, so bone meal on the
        // top adds the seventh at P+6.
        for (int y = 2; y < 6; y++) {
            put(world, P.func_177981_b(y), reed);
        }
        assertTrue(boneMeal(world, P.func_177981_b(5)));
        BlockPos top = P.func_177981_b(6);
        assertSame(reed, at(world, top));
        assertFalse(((IGrowable) reed).func_176473_a(world, top, reed.func_176223_P(), false));
        // Even at age 5 a tick on the top of a seven-tall column grows nothing above it, which
        // shows the height cap.
        world.func_180501_a(top, reed.func_176203_a(5), 4);
        tick(world, top);
        assertTrue(world.func_175623_d(top.func_177984_a()));
        assertEquals("[nether_reed x1]", names(reed.getDrops(world, top, null, 0)));
    }

    @Test
    public void berriedNetherVinesGiveTwoOrThreeGlowberriesToTheMainHandAndTurnBackToVines() {
        // An integer roll of 1 gives three glowberries, the high end of two or three.
        World world = rolling(under(Blocks.field_150424_aL, block("nether_vines_berried")), 1, 0);
        EntityPlayer player = ModFixture.player(world);
        // The off hand is refused and drops nothing, and only the main hand harvests.
        assertFalse(block("nether_vines_berried").func_180639_a(world, P, world.func_180495_p(P), player, EnumHand.OFF_HAND, EnumFacing.UP, 0, 0, 0));
        assertEquals("[]", dropped(world));
        assertTrue(block("nether_vines_berried").func_180639_a(world, P, world.func_180495_p(P), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertEquals("[glowberry x3]", dropped(world));
        // The first recorded sound is FRUITS_COLLECTED, and the vines lose their berries
        // afterwards.
        assertEquals(TrueAdventureModSounds.FRUITS_COLLECTED, ((HearingWorld) world).sounds.get(0));
        assertSame(block("nether_vines"), at(world, P));
    }

    @Test
    public void vinesGrowTheirEndBelowThenRipen() {
        String[][] kinds = {{"nether_vines", "nether_vines_end", "nether_vines_berried"}, {"cave_vines", "cave_vines_end", "flowering_cave_vines"}};
        for (String[] kind : kinds) {
            // A roll of 1 grows the end block below. A second tick leaves P unchanged because the
            // end is already there.
            World world = rolling(under(Blocks.field_150348_b, block(kind[0])), 1, 0);
            tick(world, P);
            assertSame(block(kind[1]), at(world, P.func_177977_b()));
            tick(world, P);
            assertSame(block(kind[0]), at(world, P));
            // A roll of 0 then ripens the vines at P into the berried or flowering kind.
            rolling(world, 0, 0);
            tick(world, P);
            assertSame(block(kind[2]), at(world, P));
        }
    }

    @Test
    public void shearsGiveTheVinesBackAndVinesWithoutSupportFallWithoutDrops() {
        Block berried = block("nether_vines_berried");
        // Breaking with shears under an integer roll of 2 gives back the vines item along with
        // three glowberries.
        World world = rolling(under(Blocks.field_150424_aL, berried), 2, 0);
        EntityPlayer player = ModFixture.player(world);
        berried.func_180657_a(world, player, P, berried.func_176223_P(), null, new ItemStack(Items.field_151097_aZ));
        assertEquals("[nether_vines_item x1, glowberry x3]", dropped(world));
        World bare = under(Blocks.field_150424_aL, berried);
        // With an empty hand only one glowberry drops, and the vines item is not returned.
        berried.func_180657_a(bare, player, P, berried.func_176223_P(), null, ItemStack.field_190927_a);
        assertEquals("[glowberry x1]", dropped(bare));

        World chain = under(Blocks.field_150424_aL, block("nether_vines"));
        put(chain, P.func_177977_b(), berried);
        put(chain, P.func_177979_c(2), block("nether_vines_end"));
        // Removing the roof makes the whole three-block chain collapse, and none of the three
        // drops anything.
        chain.func_175698_g(ROOF);
        for (int y = 0; y < 3; y++) {
            assertTrue(chain.func_175623_d(P.func_177979_c(y)));
        }
        assertEquals("[]", dropped(chain));
    }

    @Test
    public void caveVinesItemHangsVinesUnderTheDownFaceOnly() {
        World world = ModFixture.world(0);
        put(world, ROOF, Blocks.field_150348_b);
        // Clicking the top of the roof fails and keeps both items. Clicking its underside hangs
        // cave_vines at P and spends one.
        assertEquals("FAIL 2", use("cave_vines_item", world, ROOF, EnumFacing.UP));
        assertEquals("SUCCESS 1", use("cave_vines_item", world, ROOF, EnumFacing.DOWN));
        assertSame(block("cave_vines"), at(world, P));
        // cave_vines counts as a ladder, while cave_vines_end does not.
        assertTrue(block("cave_vines").isLadder(null, world, P, null));
        assertFalse(block("cave_vines_end").isLadder(null, world, P, null));
    }

    @Test
    public void theSporeBlossomHangsUnderASolidFaceAndDropsItselfWhenItGoes() {
        Block blossom = block("spore_blossom");
        World world = under(Blocks.field_150348_b, blossom);
        // The blossom accepts only the underside of a solid face. Once the roof goes, it must
        // vanish and drop itself.
        assertTrue(blossom.func_176198_a(world, P, EnumFacing.DOWN));
        assertFalse(blossom.func_176198_a(world, P, EnumFacing.UP));
        world.func_175698_g(ROOF);
        assertTrue(world.func_175623_d(P));
        assertEquals("[spore_blossom x1]", dropped(world));
    }
}
