/*
 * Furnace-style block with a horizontal facing and a burning flag. The state packs into meta, the
 * flag sets the light level, placement turns the front toward the player, a right-click on the
 * server opens the tile entity's furnace screen, and removal spills the contents before the tile
 * entity goes. func_149915_a is the one hook subclasses change.
 */
package net.k2k.trueadventure.block;

import net.k2k.trueadventure.tileentity.TileEntityNetherFurnace;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Furnace backed by TileEntityNetherFurnace. One block serves both looks: the tile entity flips
 * BURNING itself, and the block glows while it is set. BlockNetherForge is the same block with its
 * own tile entity.
 */
public class BlockNetherFurnace extends Block implements ITileEntityProvider
{
	/**
	 * Shared with vanilla horizontal blocks, so only the four horizontal directions can be stored.
	 */
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	public static final PropertyBool BURNING = PropertyBool.func_177716_a("burning");

	public BlockNetherFurnace()
	{
		this("nether_furnace");
	}

	/**
	 * Subclasses pass their own name; every other setting here is the same for both blocks.
	 */
	protected BlockNetherFurnace(String name)
	{
		super(Material.field_151576_e);

		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149672_a(SoundType.field_185851_d);
		// Level 0 lets any pickaxe harvest it.
		this.setHarvestLevel("pickaxe", 0);
		this.func_149711_c(3.5F);

		this.func_149647_a(CreativeTabs.field_78031_c);
		// The state list starts with burning=true, so the unlit default is set explicitly.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(BURNING, Boolean.FALSE));
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, FACING, BURNING);
	}

	/**
	 * Worked example: meta 6 gives 6 & 3 = 2 as the facing index and 6 & 4 = 4, so BURNING is
	 * true; bit 3 is ignored, so meta 14 reads the same as 6.
	 */
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Bits 0-1 hold the horizontal facing and bit 2 holds BURNING.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 3)).func_177226_a(BURNING, (meta & 4) != 0);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(FACING).func_176736_b() | (state.func_177229_b(BURNING) ? 4 : 0);
	}

	@Override
	public int func_149750_m(IBlockState state)
	{
		// Lit like a burning vanilla furnace (13) while BURNING is set, dark otherwise.
		return state.func_177229_b(BURNING) ? 13 : 0;
	}

	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityNetherFurnace();
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		// The front faces the placer.
		world.func_180501_a(pos, state.func_177226_a(FACING, EnumFacing.func_176733_a(placer.field_70177_z).func_176734_d()), 2);
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		// Contents are dropped before the tile entity is removed. Only a change of block gets
		// here, so flipping BURNING never spills the slots.
		TileEntity tileentity = world.func_175625_s(pos);

		// Anything other than a TileEntityFurnace at the position skips the spill, but its tile
		// entity is still removed.
		if (tileentity instanceof TileEntityFurnace)
		{
			InventoryHelper.func_180175_a(world, pos, (TileEntityFurnace)tileentity);
		}

		world.func_175713_t(pos);
		super.func_180663_b(world, pos, state);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Nothing is opened on the client; there the method only reports the click as handled.
		if (!world.field_72995_K)
		{
			TileEntity tileentity = world.func_175625_s(pos);

			// The tile entity keeps the vanilla furnace container and GUI id, so the vanilla
			// furnace screen shows it and no GUI id of this mod is needed. In the forge's screen,
			// fuel other than blaze rods and nether coal may sit in the fuel slot, but the forge
			// never burns it.
			if (tileentity instanceof TileEntityFurnace)
			{
				player.func_71007_a((TileEntityFurnace)tileentity);
			}
		}
		// Returns true on both sides so the click counts as handled.
		return true;
	}
}
