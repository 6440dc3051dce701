/*
 * A plain rock-material block with stone sound and light opacity 255. It adds no behaviour of its
 * own, only chained setters for hardness, resistance, harvest tool and creative tab.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class BlockBaseStone extends Block {

    public BlockBaseStone(String registryName) {
        super(Material.field_151576_e);
        func_149663_c(registryName);
        setRegistryName(registryName);
        func_149713_g(255);
        func_149672_a(SoundType.field_185851_d);
    }

    /**
     * Each setter passes its value straight to Block and returns this, so calls can be chained in
     * any order.
     */
    public BlockBaseStone setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBaseStone setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    public BlockBaseStone setTool(String toolClass, int harvestLevel) {
        setHarvestLevel(toolClass, harvestLevel);
        return this;
    }

    public BlockBaseStone setTab(CreativeTabs creativeTab) {
        this.func_149647_a(creativeTab);
        return this;
    }
}
