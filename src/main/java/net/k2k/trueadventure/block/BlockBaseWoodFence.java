/*
 * A fence block whose strength values, flammability, harvest tool and creative tab are all set
 * after construction by chaining setters, each returning this. The constructor passes
 * Material.field_151575_d and that material's func_151565_r value to BlockFence, and gives
 * func_149713_g the value 0.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.BlockFence;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockBaseWoodFence extends BlockFence {
	
	/**
	 * Defaults to 0 and is returned as is by getFlammability for every face.
	 */
	private int flammability = 0;
	
	public BlockBaseWoodFence(String blockName) {
		super(Material.field_151575_d, Material.field_151575_d.func_151565_r());
		this.func_149663_c(blockName);
		this.setRegistryName(blockName);
		this.func_149713_g(0);
		this.func_149672_a(SoundType.field_185848_a);
	}
	
	public BlockBaseWoodFence setHardnessVal(float setHardnessVal) {
		this.func_149711_c(setHardnessVal);
		return this;
	}
	
	public BlockBaseWoodFence setResistanceVal(float setResistanceVal) {
		this.func_149752_b(setResistanceVal);
		return this;
	}
	
	public BlockBaseWoodFence setFlammabilityVal(int setFlammability) {
		this.flammability = setFlammability;
		return this;
	}
	
	public BlockBaseWoodFence setTool(String toolType, int toolLevel) {
		this.setHarvestLevel(toolType, toolLevel);
		return this;
	}
	
	public BlockBaseWoodFence setTab(CreativeTabs creativeTab) {
		this.func_149647_a(creativeTab);
		return this;
	}
	
	/**
	 * Answers false for every state, as the gate, stairs and trapdoor overrides also do.
	 */
	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
	
	@Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return this.flammability;
    }
}
