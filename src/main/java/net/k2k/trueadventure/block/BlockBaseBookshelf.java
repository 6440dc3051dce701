/*
 * Configurable block whose hardness, resistance, flammability, enchanting bonus, harvest tool and
 * tab are set through chained setters after construction. The fire and enchanting queries just
 * return the stored fields and ignore position and face. func_149745_a returns 3 and func_180660_a
 * returns Items.field_151122_aG for every state.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import net.k2k.trueadventure.TrueAdventureMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBaseBookshelf extends Block {

    /**
     * With flammability 0, isFlammable stays false until setFlammabilityVal is called with a
     * positive value. enchantPowerBonus starts at 1.0.
     */
    private int flammability = 0;
    private int fireSpreadSpeed = 0;
    private float enchantPowerBonus = 1.0F;

    public BlockBaseBookshelf(String name) {
        super(Material.field_151575_d);
        this.func_149663_c(name);
        this.setRegistryName(new ResourceLocation(TrueAdventureMod.MODID, name));
        this.func_149713_g(255);
        this.func_149672_a(SoundType.field_185848_a);
    }

    public BlockBaseBookshelf setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBaseBookshelf setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    /**
     * Sets both fire values together. A flammability of 0 keeps isFlammable false even when
     * fireSpread is positive.
     */
    public BlockBaseBookshelf setFlammabilityVal(int flammability, int fireSpread) {
        this.flammability = flammability;
        this.fireSpreadSpeed = fireSpread;
        return this;
    }

    /**
     * getEnchantPowerBonus returns this value at every position, so a block built with
     * setEnchantBonus(0.5F) counts half as much as one left at the default 1.0.
     */
    public BlockBaseBookshelf setEnchantBonus(float value) {
        this.enchantPowerBonus = value;
        return this;
    }

    public BlockBaseBookshelf setTool(String tool, int level) {
        this.setHarvestLevel(tool, level);
        return this;
    }

    public BlockBaseBookshelf setTab(CreativeTabs tab) {
        this.func_149647_a(tab);
        return this;
    }

    public float getEnchantPowerBonus(World world, BlockPos pos) {
        return this.enchantPowerBonus;
    }

    /**
     * Reports flammable only when flammability is above zero.
     */
    public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return this.flammability > 0;
    }

    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return this.flammability;
    }

    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return this.fireSpreadSpeed;
    }

    /**
     * Returns a fixed 3 whatever the random and fortune.
     */
    public int func_149745_a(Random random) {
        return 3;
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Items.field_151122_aG;
    }

    protected boolean func_149700_E() {
        return true;
    }
}
