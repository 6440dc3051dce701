/*
 * A hanging, climbable vine that carries glowberries. It can only stay below a ceiling whose
 * bottom face is solid, or below another nether_vines or berried vine. Whenever a neighbour
 * changes, canBlockStay checks this rule and removes the block if it fails. Using the block with
 * the main hand drops berries and turns it into plain nether_vines. Breaking it with shears drops
 * the vine item plus berries. Ticks where field_72995_K is false extend the vine downward by
 * placing nether_vines_end below it.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockNetherVinesBerried extends Block {
	public BlockNetherVinesBerried() {
		super(Material.field_151585_k);
		this.func_149663_c("nether_vines_berried");
		this.setRegistryName("nether_vines_berried");
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149711_c(0f); 
		this.func_149752_b(2); 
		this.func_149715_a(0.6f);
		this.func_149713_g(0);
		this.func_149647_a(null);
		this.func_149675_a(true);
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, net.minecraft.block.state.IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.UNDEFINED;
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
		if (!world.field_72995_K) {
			BlockPos downPos = pos.func_177977_b();

			// Growth only happens when the position below passes func_175623_d, so the vine never
			// overwrites a block under it.
			if (world.func_175623_d(downPos)) { 
				// nextDouble is in [0, 1), so about 99 ticks in 100 grow the vine when the space
				// below allows it.
				if (random.nextDouble() < 0.99) {
					world.func_175656_a(downPos, TrueAdventureModBlocks.nether_vines_end.func_176223_P());
				}
			}
		}
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand handIn,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Off-hand use returns false before any change, so only main-hand use can pick berries.
		if (handIn != EnumHand.MAIN_HAND) return false;

		if (!world.field_72995_K) { 
			final int initialMin = 2;
			final int initialBonus = 2; 

			// nextInt(2) returns 0 or 1, so the count is 2 or 3 glowberries.
			int randomAddition = world.field_73012_v.nextInt(initialBonus); 
			int count = initialMin + randomAddition;

			func_180635_a(world, pos, new ItemStack(TrueAdventureModItems.glowberry, count));
			world.func_184133_a((EntityPlayer)null, pos, TrueAdventureModSounds.FRUITS_COLLECTED, SoundCategory.BLOCKS, 1.0F, 1.0F);
			// Swapping to nether_vines removes the berries, so picking again needs a new berried
			// block. The client path returns true without changing anything.
			world.func_175656_a(pos, TrueAdventureModBlocks.nether_vines.func_176223_P());
			return true;
		} else {
			return true;
		}
	}

	@Override
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos,
			IBlockState state, @Nullable TileEntity te, ItemStack item) {
		if (!world.field_72995_K && item.func_77973_b() instanceof ItemShears) {
			func_180635_a(world, pos, new ItemStack(TrueAdventureModItems.nether_vines_item));
			// nextInt(3) returns 0 to 2, so shears give the vine item and 1 to 3 berries. Any
			// other tool goes to the inherited harvesting instead.
			int count = 1 + world.field_73012_v.nextInt(3);
			func_180635_a(world, pos, new ItemStack(TrueAdventureModItems.glowberry, count));
		} else {
			super.func_180657_a(world, player, pos, state, te, item);
		}
	}

	@Override
	public void func_189540_a(net.minecraft.block.state.IBlockState blockState, World world, BlockPos pos, Block neighborBlock, 
			BlockPos neighborPos) {
		if (!this.canBlockStay(world, pos)) {
			world.func_175655_b(pos, false);
		}
	}

	/**
	 * Support comes from a solid DOWN face above, or from a nether_vines or berried vine above, so
	 * vines can hang in chains from a ceiling.
	 */
	public boolean canBlockStay(World world, BlockPos pos) {
		BlockPos topPos = pos.func_177984_a(); 
		IBlockState state = world.func_180495_p(topPos);

		return state.isSideSolid(world, topPos, EnumFacing.DOWN)
				|| state.func_177230_c() == TrueAdventureModBlocks.nether_vines     //check top block
				|| state.func_177230_c() == TrueAdventureModBlocks.nether_vines_berried;     
	}
 
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		return this.canBlockStay(worldIn, pos);
	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		// One glowberry is added no matter the fortune level.
		drops.add(new ItemStack(TrueAdventureModItems.glowberry, 1));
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
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
 
	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos,	EntityPlayer player) {
		// Pick-block returns the vine item, not berries, so the picked item matches what shears
		// give.
		return new ItemStack(TrueAdventureModItems.nether_vines_item, 1); 
	}

	@Override
	public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) {
		return true;
	}

	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		// DESTROY makes a piston break the block instead of moving it.
		return EnumPushReaction.DESTROY;
	}
}
