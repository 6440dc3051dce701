/*
 * Sapling that becomes an apple tree through FeatureAppleTree. Its func_180650_b calls
 * func_176474_b with a 1 in 14 chance once func_175671_l at the block above reaches 9.
 * func_176474_b clears the sapling's position, tries to generate the tree there, and restores the
 * sapling if generation returns false. func_176473_a always returns true, and func_180670_a passes
 * 30% of the time.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.world.gen.feature.FeatureAppleTree;
import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.EnumPlantType;

public class BlockAppleTreeSapling extends BlockBush implements IGrowable {

    public BlockAppleTreeSapling() {
        super(Material.field_151585_k);
        this.func_149663_c("apple_tree_sapling");
        this.setRegistryName("apple_tree_sapling");
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149647_a(CreativeTabs.field_78031_c);
        this.func_149675_a(true);
        this.func_149711_c(0.0F);
    }

    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return EnumPlantType.Plains;
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        Block ground = state.func_177230_c();
        // Accepts moss_block and two vanilla blocks as ground, in addition to anything the parent
        // accepts.
        return ground == Blocks.field_150349_c || ground == Blocks.field_150346_d || ground == TrueAdventureModBlocks.moss_block ||
                super.func_185514_i(state);
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
        super.func_180650_b(world, pos, state, random);

        // Skips when world.field_72995_K is true. Otherwise it needs func_175671_l at the block
        // above pos to be at least 9 before the 1 in 14 roll.
        if (!world.field_72995_K && world.func_175671_l(pos.func_177984_a()) >= 9) {
            if (random.nextInt(14) == 0) {
                this.func_176474_b(world, random, pos, state);
            }
        }
    }

    @Override
    public void func_176474_b(World world, Random random, BlockPos pos, IBlockState state) {
        // Generation runs only for a WorldServer; in any other World the sapling stays untouched.
        if (!world.field_72995_K && world instanceof WorldServer) {
            FeatureAppleTree appleTreeGenerator = new FeatureAppleTree(true);
            // Clearing pos first lets the generator use the sapling's own position. If generation
            // fails, the saved state is written back with flag 4.
            world.func_175698_g(pos);

            // put the sapling back if the tree could not be generated
            if (!appleTreeGenerator.func_180709_b(world, random, pos)) {
                world.func_180501_a(pos, state, 4);
            }

        }
    }

    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) {
        return true;
    }

    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
        return rand.nextFloat() < 0.30F;
    }
}
