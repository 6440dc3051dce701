// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class BlockReed extends Block implements IPlantable {
    public static final PropertyInteger field_176355_a = PropertyInteger.func_177719_a("age", 0, 15);
    protected static final AxisAlignedBB field_185701_b = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 1.0D, 0.875D);

    public BlockReed() {
        super(Material.field_151585_k);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176355_a, 0));
        this.func_149675_a(true);
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176355_a); }

    @Override
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176355_a, meta & 15); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176355_a); }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (world.func_180495_p(pos.func_177977_b()).func_177230_c() != this && !func_176353_e(world, pos, state)) return;
        if (!world.func_175623_d(pos.func_177984_a())) return;
        int height = 1;
        while (world.func_180495_p(pos.func_177979_c(height)).func_177230_c() == this) height++;
        if (height >= 3) return;
        int age = state.func_177229_b(field_176355_a);
        // No Forge crop-grow events are fired here, unlike Forge's reeds, so listeners can neither
        // cancel nor observe this growth.
        if (age == 15) {
            world.func_175656_a(pos.func_177984_a(), func_176223_P());
            world.func_180501_a(pos, state.func_177226_a(field_176355_a, 0), 4);
        } else {
            world.func_180501_a(pos, state.func_177226_a(field_176355_a, age + 1), 4);
        }
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        IBlockState soil = world.func_180495_p(pos.func_177977_b());
        return soil.func_177230_c() == this || soil.func_177230_c().canSustainPlant(soil, world, pos.func_177977_b(), EnumFacing.UP, this);
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block from, BlockPos fromPos) {
        this.func_176353_e(world, pos, state);
    }

    protected final boolean func_176353_e(World world, BlockPos pos, IBlockState state) {
        if (this.func_176354_d(world, pos)) return true;
        this.func_176226_b(world, pos, state, 0);
        world.func_175698_g(pos);
        return false;
    }

    public boolean func_176354_d(World world, BlockPos pos) { return this.func_176196_c(world, pos); }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185701_b; }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }

    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) { return EnumPlantType.Beach; }

    @Override
    public IBlockState getPlant(IBlockAccess world, BlockPos pos) { return func_176223_P(); }
}
