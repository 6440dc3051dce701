/*
 * Item that places the default cave_vines block state directly below a block when used on that
 * block's DOWN face. The position below must pass the player's edit check and func_175623_d, and
 * the clicked block must report a solid DOWN side. On a successful set the block's place sound
 * plays and, unless field_75098_d is true for the player, one item is consumed; any other face or
 * failed check returns FAIL.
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

public class ItemCaveVinesItem extends Item {

    public ItemCaveVinesItem() {
        super();
        this.func_77656_e(0);
        this.field_77777_bU = 64;
        this.func_77655_b("cave_vines_item");
        this.setRegistryName("cave_vines_item");
        this.func_77637_a(CreativeTabs.field_78031_c);
    }

    // When you right click on the solid bottom of a block, place a cave vine block there.
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float x, float y, float z) {
        IBlockState iblockstate = world.func_180495_p(pos);
        ItemStack itemstack = player.func_184586_b(hand);
        // Uses on any other face fail at once with no change to the world.
        if (facing == EnumFacing.DOWN) {
            // Check if we can place the cave vine.
            BlockPos blockpos = pos.func_177972_a(facing);
            // The edit check and func_175623_d apply to the new position below, while solidity is
            // asked of the clicked block's bottom side.
            if (player.func_175151_a(blockpos, facing, itemstack) && world.func_175623_d(blockpos) && iblockstate.isSideSolid(world, pos, EnumFacing.DOWN)) {
                // Set our block state and play the corresponding sounds.
                IBlockState iblockstate2 = TrueAdventureModBlocks.cave_vines.func_176223_P();
                // Update world.
                if (world.func_180501_a(blockpos, iblockstate2, 11)) {
                    SoundType soundtype = TrueAdventureModBlocks.cave_vines.func_185467_w();
                    // Volume and pitch follow the same formulas as the cattail item:
                    // (func_185843_a + 1) / 2 and func_185847_b times 0.8, e.g. 0.6 and 1.0 give
                    // 0.8 and 0.8.
                    world.func_184133_a(player,
                            blockpos,
                            soundtype.func_185841_e(),
                            SoundCategory.BLOCKS,
                            (soundtype.func_185843_a() + 1.0F) / 2.0F,
                            soundtype.func_185847_b() * 0.8F);

                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }
                    return EnumActionResult.SUCCESS;
                }
            }
        }
        return EnumActionResult.FAIL;
    }
}
