/*
 * A slab and its doubled form share one class, and func_176552_j tells them apart by returning
 * false here and true in the nested Double subclass. A single slab stores its top or bottom half
 * in bit 8 of its metadata. The double form has no half property and always saves as 0. VARIANT
 * has only DEFAULT, so every state and item stack maps to the same variant. A Double is built with
 * a reference to its single slab, and both forms drop and pick that single slab through
 * singleSlab.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBaseWoodSlab extends BlockSlab 
{
	/**
	 * Holds a single value, DEFAULT, so the variant property is present in every state but never
	 * distinguishes one slab from another.
	 */
	public static final PropertyEnum<BlockBaseWoodSlab.Variant> VARIANT = PropertyEnum.<BlockBaseWoodSlab.Variant>func_177709_a("variant", BlockBaseWoodSlab.Variant.class);
	private int flammability = 0;
	private int fireSpreadSpeed = 0;
	/**
	 * Item source for drops and pick results: it is this block for a single slab and the slab
	 * passed to the two-argument constructor otherwise, so a broken double slab yields the single
	 * slab's item.
	 */
	private BlockSlab singleSlab;

	public BlockBaseWoodSlab(String blockName)
	{
		super(Material.field_151575_d);
		this.func_149663_c(blockName);
		this.setRegistryName(new ResourceLocation("true_adventure", blockName));
		this.func_149713_g(255);
		this.func_149672_a(SoundType.field_185848_a);
		// Only single slabs carry the half property, as func_180661_e shows, so it is set to
		// BOTTOM only in that branch.
		IBlockState iblockstate = this.field_176227_L.func_177621_b();

		if (!this.func_176552_j())
		{
			iblockstate = iblockstate.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
		}

		this.func_180632_j(iblockstate.func_177226_a(VARIANT, BlockBaseWoodSlab.Variant.DEFAULT));
		// True only for single slabs. func_176552_j is called here during construction, before a
		// subclass constructor body runs, so an override must not depend on fields that the
		// subclass assigns.
		this.field_149783_u = !this.func_176552_j();
		this.singleSlab = this;
	}
	
	/**
	 * Runs the one-argument constructor first, which sets singleSlab to this, and then replaces it
	 * with the given slab.
	 */
	public BlockBaseWoodSlab(String blockName, BlockSlab setSingleSlab) {
		this(blockName);
		this.singleSlab = setSingleSlab;
	}
	
	public BlockBaseWoodSlab setHardnessVal(float setHardnessVal) {
		this.func_149711_c(setHardnessVal);
		return this;
	}
	
	public BlockBaseWoodSlab setResistanceVal(float setResistanceVal) {
		this.func_149752_b(setResistanceVal);
		return this;
	}
	
	public BlockBaseWoodSlab setFlammabilityVal(int setFlammability, int setFireSpreadSpeed) {
		this.flammability = setFlammability;
		this.fireSpreadSpeed = setFireSpreadSpeed;
		return this;
	}
	
	public BlockBaseWoodSlab setTool(String toolType, int toolLevel) {
		this.setHarvestLevel(toolType, toolLevel);
		return this;
	}
	
	public BlockBaseWoodSlab setTab(CreativeTabs creativeTab) {
		this.func_149647_a(creativeTab);
		return this;
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this.singleSlab);
	}
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(this.singleSlab);
	}

	protected BlockStateContainer func_180661_e()
	{
		return this.func_176552_j() ? new BlockStateContainer(this, new IProperty[] {VARIANT}) : new BlockStateContainer(this, new IProperty[] {field_176554_a, VARIANT});
	}

	/**
	 * For a single slab only bit 8 is read: meta 8 or 9 gives TOP and meta 0 gives BOTTOM. The
	 * double form ignores meta and returns the default state.
	 */
	public IBlockState func_176203_a(int meta)
	{
		if (this.func_176552_j())
		{
			return this.func_176223_P();
		}
		else
		{
			return this.func_176223_P().func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
		}
	}

	/**
	 * Inverse of func_176203_a: a single TOP slab saves as 8, while a BOTTOM slab or any double
	 * slab saves as 0.
	 */
	public int func_176201_c(IBlockState state)
	{
		int i = 0;

		if (!this.func_176552_j())
		{
			if (state.func_177229_b(this.field_176554_a) == BlockSlab.EnumBlockHalf.TOP)
			{
				i |= 8;
			}
		}

		return i;
	}

	/**
	 * Returns the block's unlocalized name, the same for every meta.
	 */
	@Override
	public String func_150002_b(int meta)
	{
		return super.func_149739_a();
	}

	public IProperty<?> func_176551_l()
	{
		return VARIANT;
	}

	/**
	 * Every stack maps to DEFAULT, matching the only value VARIANT has.
	 */
	public Comparable<?> func_185674_a(ItemStack stack)
	{
		return BlockBaseWoodSlab.Variant.DEFAULT;
	}

	public boolean func_176552_j()
	{
		return false;
	}
	
	/**
	 * Both this and func_149686_d follow func_176552_j, so only the double form answers true.
	 */
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return this.func_176552_j();
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return this.func_176552_j();
	}
	
	/**
	 * Depends on flammability alone: a fire spread speed set together with a flammability of 0
	 * still leaves the block non-flammable here.
	 */
	@Override
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return this.flammability > 0;
	}
	
	@Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return this.flammability;
    }
	
	@Override
    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return this.fireSpreadSpeed;
    }

	public static enum Variant implements IStringSerializable
	{
		DEFAULT;

		public String func_176610_l()
		{
			return "default";
		}
	}
	
	/**
	 * Double form. It needs the single slab passed in so that its drops and pick results use that
	 * slab rather than itself.
	 */
	public static class Double extends BlockBaseWoodSlab 
	{
		public Double(String blockName, BlockSlab setSingleSlab)
		{
			super(blockName, setSingleSlab);
		}

		public boolean func_176552_j()
		{
			return true;
		}
	}
}
