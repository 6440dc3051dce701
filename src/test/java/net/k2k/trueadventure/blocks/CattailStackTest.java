/*
 * Places a cattail on a ground block, then a player holding one cattail item uses it on the
 * cattail's top face, and the test expects SUCCESS. It then runs the upper cattail's own handler
 * with a seeded Random and checks that the stacked plant is still a cattail. The @BeforeClass boot
 * runs once before the test, so every ModFixture lookup happens after it.
 */
package net.k2k.trueadventure.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** The cattail item stacks a cattail on a cattail, and the stacked one stays. */
public class CattailStackTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void cattailOnACattailStays() {
        WorldServer world = ModFixture.world(0);
        Block cattail = ModFixture.block("cattail");
        BlockPos lower = new BlockPos(0, 64, 0);
        world.func_175656_a(lower.func_177977_b(), Blocks.field_150349_c.func_176223_P());
        // The lower cattail goes in only after its ground, so the ground is already there when the
        // cattail is set.
        world.func_175656_a(lower, cattail.func_176223_P());
        EntityPlayerMP player = ModFixture.player(world);
        Item item = ModFixture.item("cattail_item");
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
        // The clicked position is the cattail itself, not the ground, so SUCCESS means the item
        // takes a cattail as support for the new one above it.
        assertEquals(EnumActionResult.SUCCESS, item.func_180614_a(player, world, lower, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
        BlockPos upper = lower.func_177984_a();
        // A fixed seed of 1 makes any roll inside the handler the same on every run, so the
        // survival check at the upper position is repeatable.
        cattail.func_180650_b(world, upper, world.func_180495_p(upper), new Random(1));
        assertSame(cattail, world.func_180495_p(upper).func_177230_c());
    }
}
