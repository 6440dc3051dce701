// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item;

import java.util.Collections;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class ItemSpade extends ItemTool {
    public ItemSpade(Item.ToolMaterial material) {
        // Empty effective-block set, unlike the game's shovel list.
        super(1.5F, -3.0F, material, Collections.emptySet());
    }

    @Override
    public boolean func_150897_b(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150431_aC;
    }
}
