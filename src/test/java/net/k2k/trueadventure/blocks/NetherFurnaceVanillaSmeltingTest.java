/*
 * Places a nether furnace in world 0 with two of a vanilla ore as input and one of the game's fuel
 * items. After stepping the world 150 times, the test expects an iron ingot in slot 2 and one ore
 * left in slot 0.
 */
package net.k2k.trueadventure.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** The nether furnace smelts a vanilla input, iron ore, by the game's smelting table. */
public class NetherFurnaceVanillaSmeltingTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void ironOreComesOutAsAnIngot() {
        World world = ModFixture.world(0);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, ModFixture.block("nether_furnace").func_176223_P());
        // The cast only works because the nether furnace's tile entity is a TileEntityFurnace,
        // which lets the test fill slots 0 and 1 directly.
        TileEntityFurnace furnace = (TileEntityFurnace) world.func_175625_s(pos);
        furnace.func_70299_a(0, new ItemStack(Blocks.field_150366_p, 2));
        furnace.func_70299_a(1, new ItemStack(Items.field_151044_h));
        // 150 steps are enough for one smelt. One ore is left in slot 0 because it has not
        // finished yet.
        for (int tick = 0; tick < 150; tick++) {
            world.func_72835_b();
        }
        assertSame(Items.field_151042_j, furnace.func_70301_a(2).func_77973_b());
        assertEquals(1, furnace.func_70301_a(0).func_190916_E());
    }
}
