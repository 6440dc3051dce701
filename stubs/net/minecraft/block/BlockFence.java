// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockFence extends Block {
    public static final PropertyBool field_176526_a = PropertyBool.func_177716_a("north");
    public static final PropertyBool field_176525_b = PropertyBool.func_177716_a("east");
    public static final PropertyBool field_176527_M = PropertyBool.func_177716_a("south");
    public static final PropertyBool field_176528_N = PropertyBool.func_177716_a("west");

    public BlockFence(Material material, MapColor color) {
        super(material, color);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176526_a, false)
                .func_177226_a(field_176525_b, false).func_177226_a(field_176527_M, false).func_177226_a(field_176528_N, false));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176526_a, field_176525_b, field_176527_M, field_176528_N);
    }

    @Override
    public int func_176201_c(IBlockState state) { return 0; }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_177226_a(field_176526_a, joins(world, pos, EnumFacing.NORTH, BlockFence.class))
                .func_177226_a(field_176525_b, joins(world, pos, EnumFacing.EAST, BlockFence.class))
                .func_177226_a(field_176527_M, joins(world, pos, EnumFacing.SOUTH, BlockFence.class))
                .func_177226_a(field_176528_N, joins(world, pos, EnumFacing.WEST, BlockFence.class));
    }

    // a side joins a neighbour of the same kind, or a neighbour whose facing side is solid
    static boolean joins(IBlockAccess world, BlockPos pos, EnumFacing side, Class<?> kind) {
        BlockPos p = pos.func_177972_a(side);
        IBlockState s = world.func_180495_p(p);
        // Any fence joins here and gates do not; Minecraft's fence joins only fences of its own
        // material and fence gates, and skips some blocks, such as barriers, even when their face
        // is solid.
        return kind.isInstance(s.func_177230_c()) || s.func_193401_d(world, p, side.func_176734_d()) == BlockFaceShape.SOLID;
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public boolean func_176205_b(IBlockAccess world, BlockPos pos) { return false; }
}
