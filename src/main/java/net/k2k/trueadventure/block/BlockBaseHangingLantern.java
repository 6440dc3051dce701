/*
 * A lantern block supported from the block above, dropping a single item chosen by getLanternItem.
 * That method uses the supplied item when a supplier exists, and otherwise the item form of this
 * block. func_180660_a, getDrops and getPickBlock all go through it, so they always agree.
 * Placement is accepted only against a DOWN face, and only while the block above has a solid
 * downward side or is a ChainBlock. func_189540_a repeats that test when the block above changes
 * and, if support is gone, spawns the item and calls func_175698_g on the position.
 */
package net.k2k.trueadventure.block;

import java.util.Random;
import java.util.function.Supplier;

import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thedarkcolour.futuremc.block.ChainBlock;

public class BlockBaseHangingLantern extends Block {

	/**
	 * In block units, 0.3125 to 0.6875 on x and z gives a centred column 0.375 wide, and 0 to
	 * 0.625 gives its height; one shared instance is returned for every state and position.
	 */
	private static final AxisAlignedBB LANTERN_AABB = new AxisAlignedBB(0.3125, 0, 0.3125, 0.6875, 0.625, 0.6875);
	/**
	 * Null means the block drops and picks as its own item form.
	 */
	private final Supplier<Item> dropItemSupplier;

	public BlockBaseHangingLantern(String name, Supplier<Item> dropItemSupplier) {
		super(Material.field_151573_f);
		this.dropItemSupplier = dropItemSupplier;
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149715_a(1.0f);
		this.func_149713_g(0);
		this.func_149647_a(null); // excluir de criativo
		// Set after the preset sound, this SoundType pairs volume and pitch 1.0 with the mod's
		// lantern break, step, place, hit and fall sounds.
		this.func_149672_a(new SoundType(1.0F, 1.0F,
				TrueAdventureModSounds.LANTERN_BREAK,
				TrueAdventureModSounds.LANTERN_STEP,
				TrueAdventureModSounds.LANTERN_PLACE,
				TrueAdventureModSounds.LANTERN_HIT,
				TrueAdventureModSounds.LANTERN_FALL));
	}

	/**
	 * Each setter returns this so configuration can be chained after the constructor.
	 */
	public BlockBaseHangingLantern setHardnessVal(float hardness) {
		this.func_149711_c(hardness);
		return this;
	}

	public BlockBaseHangingLantern setResistanceVal(float resistance) {
		this.func_149752_b(resistance);
		return this;
	}

	public BlockBaseHangingLantern setTool(String tool, int level) {
		this.setHarvestLevel(tool, level);
		return this;
	}

	public Item getLanternItem() {
		// When a supplier exists its result is used directly; Item.func_150898_a(this) is used
		// only when the supplier itself is null.
		return dropItemSupplier != null ? dropItemSupplier.get() : Item.func_150898_a(this);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return getLanternItem();
	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		// Exactly one item, with fortune ignored.
		drops.add(new ItemStack(getLanternItem(), 1));
	}

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		return new ItemStack(getLanternItem(), 1);
	}

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return LANTERN_AABB;
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		// The same shape is reported for every face.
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

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		// Support comes only from the block above: either its DOWN side is solid or it is a
		// ChainBlock, which lets a lantern hang from a chain without a solid face.
		IBlockState stateAbove = worldIn.func_180495_p(pos.func_177984_a());
		return stateAbove.isSideSolid(worldIn, pos.func_177984_a(), EnumFacing.DOWN) || stateAbove.func_177230_c() instanceof ChainBlock;
	}

	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side) {
		// Only placement against the underside of a block is accepted; the side test runs before
		// any world lookup.
		return side == EnumFacing.DOWN && func_176196_c(worldIn, pos);
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		// Changes at any neighbour other than the one above are ignored, because only that one
		// supports the lantern.
		if (fromPos.equals(pos.func_177984_a())) {
			IBlockState stateAbove = worldIn.func_180495_p(pos.func_177984_a());
			Block blockAbove = stateAbove.func_177230_c();
			if (!stateAbove.isSideSolid(worldIn, pos.func_177984_a(), EnumFacing.DOWN) && !(blockAbove instanceof ChainBlock)) {
				// One lantern item is spawned before func_175698_g is called on pos; the
				// superclass method is never called.
				func_180635_a(worldIn, pos, new ItemStack(getLanternItem()));
				worldIn.func_175698_g(pos);
			}
		}
	}
}
