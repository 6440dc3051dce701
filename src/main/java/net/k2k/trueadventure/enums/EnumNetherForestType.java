/*
 * Maps each of two nether forest variants to its counterpart, and maps five generic vegetation IDs
 * to the concrete block each variant uses for them. Callers pass one of the string IDs and get
 * back that variant's block, or null.
 */
package net.k2k.trueadventure.enums;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;

public enum EnumNetherForestType {
	INFERNO,
	GLOWING;

	/**
	 * Swaps the two constants; the trailing null is reached only if a constant is added without a
	 * case here.
	 */
	public EnumNetherForestType getOpposite() {
		switch(this) {
			case INFERNO:
				return EnumNetherForestType.GLOWING;
			case GLOWING:
				return EnumNetherForestType.INFERNO;
		}
		return null;
	}

	/**
	 * Both variants share the same log block. An ID outside the five listed, such as
	 * "nether_stone", yields null for either variant.
	 */
	public Block getVegetationBlocks(String blockID) {
		switch(this) {
			case INFERNO:
				switch (blockID) {
					case "nether_grass":
						return TrueAdventureModBlocks.infernal_grass;
					case "nether_tallgrass":
						return TrueAdventureModBlocks.infernal_tallgrass;
					case "nether_plant":
						return TrueAdventureModBlocks.inferno_plant;
					case "nether_log":
						return TrueAdventureModBlocks.nether_tree_log;
					case "nether_leaves":
						return TrueAdventureModBlocks.nether_tree_leaves;
				}
			case GLOWING:
				switch (blockID) {
					case "nether_grass":
						return TrueAdventureModBlocks.glowing_grass;
					case "nether_tallgrass":
						return TrueAdventureModBlocks.glowing_tallgrass;
					case "nether_plant":
						return TrueAdventureModBlocks.glowshroom;
					case "nether_log":
						return TrueAdventureModBlocks.nether_tree_log;
					case "nether_leaves":
						return TrueAdventureModBlocks.glowing_leaves;
				}
		}
		return null;
	}
}
