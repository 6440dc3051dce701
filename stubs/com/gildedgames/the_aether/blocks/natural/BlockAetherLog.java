// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.blocks.natural;

import com.gildedgames.the_aether.blocks.util.EnumLogType;

import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockAetherLog extends BlockLog {
    public static final PropertyEnum<EnumLogType> wood_type = PropertyEnum.func_177709_a("aether_logs", EnumLogType.class);

    public BlockAetherLog() {
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(wood_type, EnumLogType.Skyroot)
                .func_177226_a(field_176299_a, BlockLog.EnumAxis.Y));
    }

    // meta: bit 0 wood type, bits 2-3 axis (Y, X, Z, NONE)
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(wood_type, EnumLogType.values()[meta & 1])
                .func_177226_a(field_176299_a, BlockLog.EnumAxis.values()[(meta >> 2) & 3]);
    }

    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(wood_type).getMeta() | state.func_177229_b(field_176299_a).ordinal() << 2;
    }

    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(wood_type).getMeta();
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, wood_type, field_176299_a);
    }
}
