/*
 * A fence gate block built on the OAK plank type, with 2.0F and 5.0F passed to func_149711_c and
 * func_149752_b in the constructor, and with flammability and creative tab set afterwards through
 * the chaining setters.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockBaseWoodFenceGate extends BlockFenceGate {
	
	/**
	 * Remains 0 unless setFlammabilityVal is called, so by default getFlammability reports 0 on
	 * every face.
	 */
	private int flammability = 0;
	
	public BlockBaseWoodFenceGate(String blockName) {
		super(BlockPlanks.EnumType.OAK);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.func_149663_c(blockName);
		this.setRegistryName(blockName);
		this.func_149713_g(0);
		this.func_149672_a(SoundType.field_185848_a);
	}
	
	public BlockBaseWoodFenceGate setFlammabilityVal(int setFlammability) {
		this.flammability = setFlammability;
		return this;
	}
	
	public BlockBaseWoodFenceGate setTab(CreativeTabs creativeTab) {
		this.func_149647_a(creativeTab);
		return this;
	}
	
	/**
	 * Returns false regardless of the state passed in.
	 */
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return this.flammability;
    }
}
