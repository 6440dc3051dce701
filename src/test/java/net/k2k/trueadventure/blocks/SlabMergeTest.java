/*
 * Checks slab merging on a server-side fixture world by calling the held item's use method
 * directly with a chosen block and face. The first test places a slab on stone, then uses the top
 * face of that slab so the two merge into the double block, and the stack drops from 4 to 2. The
 * second uses a side face and expects a new single slab east of the first.
 */
package net.k2k.trueadventure.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** A slab used on the top of a single slab of its kind makes the double slab. */
public class SlabMergeTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    private final World world = ModFixture.world(0);
    private final EntityPlayer player = ModFixture.player(world);

    /**
     * The same hit offsets, 0.5, 1.0 and 0.5, are passed for every face, so only the face argument
     * differs between the merge case and the side case.
     */
    private void use(BlockPos pos, EnumFacing face) {
        player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, face, 0.5F, 1.0F, 0.5F);
    }

    @Test
    public void secondSlabOnTheTopFaceMakesTheDouble() {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModFixture.block("willow_slab"), 4));
        BlockPos ground = new BlockPos(0, 63, 0);
        world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
        // The first use places one slab in the block above the stone. The second targets that
        // slab's own top face, which is what merges them.
        use(ground, EnumFacing.UP);
        use(ground.func_177984_a(), EnumFacing.UP);
        assertSame(ModFixture.block("willow_slab_double"), world.func_180495_p(ground.func_177984_a()).func_177230_c());
        // Two uses from a stack of four leave two, so the merge consumed exactly one item.
        assertEquals(2, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
    }

    @Test
    public void aSideFacePlacesANewSingleBeside() {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModFixture.block("willow_slab"), 2));
        BlockPos slab = new BlockPos(0, 64, 0);
        world.func_175656_a(slab, ModFixture.block("willow_slab").func_176223_P());
        use(slab, EnumFacing.EAST);
        assertSame(ModFixture.block("willow_slab"), world.func_180495_p(slab).func_177230_c());
        assertSame(ModFixture.block("willow_slab"), world.func_180495_p(slab.func_177974_f()).func_177230_c());
    }
}
