// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockSnow extends Block {
    public static final PropertyInteger field_176315_a = PropertyInteger.func_177719_a("layers", 1, 8);

    public BlockSnow() {
        super(Material.field_151597_y);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176315_a, 1));
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176315_a); }

    @Override
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176315_a, (meta & 7) + 1); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176315_a) - 1; }

    @Override
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        // A different block at pos counts as replaceable here; Minecraft reads the layers value
        // directly and would throw.
        return state.func_177230_c() != this || state.func_177229_b(field_176315_a) == 1;
    }
}
