/*
 * Defines the item that places nether_vines blocks, hanging only under the bottom face of a block.
 * A click on any other face returns FAIL without changes. So does an occupied or forbidden target
 * spot, or a clicked block whose underside is not solid.
 */
package net.k2k.trueadventure.item;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemNetherVinesItem extends Item {

    public ItemNetherVinesItem() {
        func_77656_e(0);
        func_77625_d(64);
        func_77655_b("nether_vines_item");
        setRegistryName("nether_vines_item");
        func_77637_a(CreativeTabs.field_78031_c);
    }

    // Vines can only be hung from the underside of a solid block
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IBlockState state = world.func_180495_p(pos);
        ItemStack itemstack = player.func_184586_b(hand);

        if (facing == EnumFacing.DOWN) {
            // Offsetting by DOWN gives the block right below the clicked one, where the vine
            // hangs.
            BlockPos placementPos = pos.func_177972_a(facing);
            if (player.func_175151_a(placementPos, facing, itemstack) &&
                    world.func_175623_d(placementPos) && state.isSideSolid(world, pos, EnumFacing.DOWN)) {
                IBlockState vinesState = TrueAdventureModBlocks.nether_vines.func_176223_P();
                // Sound and item use follow only when setBlockState reports a change; otherwise
                // the method falls through to FAIL.
                if (world.func_180501_a(placementPos, vinesState, 11)) {
                    SoundType soundtype = TrueAdventureModBlocks.nether_vines.func_185467_w();
                    // Unlike the reed, this passes the player as the sound's source.
                    world.func_184133_a(player, placementPos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
                    // Creative-mode players keep the stack.
                    if (!player.field_71075_bZ.field_75098_d) itemstack.func_190918_g(1);
                    return EnumActionResult.SUCCESS;
                }
            }
        }

        return EnumActionResult.FAIL;
    }

}
