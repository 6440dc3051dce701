/*
 * Lit cave vine stage that never ripens any further.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.Block;

/**
 * Flowering cave vines: lit like the berried nether vines, and a flower for bees. They hang,
 * climb and drop like plain cave vines, and their ticks only place the tip below.
 */
public class BlockFloweringCaveVines extends BlockCaveVines {
	public BlockFloweringCaveVines() {
		super("flowering_cave_vines", 0.6f);
	}

	@Override
	protected Block getRipeStage() {
		return this;
	}
}
