// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * No bounding-box or collision overrides here, so a pane keeps a full-cube box, unlike Minecraft's
 * BlockPane, which shrinks it to the connected arms.
 */
public class BlockPane extends Block {
    public static final PropertyBool field_176241_b = PropertyBool.func_177716_a("north");
    public static final PropertyBool field_176242_M = PropertyBool.func_177716_a("east");
    public static final PropertyBool field_176243_N = PropertyBool.func_177716_a("south");
    public static final PropertyBool field_176244_O = PropertyBool.func_177716_a("west");
    private final boolean canDrop;

    /**
     * Minecraft's constructor also puts panes on the decorations tab; this one sets none.
     */
    protected BlockPane(Material material, boolean canDrop) {
        super(material);
        this.canDrop = canDrop;
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176241_b, false)
                .func_177226_a(field_176242_M, false).func_177226_a(field_176243_N, false).func_177226_a(field_176244_O, false));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176241_b, field_176242_M, field_176243_N, field_176244_O);
    }

    @Override
    public int func_176201_c(IBlockState state) { return 0; }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_177226_a(field_176241_b, BlockFence.joins(world, pos, EnumFacing.NORTH, BlockPane.class))
                .func_177226_a(field_176242_M, BlockFence.joins(world, pos, EnumFacing.EAST, BlockPane.class))
                .func_177226_a(field_176243_N, BlockFence.joins(world, pos, EnumFacing.SOUTH, BlockPane.class))
                .func_177226_a(field_176244_O, BlockFence.joins(world, pos, EnumFacing.WEST, BlockPane.class));
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return canDrop ? super.func_180660_a(state, rand, fortune) : Items.field_190931_a;
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT_MIPPED; }
}
