// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {
    private final Map<Item, IItemColor> colors = new HashMap<>();

    public void func_186731_a(IItemColor color, Block... blocks) {
        for (Block b : blocks) colors.put(Item.func_150898_a(b), color);
    }

    public int func_186728_a(ItemStack stack, int tintIndex) {
        IItemColor c = colors.get(stack.func_77973_b());
        return c == null ? -1 : c.func_186726_a(stack, tintIndex);
    }
}
