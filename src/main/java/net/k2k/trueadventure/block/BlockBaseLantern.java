/*
 * A lantern block supported from the block below, with the same item handling as the hanging
 * variant: getLanternItem picks the supplied item or this block's item form, and every drop and
 * pick-block path uses it. Support is decided by canStand, which looks only at the material of the
 * block at func_177977_b. Placement needs side UP plus canStand, while func_176196_c also needs
 * the superclass check. func_189540_a and func_176213_c both re-run canStand and, when it fails,
 * spawn one lantern item and call func_175655_b(pos, false).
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

public class BlockBaseLantern extends Block {

	/**
	 * Null means the block drops and picks as its own item form.
	 */
	private final Supplier<Item> dropItemSupplier;

	public BlockBaseLantern(String name, Supplier<Item> dropItemSupplier) {
		super(Material.field_151573_f);
		this.dropItemSupplier = dropItemSupplier;
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149715_a(1.0f);
		this.func_149713_g(0);
		this.func_149647_a(null); // excluir de criativo
		// Set after the preset sound, this pairs volume and pitch 1.0 with the mod's lantern
		// sounds.
		this.func_149672_a(new SoundType(1.0F, 1.0F,
				TrueAdventureModSounds.LANTERN_BREAK,
				TrueAdventureModSounds.LANTERN_STEP,
				TrueAdventureModSounds.LANTERN_PLACE,
				TrueAdventureModSounds.LANTERN_HIT,
				TrueAdventureModSounds.LANTERN_FALL));
	}

	public BlockBaseLantern setHardnessVal(float hardness) {
		this.func_149711_c(hardness);
		return this;
	}

	public BlockBaseLantern setResistanceVal(float resistance) {
		this.func_149752_b(resistance);
		return this;
	}

	public BlockBaseLantern setTool(String tool, int level) {
		this.setHarvestLevel(tool, level);
		return this;
	}

	/**
	 * A supplier's result is used directly; Item.func_150898_a(this) is used only when no supplier
	 * was given.
	 */
	public Item getLanternItem() {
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
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.UNDEFINED;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// Same numbers as the hanging lantern's box, a centred 0.375-wide column from 0 to 0.625
		// high, but a new instance is built on every call.
		return new AxisAlignedBB(0.3125, 0, 0.3125, 0.6875, 0.625, 0.6875);
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		// canStand runs first, so the superclass check is skipped when there is no support.
		return canStand(worldIn, pos) && super.func_176196_c(worldIn, pos);
	}

	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side) {

		// Only placement onto a top face is accepted; the superclass check used in func_176196_c
		// is not applied on this path.
		return side == EnumFacing.UP && canStand(worldIn, pos);
	}

	/**
	 * Support holds when the material of the block at func_177977_b returns false from
	 * func_76222_j; nothing else about that block is checked.
	 */
	private boolean canStand(World world, BlockPos pos) {
		IBlockState stateBelow = world.func_180495_p(pos.func_177977_b());
		return !stateBelow.func_185904_a().func_76222_j();
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        // Unlike the hanging lantern, this re-checks support after a change at any neighbour, not
        // only the supporting one.
        if (!canStand(worldIn, pos)) {
            func_180635_a(worldIn, pos, new ItemStack(getLanternItem()));
            worldIn.func_175655_b(pos, false);
        }
    }
	
	/**
	 * Repeats the support check of func_189540_a through a separate entry point, with the same
	 * single-item drop.
	 */
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        if (!canStand(worldIn, pos)) {
            func_180635_a(worldIn, pos, new ItemStack(getLanternItem()));
            worldIn.func_175655_b(pos, false);
        }
    }
}
