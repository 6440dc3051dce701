/*
 * Wild barley plant block whose only drop is a single barley item.
 */
package net.k2k.trueadventure.block;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;

/**
 * Wild barley of the plains. There are no barley seeds, so breaking this plant is where barley
 * comes from.
 */
public class BlockBarleyPlant extends BlockBasePlant
{
	public BlockBarleyPlant()
	{
		// Plant type Plains; the two flags and the final 0.0F are read by BlockBasePlant.
		super("barley_plant", CreativeTabs.field_78031_c, EnumPlantType.Plains, false, true, 0.0F);
	}

	/**
	 * Appends to the list it is handed rather than replacing it, and fortune never raises the
	 * count above one.
	 */
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// Always one barley, whatever the fortune or state, as cattail gives one cattail_item.
		drops.add(new ItemStack(TrueAdventureModItems.barley, 1));
	}
}
