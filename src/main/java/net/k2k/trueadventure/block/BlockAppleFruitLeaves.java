/*
 * Fruit-bearing apple leaves that add apples on top of whatever BlockBaseLeaves drops, with the
 * apple tree sapling supplied lazily through the constructor's lambda.
 */
package net.k2k.trueadventure.block;

import java.util.List;
import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockAppleFruitLeaves extends BlockBaseLeaves {

    public BlockAppleFruitLeaves() {
        super("apple_fruit_leaves", CreativeTabs.field_78031_c, 0.0F, true, () -> TrueAdventureModBlocks.apple_tree_sapling);
    }

    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = super.getDrops(world, pos, state, fortune);
        // An IBlockAccess carries no Random, so the world's own Random is used when one is
        // available and a fresh one otherwise.
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        drops.add(new ItemStack(Items.field_151034_e, 1));
        // One apple is always added. A second comes with chance 0.15 plus 0.05 per fortune level
        // (fortune 2 gives 0.25). A third is rolled, at 0.1, only after the second succeeds, so at
        // fortune 0 three apples drop 1.5% of the time.
        if (rand.nextFloat() < 0.15F + fortune * 0.05F) {
            drops.add(new ItemStack(Items.field_151034_e, 1));
            if (rand.nextFloat() < 0.1F) {
                drops.add(new ItemStack(Items.field_151034_e, 1));
            }
        }
        return drops;
    }
}
