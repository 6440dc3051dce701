// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockSandStone extends Block {
    public static final PropertyEnum<EnumType> field_176297_a = PropertyEnum.func_177709_a("type", EnumType.class);

    public BlockSandStone() {
        super(Material.field_151576_e);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176297_a, EnumType.DEFAULT));
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176297_a); }

    /**
     * Meta wraps here, so 4 gives CHISELED and a negative meta throws; Minecraft turns any meta
     * outside 0 to 2 into DEFAULT.
     */
    @Override
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176297_a, EnumType.values()[meta % 3]); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176297_a).ordinal(); }

    @Override
    public int func_180651_a(IBlockState state) { return func_176201_c(state); }

    public enum EnumType implements net.minecraft.util.IStringSerializable {
        DEFAULT("sandstone"), CHISELED("chiseled_sandstone"), SMOOTH("smooth_sandstone");

        private final String name;

        EnumType(String name) { this.name = name; }

        @Override
        public String func_176610_l() { return name; }

        @Override
        public String toString() { return name; }
    }
}
