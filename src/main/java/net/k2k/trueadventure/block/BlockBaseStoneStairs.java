/*
 * Rock-material stairs with stone sound and light opacity 255. They are configured through chained
 * setters that return this, and func_149662_c is false for every state.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;

public class BlockBaseStoneStairs extends BlockStairs {

    public BlockBaseStoneStairs(String registryName) {
        // BlockStairs receives the default state of a Block made here with the same material, not
        // that of any block registered elsewhere.
        super(new Block(Material.field_151576_e).func_176223_P());
        func_149663_c(registryName);
        setRegistryName(registryName);
        func_149713_g(255);
        func_149672_a(SoundType.field_185851_d);
    }

    /**
     * Each setter forwards its value to Block and returns this, so calls chain.
     */
    public BlockBaseStoneStairs setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBaseStoneStairs setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    public BlockBaseStoneStairs setTool(String toolClass, int harvestLevel) {
        setHarvestLevel(toolClass, harvestLevel);
        return this;
    }

    public BlockBaseStoneStairs setTab(CreativeTabs creativeTab) {
        this.func_149647_a(creativeTab);
        return this;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        // Returns false whatever the state, whichever way the stairs face.
        return false;
    }
}
