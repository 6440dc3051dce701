/*
 * A stairs block whose base state comes from a new Block of Material.field_151575_d created inside
 * the constructor call. Strength values, flammability, harvest tool and creative tab are set
 * afterwards through chaining setters that return this.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockBaseWoodStairs extends BlockStairs {
	
	/**
	 * Starts at 0, and getFlammability hands it back for every face and position.
	 */
	private int flammability = 0;
	
	public BlockBaseWoodStairs(String blockName) {
		// The Block created here is passed only to BlockStairs for its default state and is kept
		// in no field of this class.
		super(new Block(Material.field_151575_d).func_176223_P());
		this.func_149663_c(blockName);
		this.setRegistryName(blockName);
		this.func_149713_g(255);
		this.func_149672_a(SoundType.field_185848_a);
	}
	
	public BlockBaseWoodStairs setHardnessVal(float setHardnessVal) {
		this.func_149711_c(setHardnessVal);
		return this;
	}
	
	public BlockBaseWoodStairs setResistanceVal(float setResistanceVal) {
		this.func_149752_b(setResistanceVal);
		return this;
	}
	
	public BlockBaseWoodStairs setFlammabilityVal(int setFlammability) {
		this.flammability = setFlammability;
		return this;
	}
	
	public BlockBaseWoodStairs setTool(String toolType, int toolLevel) {
		this.setHarvestLevel(toolType, toolLevel);
		return this;
	}
	
	public BlockBaseWoodStairs setTab(CreativeTabs creativeTab) {
		this.func_149647_a(creativeTab);
		return this;
	}
	
	/**
	 * False for every state of the stairs.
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
