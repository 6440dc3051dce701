/*
 * A sapling that grows into a cherry tree on the server, and that can be placed on Aether grass,
 * Aether dirt or any ground BlockBush accepts. On each random tick, func_180650_b may call
 * func_176474_b. That method removes the sapling, runs FeatureCherryTree, and restores the sapling
 * if the feature reports failure. The IGrowable methods also let func_176474_b be reached from
 * outside, with func_180670_a letting about 30 percent of rolls through.
 */
package net.k2k.trueadventure.block;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.registry.creative_tabs.AetherCreativeTabs;

import java.util.Random;

import net.k2k.trueadventure.world.gen.feature.FeatureCherryTree;
import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.EnumPlantType;

public class BlockCherryTreeSapling extends BlockBush implements IGrowable
{
	public BlockCherryTreeSapling() 
	{
        super(Material.field_151585_k);
        func_149663_c("cherry_tree_sapling");
        setRegistryName("cherry_tree_sapling");
        func_149672_a(SoundType.field_185850_c);
        func_149647_a(AetherCreativeTabs.blocks);
        func_149675_a(true);
        func_149711_c(0.0f);
    }
    
    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return EnumPlantType.Plains;
    }
    
    @Override
    protected boolean func_185514_i(IBlockState state) {
        Block ground = state.func_177230_c();
        return ground == BlocksAether.aether_grass || ground == BlocksAether.aether_dirt || super.func_185514_i(state);
    }
    
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
        super.func_180650_b(world, pos, state, random);
        // Growth happens only on the server, only when the func_175671_l value at the block above
        // is 9 or more, and only when nextInt(14) returns 0, which is a chance of 1 in 14 per
        // tick.
        if (!world.field_72995_K && world.func_175671_l(pos.func_177984_a()) >= 9 && random.nextInt(14) == 0) {
            this.func_176474_b(world, random, pos, state);
        }
    }
    
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        // The tree is generated only in a WorldServer; on a client world the call does nothing.
        if (world.field_72995_K || !(world instanceof WorldServer)) {
            return;
        }
        FeatureCherryTree cherryTreeGenerator = new FeatureCherryTree(true);
        // The sapling is cleared first so the feature starts from an empty position. If
        // func_180709_b returns false, the same sapling state is written back with flag 4.
        world.func_175698_g(pos);
        if (!cherryTreeGenerator.func_180709_b(world, rand, pos)) {
            world.func_180501_a(pos, state, 4);
        }
    }
    
    /**
     * Always true, on the client and the server alike.
     */
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) {
        return true;
    }
    
    /**
     * Returns true when nextFloat is below 0.3f, so about 30 percent of calls succeed.
     */
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
        return rand.nextFloat() < 0.3f;
    }
}
