/*
 * Apple leaves that, in func_180650_b when world.field_72995_K is false, have a 1 in 20 chance to
 * turn into apple_fruit_leaves.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockAppleLeaves extends BlockBaseLeaves {

    public BlockAppleLeaves() {
        super("apple_leaves", CreativeTabs.field_78031_c, 0.0F, true, () -> TrueAdventureModBlocks.apple_tree_sapling);
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        super.func_180650_b(world, pos, state, rand);

        if (!world.field_72995_K) {
            // Proceeds only if pos still holds this block after the super call has run.
            if (world.func_180495_p(pos).func_177230_c() == this) {
                if (rand.nextInt(20) == 0) {
                    IBlockState fruitState = TrueAdventureModBlocks.apple_fruit_leaves.func_176223_P();
                    // The fruit state copies field_176237_a and field_176236_b from the current
                    // state, so the swap keeps both values unchanged.
                    fruitState = fruitState.func_177226_a(field_176237_a, state.func_177229_b(field_176237_a))
                            .func_177226_a(field_176236_b, state.func_177229_b(field_176236_b));
                    world.func_180501_a(pos, fruitState, 3);
                }
            }
        }
    }
}
