/*
 * A log block built on BlockLog, with chainable setters for hardness, resistance, fire value, tool
 * and tab. Its state holds only the axis property field_176299_a, which defaults to Y.
 * func_176203_a and func_176201_c keep that axis in the metadata bits selected by mask 12.
 * getFlammability returns whatever setFlammabilityVal last stored, which is 0 until then.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.BlockLog;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockBaseLog extends BlockLog {
    /**
     * Returned for every face; no range is enforced on it.
     */
    private int flammability = 0;

    public BlockBaseLog(String name) {
        this.func_149663_c(name);
        this.setRegistryName(name);
        
        this.func_149713_g(255);
        this.func_149672_a(SoundType.field_185848_a);
        this.func_180632_j(field_176227_L.func_177621_b()
            .func_177226_a(field_176299_a, BlockLog.EnumAxis.Y));
    }

    /**
     * Each setter returns this so a log can be configured in one chained expression.
     */
    public BlockBaseLog setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBaseLog setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    public BlockBaseLog setFlammabilityVal(int value) {
        this.flammability = value;
        return this;
    }

    public BlockBaseLog setTool(String tool, int level) {
        this.setHarvestLevel(tool, level);
        return this;
    }

    public BlockBaseLog setTab(CreativeTabs tab) {
        this.func_149647_a(tab);
        return this;
    }

    @Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return flammability;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        BlockLog.EnumAxis axis;
        // Only bits 4 and 8 carry the axis: 0 means Y, 4 means X, 8 means Z and 12 means NONE. For
        // example, meta 5 masks to 4 and gives X, because the low two bits are ignored.
        switch (meta & 12) {
            case 4:
                axis = BlockLog.EnumAxis.X;
                break;
            case 8:
                axis = BlockLog.EnumAxis.Z;
                break;
            case 12:
                axis = BlockLog.EnumAxis.NONE;
                break;
            default:
                axis = BlockLog.EnumAxis.Y;
        }
        return this.func_176223_P().func_177226_a(field_176299_a, axis);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        BlockLog.EnumAxis axis = (BlockLog.EnumAxis) state.func_177229_b(field_176299_a);
        // Always returns 0, 4, 8 or 12, so the low two bits are never set and each value decodes
        // back to the same axis.
        switch (axis) {
            case X: return 4;
            case Z: return 8;
            case NONE: return 12;
            case Y:
            default: return 0;
        }
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // field_176299_a is the only property, matching the one read and written by the metadata
        // methods.
        return new BlockStateContainer(this, field_176299_a);
    }
}
