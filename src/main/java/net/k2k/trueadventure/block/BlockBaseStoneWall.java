/*
 * A rock-material wall with stone sound and light opacity 0, configured through chained setters
 * that return this. It lists exactly one item stack of itself in creative tabs, and func_149662_c
 * is false for every state.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockWall;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class BlockBaseStoneWall extends BlockWall {

    public BlockBaseStoneWall(String registryName) {
        // BlockWall needs a model block. It gets a new Block of field_151576_e created only for
        // this call.
        super(new Block(Material.field_151576_e));
        func_149663_c(registryName);
        setRegistryName(registryName);
        func_149713_g(0);
        func_149672_a(SoundType.field_185851_d);
    }

    /**
     * Setters forward the value to Block and return this for chaining.
     */
    public BlockBaseStoneWall setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBaseStoneWall setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    public BlockBaseStoneWall setTool(String toolClass, int harvestLevel) {
        setHarvestLevel(toolClass, harvestLevel);
        return this;
    }

    public BlockBaseStoneWall setTab(CreativeTabs creativeTab) {
        this.func_149647_a(creativeTab);
        return this;
    }

    @Override
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Adds one stack for any tab passed and never calls BlockWall's version, so this is the
        // only entry listed.
        items.add(new ItemStack(this));
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        // Returns false for every state, whatever the wall's connections are.
        return false;
    }
}
