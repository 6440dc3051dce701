// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Has no shift-click override, unlike Minecraft's ContainerChest, so the base version, which moves
 * nothing, applies.
 */
public class ContainerChest extends Container {
    private final IInventory lowerChestInventory;

    // the chest's rows of 9 first, then the player's 27 main and 9 hotbar slots
    public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player) {
        this.lowerChestInventory = chestInventory;
        chestInventory.func_174889_b(player);
        int rows = chestInventory.func_70302_i_() / 9;
        for (int row = 0; row < rows; ++row)
            for (int col = 0; col < 9; ++col) func_75146_a(new Slot(chestInventory, col + row * 9, 8 + col * 18, 18 + row * 18));
        int top = (rows - 4) * 18;
        for (int row = 0; row < 3; ++row)
            for (int col = 0; col < 9; ++col) func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 103 + row * 18 + top));
        for (int col = 0; col < 9; ++col) func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 161 + top));
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) { return lowerChestInventory.func_70300_a(player); }

    @Override
    public void func_75134_a(EntityPlayer player) { lowerChestInventory.func_174886_c(player); }
}
