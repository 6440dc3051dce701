/*
 * A door block whose flammability is set afterwards by chaining setFlammabilityVal and whose
 * dropped and picked item both come from getDoorItem. The constructor fixes the material, passes
 * 3.0F to both func_149711_c and func_149752_b, and sets the name, registry name and sound. setTab
 * adds the creative tab later and returns this for chaining. Because getDoorItem looks up the
 * block's registry name, a door item must be registered under that same name or the fallback item
 * is used.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBaseWoodDoor extends BlockDoor {
	
	/**
	 * Stays 0 until setFlammabilityVal is called, and getFlammability returns it unchanged for
	 * every position and face.
	 */
	private int flammability = 0;
	
	public BlockBaseWoodDoor(String blockName) {
		super(Material.field_151575_d);
		this.func_149711_c(3.0F);
		this.func_149752_b(3.0F);
		this.func_149663_c(blockName);
		this.setRegistryName(blockName);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149649_H();
	}
	
	public BlockBaseWoodDoor setFlammabilityVal(int setFlammability) {
		this.flammability = setFlammability;
		return this;
	}
	
	public BlockBaseWoodDoor setTab(CreativeTabs creativeTab) {
		this.func_149647_a(creativeTab);
		return this;
	}
	
	@Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return this.flammability;
    }
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// Only the lower half returns the door item; a state whose half property is UPPER yields
		// Items.field_190931_a, so a two-block door gives its item once.
		return state.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.UPPER ? Items.field_190931_a : this.getDoorItem();
	}
	
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(this.getDoorItem());
	}
	
	// Item registered under this door's name, or the oak door item if none exists
	protected Item getDoorItem() {
		Item item = Item.field_150901_e.func_82594_a(this.getRegistryName());
		return item != null ? item : Items.field_179570_aq;
	}
}
