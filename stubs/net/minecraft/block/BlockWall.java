// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockWall extends Block {
    public static final PropertyBool field_176256_a = PropertyBool.func_177716_a("up");
    public static final PropertyBool field_176254_b = PropertyBool.func_177716_a("north");
    public static final PropertyBool field_176257_M = PropertyBool.func_177716_a("east");
    public static final PropertyBool field_176258_N = PropertyBool.func_177716_a("south");
    public static final PropertyBool field_176259_O = PropertyBool.func_177716_a("west");

    public BlockWall(Block model) {
        super(model.field_149764_J);
        this.func_149711_c(model.field_149782_v);
        // Storing the model's value over 3 leaves walls a third as resistant; the game passes it
        // to a setter that multiplies by 3, which keeps the model's value.
        this.field_149781_w = model.field_149781_w / 3.0F;
        this.func_149672_a(model.field_149762_H);
        // The game's wall defaults up to false and also carries a variant property.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176256_a, true).func_177226_a(field_176254_b, false)
                .func_177226_a(field_176257_M, false).func_177226_a(field_176258_N, false).func_177226_a(field_176259_O, false));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176256_a, field_176254_b, field_176257_M, field_176258_N, field_176259_O);
    }

    @Override
    public int func_176201_c(IBlockState state) { return 0; }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        boolean n = BlockFence.joins(world, pos, EnumFacing.NORTH, BlockWall.class);
        boolean e = BlockFence.joins(world, pos, EnumFacing.EAST, BlockWall.class);
        boolean s = BlockFence.joins(world, pos, EnumFacing.SOUTH, BlockWall.class);
        boolean w = BlockFence.joins(world, pos, EnumFacing.WEST, BlockWall.class);
        boolean straight = (n && s && !e && !w) || (e && w && !n && !s);
        boolean up = !straight || !world.func_180495_p(pos.func_177984_a()).func_177230_c().isAir(world.func_180495_p(pos.func_177984_a()), world, pos.func_177984_a());
        return state.func_177226_a(field_176256_a, up).func_177226_a(field_176254_b, n).func_177226_a(field_176257_M, e)
                .func_177226_a(field_176258_N, s).func_177226_a(field_176259_O, w);
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public boolean func_176205_b(IBlockAccess world, BlockPos pos) { return false; }
}
