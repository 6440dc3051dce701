/*
 * Extends the bee flower set in EntityBee.FLOWERS with block states looked up by registry name, so
 * Aether flowers and this mod's flowers join it.
 */
package net.k2k.trueadventure.compat;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

import thedarkcolour.futuremc.entity.bee.EntityBee;

public class BeeTargetsHandler {

    public static void expand() {
        addFlowersBlock("aether_legacy:purple_flower", 0);
        addFlowersBlock("aether_legacy:white_flower", 0);
        addFlowersBlock("true_adventure:buttercup", 0);
        addFlowersBlock("true_adventure:cyan_rose", 0);
        addFlowersBlock("true_adventure:flowering_cave_vines", 0);
        addFlowersBlock("true_adventure:pink_flower", 0);
        addFlowersBlock("true_adventure:golden_dandelion", 0);
        addFlowersBlock("true_adventure:spore_blossom", 0);
    }

    public static void addFlowersBlock(String blockName, int maxMeta) {
        // maxMeta is inclusive, so 0 adds only the meta 0 state and 2 would add states for 0, 1
        // and 2. Every call in expand passes 0.
        for (int meta = 0; meta <= maxMeta; meta++) {
            IBlockState state = Block.func_149684_b(blockName).func_176203_a(meta);
            EntityBee.FLOWERS.add(state);
        }
    }
}
