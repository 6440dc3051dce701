/*
 * A wood-material block with wood sound and light opacity 255. Its flammability is a per-instance
 * value that the chained setters set, and getFlammability reports it.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockBasePlanks extends Block {

    /**
     * Stays 0 unless setFlammabilityVal is called; 0 makes getFlammability report 0.
     */
    private int flammability = 0;

    public BlockBasePlanks(String registryName) {
        super(Material.field_151575_d);
        func_149663_c(registryName);
        setRegistryName(registryName);
        func_149713_g(255);
        func_149672_a(SoundType.field_185848_a);
    }

    public BlockBasePlanks setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBasePlanks setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    public BlockBasePlanks setFlammabilityVal(int flammability) {
        // Any int is stored as given, with no range check.
        this.flammability = flammability;
        return this;
    }

    public BlockBasePlanks setTool(String toolClass, int harvestLevel) {
        setHarvestLevel(toolClass, harvestLevel);
        return this;
    }

    public BlockBasePlanks setTab(CreativeTabs creativeTab) {
        this.func_149647_a(creativeTab);
        return this;
    }

    @Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        // Returns the same value for every position and face. Only flammability is overridden;
        // fire spread speed is left to Block.
        return this.flammability;
    }
}
