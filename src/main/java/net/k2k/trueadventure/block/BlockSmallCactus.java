/*
 * A desert-type plant block that harms entities handed to its entity override and grows on only
 * one ground block; the rest of its plant setup comes from the arguments given to BlockBasePlant.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

public class BlockSmallCactus extends BlockBasePlant {

    public BlockSmallCactus() {
        super("small_cactus",
                CreativeTabs.field_78031_c,
                EnumPlantType.Desert,
                true,
                true,
                0.0F
        );
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        // Nothing checks time or a counter, so the 1.0F amount is applied on every call, unlike
        // BlockSpikes, which gates its damage on a counter.
        entityIn.func_70097_a(DamageSource.field_76367_g, 1.0F);
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150354_m;
    }
}
