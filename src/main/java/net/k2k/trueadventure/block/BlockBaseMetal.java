/*
 * A plain metal block whose constructor fixes its material, its sound and a func_149713_g value of
 * 255, leaving hardness, resistance, harvest tool and creative tab to chained setters.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockBaseMetal extends Block {

	public BlockBaseMetal(String name) {
		super(Material.field_151573_f);
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149713_g(255);
		this.func_149672_a(SoundType.field_185852_e);
	}
	/**
	 * Each setter returns this, and none of them checks its argument.
	 */
	public BlockBaseMetal setHardnessVal(float hardness) {
		this.func_149711_c(hardness);
		return this;
	}
	public BlockBaseMetal setResistanceVal(float resistance) {
		this.func_149752_b(resistance);
		return this;
	}
	public BlockBaseMetal setTool(String tool, int level) {
		this.setHarvestLevel(tool, level);
		return this;
	}
	public BlockBaseMetal setTab(CreativeTabs tab) {
		this.func_149647_a(tab);
		return this;
	}
}
