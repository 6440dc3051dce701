/*
 * Ceiling flower block: placement and survival both need a solid downward face above, a lost
 * support drops it as an item, and client display ticks shed spore particles. Its shape box is the
 * thin BLOSSOM_AABB, while collision uses the shared field_185506_k.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Decorative flower that hangs from a solid underside. It drops itself, also when it loses that
 * support.
 */
public class BlockSporeBlossom extends Block {

	/**
	 * Covers 2/16 to 14/16 horizontally and 13/16 to 1 vertically: a flat flower against the
	 * ceiling of its cell.
	 */
	private static final AxisAlignedBB BLOSSOM_AABB = new AxisAlignedBB(0.125, 0.8125, 0.125, 0.875, 1.0, 0.875);

	public BlockSporeBlossom() {
		super(Material.field_151585_k);
		this.func_149663_c("spore_blossom");
		this.setRegistryName("spore_blossom");
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149711_c(0f);
		this.func_149713_g(0);
		this.func_149647_a(CreativeTabs.field_78031_c);
	}

	/**
	 * Shared by placement and the neighbour check, so a blossom can stay exactly where it could be
	 * placed, apart from the face rule below.
	 */
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		BlockPos topPos = pos.func_177984_a();
		return worldIn.func_180495_p(topPos).isSideSolid(worldIn, topPos, EnumFacing.DOWN);
	}

	/**
	 * A click on the side face of a block fails even when the cell above is solid.
	 */
	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side) {
		// Only a click on the underside of the block above can place it.
		return side == EnumFacing.DOWN && func_176196_c(worldIn, pos);
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		// Without support it drops as an item and the cell becomes air.
		if (!this.func_176196_c(worldIn, pos)) {
			// The drop uses the state passed in, before func_175698_g clears the cell.
			this.func_176226_b(worldIn, pos, state, 0);
			worldIn.func_175698_g(pos);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		// One call in three lets a spore drift down from under the flower, as mycelium sheds its
		// own.
		if (rand.nextInt(3) == 0) {
			// Worked numbers for a blossom at x = 10: x lands in [10.2, 10.8), and y is the block
			// base + 0.7, just under the box's 0.8125 bottom, so the spore starts below the flower
			// and falls at 0.03.
			double x = (double) pos.func_177958_n() + 0.2D + rand.nextDouble() * 0.6D;
			double y = (double) pos.func_177956_o() + 0.7D;
			double z = (double) pos.func_177952_p() + 0.2D + rand.nextDouble() * 0.6D;

			world.func_175688_a(EnumParticleTypes.TOWN_AURA, x, y, z, 0.0D, -0.03D, 0.0D);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return BLOSSOM_AABB;
	}

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		return field_185506_k;
	}

	/**
	 * UNDEFINED on every face, so neighbours never treat the flower as a full face to attach to.
	 */
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.UNDEFINED;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
}
