/*
 * Counts how many items a block drops when the named emerald tool harvests it. dropsOf gives a
 * player the tool and sets the block at (0, 64, 0). It then calls the block's harvest method with
 * the player and the stack, and counts the item entities that ModFixture.dropped finds. A tool
 * paired with a block it suits must give two drops; a tool that does not suit the block must give
 * one.
 */
package net.k2k.trueadventure.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** The emerald pickaxe and shovel double the drops of the blocks they suit. */
public class EmeraldToolsDoubleDropsTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    /** Breaks the block with the tool as the game does and counts the items dropped. */
    private static int dropsOf(String tool, IBlockState state) {
        World world = ModFixture.world(0);
        EntityPlayer player = ModFixture.player(world);
        ItemStack stack = new ItemStack(ModFixture.item(tool));
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, state);
        // null is passed for the tile entity, which stone and dirt do not have, and the held stack
        // is passed as the tool.
        state.func_177230_c().func_180657_a(world, player, pos, state, null, stack);
        return ModFixture.dropped(world).size();
    }

    @Test
    public void pickaxeOnStoneGivesTwoDrops() {
        IBlockState stone = Blocks.field_150348_b.func_176223_P();
        // The pickaxe must report stone as harvestable, which shows the pair is one it suits.
        assertTrue(ModFixture.item("aether_emerald_pickaxe").func_150897_b(stone));
        assertEquals(2, dropsOf("aether_emerald_pickaxe", stone));
    }

    @Test
    public void shovelOnDirtGivesTwoDrops() {
        Item shovel = ModFixture.item("aether_emerald_shovel");
        IBlockState dirt = Blocks.field_150346_d.func_176223_P();
        // The shovel's first check is false for dirt, so its suit for dirt rests on the next check
        // instead.
        assertFalse(shovel.func_150897_b(dirt));
        // The shovel's value for dirt must be above 1.1.
        assertTrue(shovel.func_150893_a(new ItemStack(shovel), dirt) > 1.1F);
        assertEquals(2, dropsOf("aether_emerald_shovel", dirt));
    }

    @Test
    public void aToolThatDoesNotSuitTheBlockGivesOne() {
        // Stone with the shovel is a mismatch, so only one drop comes, without the doubling.
        assertEquals(1, dropsOf("aether_emerald_shovel", Blocks.field_150348_b.func_176223_P()));
    }
}
