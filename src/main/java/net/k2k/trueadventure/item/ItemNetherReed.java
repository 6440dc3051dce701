/*
 * Defines the item that places nether_reed_plant blocks. Right-clicking an existing reed climbs to
 * the block just above the column and places there if that spot is air and the player may edit it.
 * Otherwise the item tries the block beside the clicked face, which needs air, edit permission and
 * ground that canPlaceNetherReed accepts. Both paths use placeReed to set the block, play the
 * sound and use up an item.
 */
package net.k2k.trueadventure.item;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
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

public class ItemNetherReed extends Item {
    public ItemNetherReed() {
        func_77656_e(0);
        func_77625_d(64);
        func_77655_b("nether_reed");
        setRegistryName("nether_reed");
        func_77637_a(CreativeTabs.field_78026_f);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IBlockState state = world.func_180495_p(pos);
        Block blockAtPos = state.func_177230_c();
        ItemStack itemstack = player.func_184586_b(hand);
        if (blockAtPos == TrueAdventureModBlocks.nether_reed_plant) {
            BlockPos topPos = pos.func_177984_a();
            // For a 3-tall column clicked at its base, topPos ends at pos+3, the block right on
            // top of it.
            while (world.func_180495_p(topPos).func_177230_c() == TrueAdventureModBlocks.nether_reed_plant) {
                topPos = topPos.func_177984_a();
            }
            // If the top is blocked, control falls through to the side placement below instead of
            // failing at once.
            if (world.func_175623_d(topPos) && player.func_175151_a(topPos, EnumFacing.UP, itemstack)) {
                placeReed(world, topPos, player, itemstack);
                return EnumActionResult.SUCCESS;
            }
        }

        // The spot next to the clicked face; clicking the top of a block gives the block above it.
        BlockPos placePos = pos.func_177972_a(facing);
        if (player.func_175151_a(placePos, facing, itemstack) &&
                world.func_175623_d(placePos) && canPlaceNetherReed(world, placePos)) {
            placeReed(world, placePos, player, itemstack);
            return EnumActionResult.SUCCESS;
        } else {
            return EnumActionResult.FAIL;
        }
    }

    private void placeReed(World world, BlockPos pos, EntityPlayer player, ItemStack stack) {
        IBlockState netherReedState = TrueAdventureModBlocks.nether_reed_plant.func_176223_P();
        // Flag 11 is 1|2|8: notify neighbours, send the change to clients, and re-render on the
        // main thread.
        world.func_180501_a(pos, netherReedState, 11);
        // Volume (v+1)/2 and pitch v*0.8 come from the block's sound type, as vanilla placement
        // does. A null player sends the sound to everyone nearby.
        world.func_184133_a(null, pos, netherReedState.func_177230_c().func_185467_w().func_185841_e(), SoundCategory.BLOCKS, (netherReedState.func_177230_c().func_185467_w().func_185843_a() + 1.0F) / 2.0F, netherReedState.func_177230_c().func_185467_w().func_185847_b() * 0.8F);
        // Players with field_75098_d set keep their item.
        if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
    }

    // Reed grows on itself, or on nether ground next to lava
    private boolean canPlaceNetherReed(World world, BlockPos pos) {
        // The block below the target decides, not the target itself.
        Block ground = world.func_180495_p(pos.func_177977_b()).func_177230_c();
        if (ground == TrueAdventureModBlocks.nether_reed_plant) {
            return true;
        } else if ((ground == Blocks.field_150424_aL || ground == Blocks.field_150425_aM
                || ground == TrueAdventureModBlocks.heat_stone
                || ground == TrueAdventureModBlocks.infernal_grass
                || ground == TrueAdventureModBlocks.glowing_grass)) {
            // Only the four horizontal neighbours of the ground block are checked for lava;
            // diagonals and the block above do not count.
            for (EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL) {
                if (world.func_180495_p(pos.func_177977_b().func_177972_a(enumfacing)).func_185904_a() == Material.field_151587_i) {
                    return true;
                }
            }
        }
        return false;
    }
}
