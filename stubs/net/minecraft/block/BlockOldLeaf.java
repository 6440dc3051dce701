// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockOldLeaf extends BlockLeaves {
    public static final PropertyEnum<BlockPlanks.EnumType> field_176239_P = PropertyEnum.func_177708_a("variant", BlockPlanks.EnumType.class, t -> t.func_176839_a() < 4);

    public BlockOldLeaf() {
        // check_decay defaults to false here, whereas Minecraft's oak-type leaves default it to
        // true.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176239_P, BlockPlanks.EnumType.OAK)
                .func_177226_a(field_176236_b, false).func_177226_a(field_176237_a, true));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176239_P, field_176237_a, field_176236_b);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return super.func_176203_a(meta).func_177226_a(field_176239_P, func_176233_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return super.func_176201_c(state) | state.func_177229_b(field_176239_P).func_176839_a();
    }

    @Override
    public BlockPlanks.EnumType func_176233_b(int meta) { return BlockPlanks.EnumType.func_176837_a(meta & 3); }

    @Override
    public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176239_P).func_176839_a(); }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        super.getDrops(drops, world, pos, state, fortune);
        Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
        // The 1 in 200 apple chance ignores fortune here; Minecraft raises it with fortune, up to
        // 1 in 40.
        if (state.func_177229_b(field_176239_P) == BlockPlanks.EnumType.OAK && rand.nextInt(200) == 0) {
            drops.add(new ItemStack(Items.field_151034_e));
        }
    }
}
