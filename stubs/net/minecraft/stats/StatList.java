// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.stats;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class StatList {
    @Nullable
    public static StatBase func_188057_b(Item item) {
        // Ids keep the name's colon; the game turns it into a dot.
        return item == null || item.getRegistryName() == null ? null : new StatBase("stat.useItem." + item.getRegistryName());
    }

    @Nullable
    public static StatBase func_188055_a(Block block) {
        return block == null || block.getRegistryName() == null ? null : new StatBase("stat.mineBlock." + block.getRegistryName());
    }
}
