/*
 * A plains-type sapling that becomes a tree built by FeatureWillowTree, through either its
 * random-tick override or its grow override. It accepts grass, dirt, moss_block or any ground the
 * BlockBush parent already accepts. Growing clears the position before the feature runs, and the
 * stored state is put back if the feature reports failure.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.world.gen.feature.FeatureWillowTree;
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

public class BlockWillowTreeSapling extends BlockBush implements IGrowable {
    public BlockWillowTreeSapling() {
        super(Material.field_151585_k);
        this.func_149663_c("willow_tree_sapling");
        this.setRegistryName("willow_tree_sapling");
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149647_a(CreativeTabs.field_78031_c);
        this.func_149675_a(true);
        this.func_149711_c(0.0F);
    }

    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return EnumPlantType.Plains;
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        Block ground = state.func_177230_c();
        // The trailing super call keeps the parent's accepted grounds, so this check only widens
        // the set.
        return ground == Blocks.field_150349_c || ground == Blocks.field_150346_d || ground == TrueAdventureModBlocks.moss_block || super.func_185514_i(state);
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
        super.func_180650_b(world, pos, state, random);
        if (world.field_72995_K)
            return;

        // Needs a value of at least 9 from func_175671_l at the block above and a 0 from
        // nextInt(14), so on a qualifying spot each tick has a 1 in 14 chance.
        if (world.func_175671_l(pos.func_177984_a()) >= 9 && random.nextInt(14) == 0)
            this.func_176474_b(world, random, pos, state);
    }

    @Override
    public void func_176474_b(World world, Random random, BlockPos pos, IBlockState state) {
        if (world.field_72995_K)
            return;
        if (!(world instanceof WorldServer))
            return;

        // A new feature instance is built on every attempt, with true passed to its constructor.
        FeatureWillowTree willowTreeGenerator = new FeatureWillowTree(true);

        // The position is cleared first, so the feature starts at pos with air where the sapling
        // stood.
        world.func_175698_g(pos);

        // Put the sapling back if the tree could not be generated
        if (!willowTreeGenerator.func_180709_b(world , random, pos))
            world.func_180501_a(pos, state, 4);
    }

    @Override
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) {
        // Reports true for every state and both sides, so only func_180670_a decides each grow
        // attempt.
        return true;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
        // nextFloat returns values in [0, 1), so roughly 3 in 10 calls return true.
        return rand.nextFloat() < 0.3F;
    }
}
