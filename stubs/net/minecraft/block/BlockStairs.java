// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockStairs extends Block {
    public static final PropertyDirection field_176309_a = BlockHorizontal.field_185512_D;
    public static final PropertyEnum<EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", EnumHalf.class);
    private final Block modelBlock;
    private final IBlockState modelState;

    protected BlockStairs(IBlockState modelState) {
        super(modelState.func_177230_c().field_149764_J);
        this.modelState = modelState;
        this.modelBlock = modelState.func_177230_c();
        this.func_149711_c(modelBlock.field_149782_v);
        this.field_149781_w = modelBlock.field_149781_w / 3.0F;
        this.func_149672_a(modelBlock.field_149762_H);
        this.func_149713_g(255);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176309_a, EnumFacing.NORTH).func_177226_a(field_176308_b, EnumHalf.BOTTOM));
    }

    /**
     * Only facing and half exist here; Minecraft's stairs also carry a shape property for corners.
     */
    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176309_a, field_176308_b); }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Low bits use the horizontal index (0 south, 1 west, 2 north, 3 east); Minecraft uses 5
        // minus the face index (0 east, 1 west, 2 south, 3 north).
        return func_176223_P().func_177226_a(field_176309_a, EnumFacing.func_176731_b(meta & 3)).func_177226_a(field_176308_b, (meta & 4) != 0 ? EnumHalf.TOP : EnumHalf.BOTTOM);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176309_a).func_176736_b() | (state.func_177229_b(field_176308_b) == EnumHalf.TOP ? 4 : 0);
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        EnumHalf half = state.func_177229_b(field_176308_b);
        boolean solid = (face == EnumFacing.UP && half == EnumHalf.TOP) || (face == EnumFacing.DOWN && half == EnumHalf.BOTTOM)
                || face == state.func_177229_b(field_176309_a);
        return solid ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    public enum EnumHalf implements net.minecraft.util.IStringSerializable {
        TOP("top"), BOTTOM("bottom");

        private final String name;

        EnumHalf(String name) { this.name = name; }

        @Override
        public String func_176610_l() { return name; }

        @Override
        public String toString() { return name; }
    }
}
