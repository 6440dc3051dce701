/*
 * A sapling that grows into an INFERNO FeatureNetherTree, and it only accepts infernal_grass
 * beyond what BlockBush allows. On a tick, func_180650_b has a one-in-fourteen chance of calling
 * func_176474_b. That method removes the sapling, runs the generator and restores the sapling if
 * the tree could not be placed. External growth passes func_176473_a every time, but func_180670_a
 * lets only 30% of attempts through.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import net.k2k.trueadventure.enums.EnumNetherForestType;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.world.gen.feature.FeatureNetherTree;
import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.EnumPlantType;

public class BlockNetherTreeSapling extends BlockBush implements IGrowable { 
	public BlockNetherTreeSapling() { 
		super(Material.field_151585_k);
		func_149663_c("nether_tree_sapling");
		setRegistryName("nether_tree_sapling");
 
		func_149672_a(SoundType.field_185850_c);
		func_149647_a(CreativeTabs.field_78031_c);
		func_149675_a(true);
		func_149711_c(0.0F);
	}
 
	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Nether;
	}

	@Override
	protected boolean func_185514_i(IBlockState state) {
		Block ground = state.func_177230_c();
		return ground == TrueAdventureModBlocks.infernal_grass || super.func_185514_i(state);
	}

	 
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		super.func_180650_b(worldIn, pos, state, rand);
		// nextInt(14) == 0 gives a chance of about 7.1% on each call.
		if (!worldIn.field_72995_K && rand.nextInt(14) == 0) {
			this.func_176474_b(worldIn, rand, pos, state);
		}
	}

	@Override
	public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state) {
		// Without a WorldServer, or when field_72995_K is set, the call does nothing.
		if (!worldIn.field_72995_K && worldIn instanceof WorldServer) {
			FeatureNetherTree netherTreeGenerator = new FeatureNetherTree(EnumNetherForestType.INFERNO, true);
			// The position must be empty before generation. When func_180709_b fails, the original
			// state is written back with flag 4, so a blocked tree leaves the sapling in place.
			worldIn.func_175698_g(pos);

			if (!netherTreeGenerator.func_180709_b(worldIn, rand, pos)) {
				worldIn.func_180501_a(pos, state, 4);
			}
		}
	}

	@Override
	public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isRemote) {
		return true;
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
		// About 30% of growth attempts pass, because nextFloat returns values in [0, 1).
		return rand.nextFloat() < 0.3F;
	}
}
