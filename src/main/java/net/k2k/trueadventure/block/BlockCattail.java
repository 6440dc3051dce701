/*
 * A plant block named cattail whose drops and pick result are both the separate cattail_item
 * rather than a block item. It may stand on another cattail as well as on whatever BlockBasePlant
 * accepts.
 */
package net.k2k.trueadventure.block;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

public class BlockCattail extends BlockBasePlant 
{
	public BlockCattail() 
	{
		super("cattail", CreativeTabs.field_78031_c, EnumPlantType.Plains, false, true, 0.0F);
	}
	
	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		// A cattail below holds the cattail its item stacks on it.
		return state.func_177230_c() == this || super.func_185514_i(state);
	}

	/**
	 * Adds exactly one cattail_item to the given list and ignores fortune, so every break yields
	 * one item.
	 */
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) 
	{
        drops.add(new ItemStack(TrueAdventureModItems.cattail_item, 1));
    }
    
    /**
     * Matches getDrops, so picking the block gives the same item that breaking it drops.
     */
    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) 
    {
        return new ItemStack(TrueAdventureModItems.cattail_item, 1);
    }
}
