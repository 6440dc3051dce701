// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSlab extends ItemBlock {
    private final BlockSlab field_179226_c;
    private final BlockSlab field_179225_d;

    public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab) {
        super(block);
        field_179226_c = singleSlab;
        field_179225_d = doubleSlab;
        func_77656_e(0);
        func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) { return damage; }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        IBlockState state = world.func_180495_p(pos);
        // A single slab of this block, used on the face that completes it, becomes its double.
        if (!stack.func_190926_b() && state.func_177230_c() == field_179226_c && player.func_175151_a(pos.func_177972_a(facing), facing, stack)
                && state.func_177229_b(field_179226_c.func_176551_l()) == field_179226_c.func_185674_a(stack)
                && facing == (state.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM ? EnumFacing.UP : EnumFacing.DOWN)) {
            // Sets the double slab's default state with no entity-collision check or sound; the
            // game keeps the slab's variant, checks for entities and also merges into a slab
            // beside the clicked face.
            if (world.func_180501_a(pos, field_179225_d.func_176223_P(), 11)) stack.func_190918_g(1);
            return EnumActionResult.SUCCESS;
        }
        return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
}
