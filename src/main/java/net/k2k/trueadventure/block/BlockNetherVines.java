/*
 * Hanging vine block that grows downward and ripens on random ticks, survives only under a solid
 * downward face or another vine, and gives its item only to shears. The protected hooks getTip,
 * getRipeStage, getVinesItem and isVine are the only points where cave vines differ, and every
 * rule below reads through them, so a subclass changes its whole chain by overriding them.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Plain vine stage, as placed by world gen and nether_vines_item. It hangs like the berried stage,
 * grows a nether_vines_end below and in time ripens into nether_vines_berried. The tip and the cave
 * vines share these hanging rules; the cave vines swap in their own blocks and item.
 */
public class BlockNetherVines extends Block {
	public BlockNetherVines() {
		this("nether_vines", 0f);
	}

	/**
	 * lightValue is the one value subclasses vary: flowering cave vines pass 0.6, all the others
	 * 0.
	 */
	protected BlockNetherVines(String name, float lightValue) {
		super(Material.field_151585_k);
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149711_c(0f);
		this.func_149752_b(2);
		this.func_149715_a(lightValue);
		this.func_149713_g(0);
		this.func_149647_a(null);
		this.func_149675_a(true);
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.UNDEFINED;
	}

	/**
	 * Growth order: with air below, a tip is placed; only once the cell below is filled can later
	 * ticks ripen the vine. The tips turn ticking off, so a plain vine adds at most one block
	 * below itself.
	 */
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
		if (!world.field_72995_K) {
			BlockPos downPos = pos.func_177977_b();

			if (world.func_175623_d(downPos)) {
				// With free space below, 99% of ticks place the tip there, as on the berried stage.
				if (random.nextDouble() < 0.99) {
					world.func_175656_a(downPos, this.getTip().func_176223_P());
				}
			} else if (random.nextInt(6) == 0) {
				// Otherwise about one tick in six (the reed's growth pace) ripens it. This is the
				// only way berries appear, since world gen and the item place plain vines.
				world.func_175656_a(pos, this.getRipeStage().func_176223_P());
			}
		}
	}

	/**
	 * Block placed below by func_180650_b; subclasses return their own tip.
	 */
	protected Block getTip() {
		return TrueAdventureModBlocks.nether_vines_end;
	}

	protected Block getRipeStage() {
		return TrueAdventureModBlocks.nether_vines_berried;
	}

	protected Item getVinesItem() {
		return TrueAdventureModItems.nether_vines_item;
	}

	/**
	 * The same support as the berried stage: plain or berried vines. nether_vines_end does not
	 * count.
	 */
	protected boolean isVine(Block block) {
		return block == TrueAdventureModBlocks.nether_vines || block == TrueAdventureModBlocks.nether_vines_berried;
	}

	@Override
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos,
			IBlockState state, @Nullable TileEntity te, ItemStack item) {
		// Only shears give the vine back; any other tool goes to the parent, which drops nothing.
		if (!world.field_72995_K && item.func_77973_b() instanceof ItemShears) {
			// The stack comes from getVinesItem, so cave vines and their tip give back
			// cave_vines_item.
			func_180635_a(world, pos, new ItemStack(this.getVinesItem()));
		} else {
			super.func_180657_a(world, player, pos, state, te, item);
		}
	}

	@Override
	public int func_149745_a(Random random) {
		return 0;
	}

	/**
	 * Worked case: breaking the block that holds a three-vine chain removes the top vine, whose
	 * removal updates the one below, which fails canBlockStay in turn, and so on until the chain
	 * is gone, with no drops.
	 */
	@Override
	public void func_189540_a(IBlockState blockState, World world, BlockPos pos, Block neighborBlock,
			BlockPos neighborPos) {
		// Removed without drop when the support above goes; the vines below follow in turn.
		if (!this.canBlockStay(world, pos)) {
			world.func_175655_b(pos, false);
		}
	}

	/**
	 * Also the placement check below, so a vine can be placed exactly where it could stay. The tip
	 * is never in isVine, so nothing can hang from it.
	 */
	public boolean canBlockStay(World world, BlockPos pos) {
		BlockPos topPos = pos.func_177984_a();
		IBlockState state = world.func_180495_p(topPos);

		// A solid downward face above, or a vine that can hold more below it.
		return state.isSideSolid(world, topPos, EnumFacing.DOWN) || this.isVine(state.func_177230_c());
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		return this.canBlockStay(worldIn, pos);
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

	/**
	 * Returns the placing item through getVinesItem, so each subclass picks its own item.
	 */
	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		return new ItemStack(this.getVinesItem(), 1);
	}

	/**
	 * The end subclasses override this to return false.
	 */
	@Override
	public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) {
		return true;
	}

	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		// Pistons destroy it instead of moving it.
		return EnumPushReaction.DESTROY;
	}
}
