// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class BlockTallGrass extends BlockBush implements IGrowable, net.minecraftforge.common.IShearable {
    public static final PropertyEnum<EnumType> field_176497_a = PropertyEnum.func_177709_a("type", EnumType.class);

    public BlockTallGrass() {
        super(Material.field_151585_k);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176497_a, EnumType.DEAD_BUSH));
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176497_a); }

    /**
     * meta % 3 maps 4 to GRASS and throws on negatives; the game falls back to DEAD_BUSH for any
     * meta outside 0..2.
     */
    @Override
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176497_a, EnumType.values()[meta % 3]); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176497_a).ordinal(); }

    @Override
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return true; }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
        if (rand.nextInt(8) != 0) return;
        ItemStack seed = ForgeHooks.getGrassSeed(rand, fortune);
        if (!seed.func_190926_b()) drops.add(seed);
    }

    /**
     * Always false here; the game reports grass and ferns as growable and only a dead bush as not.
     */
    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) { return false; }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) { return true; }

    /**
     * Empty here; the game grows grass or fern into its matching two-block plant where that plant
     * can be placed.
     */
    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {}

    @Override
    public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) { return true; }

    @Override
    public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
        IBlockState state = world.func_180495_p(pos);
        int meta = state.func_177230_c() == this ? func_176201_c(state) : 1;
        return new ArrayList<>(Collections.singletonList(new ItemStack(this, 1, meta)));
    }

    public enum EnumType implements net.minecraft.util.IStringSerializable {
        DEAD_BUSH("dead_bush"), GRASS("tall_grass"), FERN("fern");

        private final String name;

        EnumType(String name) { this.name = name; }

        @Override
        public String func_176610_l() { return name; }

        @Override
        public String toString() { return name; }
    }
}
