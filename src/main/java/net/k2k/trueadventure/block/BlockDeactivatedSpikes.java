/*
 * A block that sits on top of a supporting block and swaps itself for
 * TrueAdventureModBlocks.spikes when func_180634_a runs with an entity while world.field_72995_K
 * is false. The private canStand rule is shared by every support check: the two placement checks
 * func_176196_c and func_176198_a, and the two handlers func_189540_a and func_176213_c. When
 * support below is lost, those two handlers drop one deactivated_spikes item and then remove the
 * block.
 */
package net.k2k.trueadventure.block;

import javax.annotation.Nullable;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockDeactivatedSpikes extends Block {
	public BlockDeactivatedSpikes() {
		super(Material.field_151573_f);
		this.func_149663_c("deactivated_spikes");
		this.setRegistryName("deactivated_spikes");
		this.func_149672_a(SoundType.field_185852_e);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149711_c(5F);
		this.func_149752_b(6);
		this.func_149713_g(0);
		this.func_149647_a(CreativeTabs.field_78031_c);
	} 

	@SideOnly(Side.CLIENT)
	@Override 
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		return field_185506_k;
	}

	@Override
	public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
		return true;
	}

	@Override
	public boolean func_149686_d(IBlockState blockState) {
		return false;
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.UNDEFINED;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		return EnumPushReaction.BLOCK;
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entityIn) {
		// Returning while field_72995_K is set means the sound and the block swap happen only
		// where the flag is false.
		if (world.field_72995_K) return;

		world.func_184133_a(null, pos, SoundEvents.field_187715_dR, SoundCategory.BLOCKS, 1.0f, 1.0f);
		// After this swap the position holds spikes, so any later contact there runs the spikes
		// block's logic, not this method.
		world.func_180501_a(pos, TrueAdventureModBlocks.spikes.func_176223_P(), 3);
	}

	@Override
	public boolean func_176196_c(World world, BlockPos pos) {
		// canStand is checked first, so a missing support fails without consulting the inherited
		// check; both must pass.
		return canStand(world, pos) && super.func_176196_c(world, pos);
	}

	@Override
	public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) {
		// Placement against any face other than UP is refused, even when the block below would
		// give support.
		return side == EnumFacing.UP && canStand(world, pos);
	}

	/**
	 * Support means the block directly below has a material whose func_76222_j returns false;
	 * every placement check and both removal handlers depend on this rule.
	 */
	private boolean canStand(World world, BlockPos pos) {
		IBlockState below = world.func_180495_p(pos.func_177977_b());
		return !below.func_185904_a().func_76222_j();
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
		if (!canStand(world, pos)) {
			// The item is dropped before the block is cleared, and the false flag on func_175655_b
			// stops a second, inherited drop on top of this one.
			func_180635_a(world, pos, new ItemStack(TrueAdventureModBlocks.deactivated_spikes));
			world.func_175655_b(pos, false);
		}
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		if (!canStand(world, pos)) {
			func_180635_a(world, pos, new ItemStack(TrueAdventureModBlocks.deactivated_spikes));
			world.func_175655_b(pos, false);
		}
	}
}
