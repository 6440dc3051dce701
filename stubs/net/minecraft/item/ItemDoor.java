// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item;

import net.minecraft.block.Block;

/**
 * Unlike the game's door item, this has no use that places a door.
 */
public class ItemDoor extends Item {
    private final Block field_179236_a;

    public ItemDoor(Block block) {
        field_179236_a = block;
        func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78028_d);
    }
}
