/*
 * Cave vine block that reuses every hanging, growing, climbing and shearing rule of
 * BlockNetherVines and differs only through the four hook methods, which return the cave blocks
 * and item.
 */
package net.k2k.trueadventure.block;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * Overworld counterpart of nether_vines, placed by cave_vines_item. It hangs from a solid
 * underside or other cave vines, works as a ladder, grows a cave_vines_end below and in time
 * flowers into flowering_cave_vines.
 */
public class BlockCaveVines extends BlockNetherVines {
	public BlockCaveVines() {
		this("cave_vines", 0f);
	}

	/**
	 * Lets the tip and flowering subclasses pass their own name and light; plain cave vines pass
	 * 0.
	 */
	protected BlockCaveVines(String name, float lightValue) {
		super(name, lightValue);
	}

	@Override
	protected Block getTip() {
		return TrueAdventureModBlocks.cave_vines_end;
	}

	/**
	 * The item only places plain vines, so flowers come from this stage.
	 */
	@Override
	protected Block getRipeStage() {
		return TrueAdventureModBlocks.flowering_cave_vines;
	}

	@Override
	protected Item getVinesItem() {
		return TrueAdventureModItems.cave_vines_item;
	}

	@Override
	protected boolean isVine(Block block) {
		return block == TrueAdventureModBlocks.cave_vines || block == TrueAdventureModBlocks.flowering_cave_vines;
	}
}
