/*
 * Nether vine tip that cannot be climbed and never grows further.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Bottom tip of a nether vine chain. It hangs by the same rules but holds nothing below it, and it
 * does not grow.
 */
public class BlockNetherVinesEnd extends BlockNetherVines {
	public BlockNetherVinesEnd() {
		super("nether_vines_end", 0f);
		// Comes after super, which has already called func_149675_a(true); left on, a tick would
		// place yet another nether_vines_end below.
		this.func_149675_a(false);
	}

	@Override
	public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) {
		// Unlike the vines above it, the tip is not in the "climbable" list.
		return false;
	}
}
