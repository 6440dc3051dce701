/*
 * A container block backed by a TileEntityCrate, which func_149915_a creates for each block. A
 * right-click on the server opens GUI id 1 and plays CRATE_OPEN. When the block is removed, its
 * inventory is handed to InventoryHelper.func_180175_a before the tile entity itself is removed.
 * Block events are forwarded to the tile entity at the position. Flammability is fixed at 20 and
 * has no setter.
 */
package net.k2k.trueadventure.block;

import net.k2k.trueadventure.TrueAdventureMod;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.k2k.trueadventure.tileentity.TileEntityCrate;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCrate extends Block implements ITileEntityProvider
{
	public BlockCrate()
	{
		super(Material.field_151575_d);
		
		this.func_149663_c("crate");
		this.setRegistryName("crate");
		this.func_149672_a(SoundType.field_185848_a);
		this.setHarvestLevel("axe", 0);
		this.func_149711_c(2.5F);
		this.func_149752_b(2.5F);
		this.func_149715_a(0.0F);
		this.func_149713_g(255);
		
		this.func_149647_a(CreativeTabs.field_78031_c);
	}
	
	/**
	 * Fixed at 20 for every face, unlike the wood blocks, whose value comes from a setter.
	 */
	@Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return 20;
    }
	
	public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntityCrate();
    }
	
	@Override
	public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int eventID, int eventParam)
    {
        // The superclass result is discarded. The outcome is whatever the tile entity returns for
        // the event, or false when there is no tile entity at pos.
        super.func_189539_a(state, worldIn, pos, eventID, eventParam);
        TileEntity tileentity = worldIn.func_175625_s(pos);
        return tileentity != null ? tileentity.func_145842_c(eventID, eventParam) : false;
    }
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) 
    {
        return EnumBlockRenderType.MODEL;
    }
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state ) 
	{
		// The type check skips the inventory step when the position holds no tile entity or one of
		// another type. func_175713_t and the superclass call run either way. The inventory step
		// comes first because the tile entity can still be read at that point.
		TileEntity tileentity = world.func_175625_s(pos);

        if (tileentity instanceof TileEntityCrate)
        {
            InventoryHelper.func_180175_a(world, pos, (TileEntityCrate)tileentity);
        }

        world.func_175713_t(pos);
        super.func_180663_b(world, pos, state);
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        if (!world.field_72995_K)
        {
            // GUI id 1 and the block's x, y and z are passed, so the handler for that id can find
            // the crate at this position.
            player.openGui(TrueAdventureMod.instance, 1, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            world.func_184133_a(null, pos, TrueAdventureModSounds.CRATE_OPEN, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
        // True on both sides, including the client, where nothing is opened.
        return true;
    }
}
