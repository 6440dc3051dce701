// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

public abstract class BlockHorizontal extends Block {
    public static final PropertyDirection field_185512_D = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    protected BlockHorizontal(Material material) {
        super(material);
    }

    protected BlockHorizontal(Material material, MapColor color) {
        super(material, color);
    }

    /**
     * Minecraft's BlockHorizontal leaves state container and meta mapping to subclasses; this stub
     * supplies both.
     */
    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_185512_D); }

    @Override
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta & 3)); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_185512_D).func_176736_b(); }
}
