// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockLog extends BlockRotatedPillar {
    public static final PropertyEnum<EnumAxis> field_176299_a = PropertyEnum.func_177709_a("axis", EnumAxis.class);

    /**
     * Unlike Minecraft's BlockLog, which also puts logs on the building-blocks creative tab, this
     * stub sets no tab.
     */
    public BlockLog() {
        super(Material.field_151575_d);
        this.func_149711_c(2.0F);
        this.func_149672_a(SoundType.field_185848_a);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176299_a, EnumAxis.Y));
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176299_a); }

    @Override
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176299_a, EnumAxis.values()[(meta >> 2) & 3]); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176299_a).ordinal() << 2; }

    @Override
    public boolean isWood(IBlockAccess world, BlockPos pos) { return true; }

    @Override
    public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return true; }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        BlockLeaves.beginDecayAround(world, pos, 4);
        super.func_180663_b(world, pos, state);
    }

    /**
     * Ordered Y, X, Z, NONE so ordinal() << 2 gives the axis meta bits; Minecraft's own enum is
     * ordered X, Y, Z, NONE.
     */
    public enum EnumAxis implements net.minecraft.util.IStringSerializable {
        Y("y"), X("x"), Z("z"), NONE("none");

        private final String name;

        EnumAxis(String name) { this.name = name; }

        public static EnumAxis func_176870_a(EnumFacing.Axis axis) {
            return axis == EnumFacing.Axis.X ? X : axis == EnumFacing.Axis.Y ? Y : Z;
        }

        @Override
        public String func_176610_l() { return name; }

        @Override
        public String toString() { return name; }
    }
}
