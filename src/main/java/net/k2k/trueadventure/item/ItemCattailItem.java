/*
 * Item that burns for 100 units and, when used on a block, places the default cattail block state
 * if every placement rule passes, then plays the block's place sound and takes one item.
 * func_180614_a first settles the target position and face, then requires a non-empty stack, the
 * player's edit check, the world's placement check and canPlaceCattail. canPlaceCattail accepts a
 * spot above another cattail, or above field_150349_c, field_150346_d or moss_block when a
 * horizontal neighbour of that ground block has material Material.field_151586_h.
 */
package net.k2k.trueadventure.item;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemCattailItem extends Item {

    public ItemCattailItem() {
        super();
        this.func_77656_e(0);
        this.field_77777_bU = 64;
        this.func_77655_b("cattail_item");
        this.setRegistryName("cattail_item");
        this.func_77637_a(CreativeTabs.field_78031_c);
    }

    // Make cattail item burn time 100.
    @Override
    public int getItemBurnTime(ItemStack itemStack) {
        return 100;
    }

    // When you right click on top of a block, plant a cattail on top, if possible.
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float x, float y, float z) {
        IBlockState iblockstate = world.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();
        // A clicked field_150431_aC whose property value is below 1 is targeted in place with the
        // face forced to UP; otherwise, unless func_176200_f is true for the clicked block, the
        // target moves one block off the clicked face.
        if (block == Blocks.field_150431_aC && ((Integer) iblockstate.func_177229_b((IProperty) BlockSnow.field_176315_a)).intValue() < 1) {
            facing = EnumFacing.UP;
        } else if (!block.func_176200_f(world, pos)) {
            pos = pos.func_177972_a(facing);
        }

        ItemStack itemstack = player.func_184586_b(hand);
        // The checks run left to right and stop at the first failure, so canPlaceCattail is
        // reached only after the stack, player and world checks have passed.
        if (!itemstack.func_190926_b() && player.func_175151_a(pos, facing, itemstack) && world.func_190527_a(TrueAdventureModBlocks.cattail, pos, false, facing, null) && canPlaceCattail(world, pos)) {
            IBlockState iblockstate2 = TrueAdventureModBlocks.cattail.func_176223_P();
            // Update world.
            if (world.func_180501_a(pos, iblockstate2, 11)) {
                // The fifth argument is halfway between func_185843_a's value and 1, e.g. 0.6
                // gives 0.8, and the sixth is func_185847_b's value times 0.8, e.g. 1.0 gives 0.8.
                world.func_184133_a(player,
                        pos,
                        iblockstate2.func_177230_c().func_185467_w().func_185841_e(),
                        SoundCategory.BLOCKS,
                        (iblockstate2.func_177230_c().func_185467_w().func_185843_a() + 1.0F) / 2.0F,
                        iblockstate2.func_177230_c().func_185467_w().func_185847_b() * 0.8F);

                // One item is taken on every successful placement, with no check of the player's
                // field_71075_bZ.
                itemstack.func_190918_g(1);
                return EnumActionResult.SUCCESS;
            }
        }
        return EnumActionResult.FAIL;
    }

    // Check if we can place cattail at given blockpos.
    // (either it's on another cattail,
    //  or adjacent to water + on grass/dirt/moss.)
    private boolean canPlaceCattail(World world, BlockPos blockPos) {
        // The ground is the block below the target position, which is not always the block that
        // was clicked.
        Block ground = world.func_180495_p(blockPos.func_177977_b()).func_177230_c();
        if (ground == TrueAdventureModBlocks.cattail) {
            return true;
        } else if (ground == Blocks.field_150349_c || ground == Blocks.field_150346_d || ground == TrueAdventureModBlocks.moss_block) {
            // Only the four horizontal neighbours of the ground block are tested, so material
            // beside the target position itself does not count.
            for (EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL) {
                if (world.func_180495_p(blockPos.func_177977_b().func_177972_a(enumfacing)).func_185904_a() == Material.field_151586_h) {
                    return true;
                }
            }            
        }        
        // Any other ground block, including one with matching material beside it, ends here as
        // false.
        return false;
    }
}
