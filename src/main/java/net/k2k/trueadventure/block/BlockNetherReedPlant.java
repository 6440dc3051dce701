/*
 * A reed block that stacks itself into columns, built on BlockReed with Nether-style rules. Both
 * func_176473_a and the tick handler func_180650_b count the matching blocks directly below to cap
 * the column's height, and both need the position above to pass func_175623_d. When the tick
 * handler's age property field_176355_a reaches 5, or func_176474_b runs, a new reed is placed
 * above and the age resets to 0. Breaking the block gives one nether_reed item, and pick-block
 * returns the same item.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.block.Block;
import net.minecraft.block.BlockReed;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

public class BlockNetherReedPlant extends BlockReed implements IGrowable {
	public BlockNetherReedPlant() {
		super();
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149647_a(null);
		this.func_149711_c(0.0f);
		this.func_149752_b(2);
		func_149663_c("nether_reed_plant");
		setRegistryName("nether_reed_plant");
	}

	@Override
	public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) {
		// i starts at 1 and goes up once per reed directly below, so i is 1 plus the number of
		// reeds beneath pos. For example, two reeds below give i = 3.
		int i = 1;

		// count the reed blocks below this one
		while (worldIn.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this) {
			++i;
		}
 
		// i < 7 allows growth only while fewer than six reeds are below, so a column can reach
		// seven blocks.
		return worldIn.func_175623_d(pos.func_177984_a()) && i < 7;
	}
  
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
		return true; 
	}

	public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state) {
		worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P());
		// The new block above is placed first, then this block's age is reset to 0 with flag 4.
		worldIn.func_180501_a(pos, state.func_177226_a((IProperty) field_176355_a, Integer.valueOf(0)), 4);
	}

	@Override 
	public Block.EnumOffsetType func_176218_Q() {
		return Block.EnumOffsetType.NONE;
	}
  
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		drops.add(new ItemStack(TrueAdventureModItems.nether_reed, 1));
	}

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		return new ItemStack(TrueAdventureModItems.nether_reed, 1);
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Cave;
	}

	@Override
	public boolean func_176196_c(World world, BlockPos pos) {
		Block ground = world.func_180495_p(pos.func_177977_b()).func_177230_c();
		// The block is supported by ground whose canSustainPlant accepts it from above, or by
		// another reed, which lets columns stack.
		return ground.canSustainPlant(world.func_180495_p(pos.func_177977_b()), world, pos.func_177977_b(), EnumFacing.UP, this) || ground == this;
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		// The block grows only if it stands on a reed or func_176353_e accepts its position.
		if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == this
				|| func_176353_e(worldIn, pos, state)) {
			if (worldIn.func_175623_d(pos.func_177984_a())) {
				int i;
				for (i = 1; worldIn.func_180495_p(pos.func_177979_c(i)).func_177230_c() == this; ++i) { }

				if (i < 7) {
					// Age goes up by one on each qualifying tick. Starting from 0, five ticks
					// raise it to 5 and the sixth adds a block and resets it to 0.
					int j = (Integer) state.func_177229_b((IProperty) field_176355_a);

					if (j == 5) {
						worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P());
						worldIn.func_180501_a(pos, state.func_177226_a((IProperty) field_176355_a, Integer.valueOf(0)), 4);
					} else {
						worldIn.func_180501_a(pos, state.func_177226_a((IProperty) field_176355_a, Integer.valueOf(j + 1)), 4);
					}
				}
			}
		} 
	} 
}
