/*
 * A trapdoor block with no flammability override, configured after construction by chaining
 * setters for strength values, harvest tool and creative tab, each of which returns this.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;

public class BlockBaseWoodTrapdoor extends BlockTrapDoor {
	
	public BlockBaseWoodTrapdoor(String blockName) {
		super(Material.field_151575_d);
		this.func_149663_c(blockName);
		this.setRegistryName(blockName);
		// Passes 0 to func_149713_g, the same value the fence and gate use, while the slab and
		// stairs pass 255.
		this.func_149713_g(0);
		this.func_149672_a(SoundType.field_185848_a);
	}
	
	public BlockBaseWoodTrapdoor setHardnessVal(float setHardnessVal) {
		this.func_149711_c(setHardnessVal);
		return this;
	}
	
	public BlockBaseWoodTrapdoor setResistanceVal(float setResistanceVal) {
		this.func_149752_b(setResistanceVal);
		return this;
	}
	
	public BlockBaseWoodTrapdoor setTool(String toolType, int toolLevel) {
		this.setHarvestLevel(toolType, toolLevel);
		return this;
	}
	
	public BlockBaseWoodTrapdoor setTab(CreativeTabs creativeTab) {
		this.func_149647_a(creativeTab);
		return this;
	}
	
	/**
	 * Together with func_149686_d, this answers false for every state, whether open or closed.
	 */
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
}
