/*
 * Nether furnace block that changes only the tile entity it creates.
 */
package net.k2k.trueadventure.block;

import net.k2k.trueadventure.tileentity.TileEntityNetherForge;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Forge backed by TileEntityNetherForge, which smelts by the configured forge recipes. It shares
 * the nether furnace's facing, BURNING glow, GUI and drops.
 */
public class BlockNetherForge extends BlockNetherFurnace
{
	public BlockNetherForge()
	{
		super("nether_forge");
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityNetherForge();
	}
}
