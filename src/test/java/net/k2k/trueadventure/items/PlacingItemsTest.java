/*
 * Checks that plant and lantern items place their block only where the surroundings support it,
 * and refuse otherwise. Each test builds a fresh world with world(), which puts a ground block at
 * GROUND and a side block one step east of it. holding() gives a player a stack of three of the
 * named item, and use() clicks a face of a block with it. The assertions then read back the block
 * that was placed and the count left in the stack. boot() must run once before any test, because
 * item() and block() look up entries that ModFixture registers.
 */
package net.k2k.trueadventure.items;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.ModFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** Plant-placing items, lantern items. */
public class PlacingItemsTest {

    /**
     * A bare Block made with this material, built here rather than taken from Blocks, and set
     * beside the ground as the side block.
     */
    private static final Block WATER = new Block(Material.field_151586_h);
    /**
     * GROUND and CEILING are six blocks apart, so a block placed on GROUND (y 65) never meets one
     * hung under CEILING (y 69).
     */
    private static final BlockPos GROUND = new BlockPos(0, 64, 0);
    private static final BlockPos CEILING = new BlockPos(0, 70, 0);

    /**
     * Runs once for the class, before any world or player is made.
     */
    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void cattailGoesOnGrassBesideWater() {
        // Grass ground with WATER one step east, so the cattail's ground is beside the side block.
        World w = world(Blocks.field_150349_c, WATER);
        EntityPlayer p = holding(w, "cattail_item");
        assertSame(EnumActionResult.SUCCESS, use(p, GROUND, EnumFacing.UP));
        assertSame(block("cattail"), w.func_180495_p(GROUND.func_177984_a()).func_177230_c());
        // holding() gave three items, so one placement leaves 2.
        assertEquals(2, p.func_184614_ca().func_190916_E());
    }

    @Test
    public void vinesHangBelowTheUndersideOfASolidBlock() {
        // Both vine kinds are held to the same rule, so the loop runs the same steps on a fresh
        // world for each name.
        for (String vines : new String[] {"cave_vines", "nether_vines"}) {
            World w = ModFixture.world(0);
            // Only the stone ceiling is set, so the placed vine hangs in open air below it.
            w.func_175656_a(CEILING, Blocks.field_150348_b.func_176223_P());
            EntityPlayer p = holding(w, vines + "_item");
            assertSame(EnumActionResult.SUCCESS, use(p, CEILING, EnumFacing.DOWN));
            assertSame(block(vines), w.func_180495_p(CEILING.func_177977_b()).func_177230_c());
            assertEquals(2, p.func_184614_ca().func_190916_E());
        }
    }

    @Test
    public void netherReedGrowsBesideLavaAndAClickOnItsStalkStacksItOnTop() {
        // Netherrack ground with lava to the east, the setting the reed needs.
        World w = world(Blocks.field_150424_aL, Blocks.field_150353_l);
        EntityPlayer p = holding(w, "nether_reed");
        Block reed = block("nether_reed_plant");
        assertSame(EnumActionResult.SUCCESS, use(p, GROUND, EnumFacing.UP));
        assertSame(reed, w.func_180495_p(GROUND.func_177984_a()).func_177230_c());
        // The click lands on the east face of the stalk at y 65, yet the reed must appear on top
        // at y 66 rather than beside the stalk.
        assertSame(EnumActionResult.SUCCESS, use(p, GROUND.func_177984_a(), EnumFacing.EAST));
        assertSame(reed, w.func_180495_p(GROUND.func_177981_b(2)).func_177230_c());
        // Two placements from a stack of three leave 1.
        assertEquals(1, p.func_184614_ca().func_190916_E());
    }

    @Test
    public void plantsRefuseBadGroundWrongFaceAndAnEmptyHand() {
        // Stone sits beside the grass here, so no water is next to the cattail's ground.
        World dry = world(Blocks.field_150349_c, Blocks.field_150348_b);
        assertSame(EnumActionResult.FAIL, use(holding(dry, "cattail_item"), GROUND, EnumFacing.UP));
        World noLava = world(Blocks.field_150424_aL, WATER);
        assertSame(EnumActionResult.FAIL, use(holding(noLava, "nether_reed"), GROUND, EnumFacing.UP));
        // The vine item is clicked on a side face of the ground, not on the underside of a block.
        assertSame(EnumActionResult.FAIL, use(holding(dry, "cave_vines_item"), GROUND, EnumFacing.NORTH));
        // This player is never given a stack, so the item is called directly instead of through
        // use(), which reads the item from the hand.
        EntityPlayer empty = ModFixture.player(world(Blocks.field_150349_c, WATER));
        assertSame(EnumActionResult.FAIL, item("cattail_item").func_180614_a(empty, empty.field_70170_p, GROUND,
                EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F));
        // Both refused placements must leave the space above the ground empty, not just report
        // FAIL.
        assertTrue(dry.func_175623_d(GROUND.func_177984_a()) && noLava.func_175623_d(GROUND.func_177984_a()));
    }

    @Test
    public void lanternStandsOnTopOfABlockAndHangsUnderOne() {
        // Stone is used for both the ground and the side block, so only the clicked face decides
        // the lantern's form.
        World w = world(Blocks.field_150348_b, Blocks.field_150348_b);
        w.func_175656_a(CEILING, Blocks.field_150348_b.func_176223_P());
        EntityPlayer p = holding(w, "copper_lantern_item");
        assertSame(EnumActionResult.SUCCESS, use(p, GROUND, EnumFacing.UP));
        assertSame(block("copper_lantern"), w.func_180495_p(GROUND.func_177984_a()).func_177230_c());
        // The same item gives a standing lantern on an UP face and the hanging block on a DOWN
        // face.
        assertSame(EnumActionResult.SUCCESS, use(p, CEILING, EnumFacing.DOWN));
        assertSame(block("hanging_copper_lantern"), w.func_180495_p(CEILING.func_177977_b()).func_177230_c());
        // Two placements from three leave 1.
        assertEquals(1, p.func_184614_ca().func_190916_E());
    }

    @Test
    public void lanternHangsFromAFenceButNotFromAirAndCreativeKeepsTheStack() {
        World w = ModFixture.world(0);
        // A fence is not a full block, yet the lantern must still hang under it.
        w.func_175656_a(CEILING, block("willow_fence").func_176223_P());
        EntityPlayer p = holding(w, "steel_lantern_item");
        // With this flag set the stack is not used up, which is why the count stays at 3 after
        // placing.
        p.field_71075_bZ.field_75098_d = true;
        assertSame(EnumActionResult.SUCCESS, use(p, CEILING, EnumFacing.DOWN));
        assertSame(block("hanging_steel_lantern"), w.func_180495_p(CEILING.func_177977_b()).func_177230_c());
        assertEquals(3, p.func_184614_ca().func_190916_E());
        // The side of the fence has air below: no support for a standing lantern.
        assertSame(EnumActionResult.FAIL, use(p, CEILING, EnumFacing.EAST));
        // A plain right-click with no block targeted must fail as well.
        assertSame(EnumActionResult.FAIL, p.func_184614_ca().func_77973_b().func_77659_a(w, p, EnumHand.MAIN_HAND).func_188397_a());
    }

    /** A world with ground at (0,64,0) and the side block east of it. */
    private static World world(Block ground, Block side) {
        World w = ModFixture.world(0);
        w.func_175656_a(GROUND, ground.func_176223_P());
        // The side block always goes one step east of GROUND, which is the block the water and
        // lava checks above rely on.
        w.func_175656_a(GROUND.func_177974_f(), side.func_176223_P());
        return w;
    }

    private static EntityPlayer holding(World w, String name) {
        EntityPlayer p = ModFixture.player(w);
        // Three items, so each test can place more than once and count what is left.
        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item(name), 3));
        return p;
    }

    private static EnumActionResult use(EntityPlayer p, BlockPos pos, EnumFacing face) {
        // Always uses the main hand and a fixed hit point of (0.5, 1, 0.5), whatever face is
        // clicked.
        return p.func_184614_ca().func_77973_b().func_180614_a(p, p.field_70170_p, pos, EnumHand.MAIN_HAND, face, 0.5F, 1F, 0.5F);
    }
}
