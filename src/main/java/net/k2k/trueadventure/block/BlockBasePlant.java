/*
 * A bush plant whose plant type, drop and flammability are fixed by constructor arguments. Its
 * hardness and resistance are zero. It takes its creative tab and light value directly as
 * arguments instead of through chained setters.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;

public class BlockBasePlant extends BlockBush {

    private final EnumPlantType plantType;
    private final boolean hasDrop;
    private final boolean isFlammable;

    public BlockBasePlant(String registryName, CreativeTabs creativeTab, EnumPlantType plantType, boolean hasDrop, boolean isFlammable, float lightValue) {
        // A null plantType falls back to EnumPlantType.Plains, so getPlantType never returns null.
        this.plantType = plantType != null ? plantType : EnumPlantType.Plains;
        this.hasDrop = hasDrop;
        this.isFlammable = isFlammable;

        func_149663_c(registryName);
        setRegistryName(registryName);
        func_149647_a(creativeTab);
        func_149715_a(lightValue);
        func_149672_a(SoundType.field_185850_c);
        func_149711_c(0.0F);
        func_149752_b(0.0F);
    }

    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return this.plantType;
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // When hasDrop is false the list is left untouched and breaking yields nothing. When it is
        // true, exactly one stack of this block is added, whatever the fortune.
        if (this.hasDrop) {
            drops.add(new ItemStack(this));
        }
    }

    @Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        // A flammable plant reports 100 here and 60 in getFireSpreadSpeed. A non-flammable one
        // reports 0 in both, whatever the position or face.
        return this.isFlammable ? 100 : 0;
    }

    @Override
    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return this.isFlammable ? 60 : 0;
    }
}
