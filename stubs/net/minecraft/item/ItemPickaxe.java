// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item;

import java.util.Collections;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class ItemPickaxe extends ItemTool {
    public ItemPickaxe(Item.ToolMaterial material) {
        // There is no fast-mined block set here, unlike the game's pickaxe, and both checks below
        // leave out the anvil material the game also counts.
        super(1.0F, -2.8F, material, Collections.emptySet());
    }

    // Ores and metal blocks ask for their pickaxe level; other rock and iron blocks for none.
    @Override
    public boolean func_150897_b(IBlockState state) {
        Block block = state.func_177230_c();
        if ("pickaxe".equals(block.getHarvestTool(state))) return field_77862_b.func_77996_d() >= block.getHarvestLevel(state);
        return rockOrIron(state);
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        return rockOrIron(state) ? field_77864_a : super.func_150893_a(stack, state);
    }

    private static boolean rockOrIron(IBlockState state) {
        Material material = state.func_185904_a();
        return material == Material.field_151576_e || material == Material.field_151573_f;
    }
}
