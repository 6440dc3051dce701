/*
 * A non-full metal block that hurts entities on a 20-count cycle, doubles fall distance and must
 * rest on a block whose material passes canStand. The placement checks, the neighbor hook and the
 * added-to-world hook all use canStand. When support fails, the block spawns a deactivated_spikes
 * stack and removes itself. Picking and harvesting also hand out deactivated_spikes rather than
 * this block.
 */
package net.k2k.trueadventure.block;

import javax.annotation.Nullable;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSpikes extends Block {

    public BlockSpikes() {
        super(Material.field_151573_f);
        this.func_149663_c("spikes");
        this.setRegistryName("spikes");
        this.func_149672_a(SoundType.field_185852_e);
        this.setHarvestLevel("pickaxe", 0);
        this.func_149711_c(5.0F);
        this.func_149752_b(6.0F);
        this.func_149713_g(0);
        // Null is passed where the other blocks pass a creative tab, so no tab is set here.
        this.func_149647_a(null);
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        // Every state and position gets the same shared box constant from Block.
        return field_185506_k;
    }

    @Override
    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
        return true;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    public EnumPushReaction func_149656_h(IBlockState state) {
        return EnumPushReaction.DESTROY;
    }

    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        return new ItemStack(TrueAdventureModBlocks.deactivated_spikes, 1);
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        drops.add(new ItemStack(TrueAdventureModBlocks.deactivated_spikes, 1));
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        // Returns early when field_72995_K is set, so the damage logic below runs on one side
        // only.
        if (worldIn.field_72995_K) return;

        // field_70173_aa is read from the entity itself, so each entity follows its own timing.
        // For example, values 40 and 60 pass the modulo and values 41 to 59 do not, giving 2.0F at
        // most once per 20 counts however long the contact lasts.
        if (entityIn.field_70173_aa % 20 == 0) {
            entityIn.func_70097_a(DamageSource.field_76377_j, 2.0F);
        }
    }

    @Override
    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
        if (entityIn instanceof EntityLivingBase) {
            // Non-living entities get no fall handling here. For living ones the distance is
            // doubled, so a fall of 4 is passed on as 8.0F with a multiplier of 1.0F.
            entityIn.func_180430_e(fallDistance * 2.0F, 1.0F);
        }
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Placement needs both support below and whatever the parent check requires.
        return canStand(worldIn, pos) && super.func_176196_c(worldIn, pos);
    }


    @Override
    public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side) {
        // Only the UP side is accepted, and only when the block below gives support.
        return side == EnumFacing.UP && canStand(worldIn, pos);
    }

    /**
     * Support means the material of the block directly below returns false from func_76222_j. The
     * world is read on each call, so the answer reflects the current neighbor.
     */
    private boolean canStand(World world, BlockPos pos) {
        IBlockState stateBelow = world.func_180495_p(pos.func_177977_b());
        return !stateBelow.func_185904_a().func_76222_j();
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (!canStand(worldIn, pos)) {
            // The deactivated_spikes stack is spawned directly before removal, so losing support
            // yields the same item as getDrops.
            func_180635_a(worldIn, pos, new ItemStack(TrueAdventureModBlocks.deactivated_spikes));
            worldIn.func_175655_b(pos, false);
        }
    }
    
    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // Repeats the neighbor-hook check when the block is added, so a block that appears without
        // support is also turned into a dropped deactivated_spikes.
        if (!canStand(worldIn, pos)) {
            func_180635_a(worldIn, pos, new ItemStack(TrueAdventureModBlocks.deactivated_spikes));
            worldIn.func_175655_b(pos, false);
        }
    }
}
