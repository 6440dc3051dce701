// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerFurnace extends Container {
    private final IInventory tileFurnace;

    // slots 0 input, 1 fuel, 2 output, then the player's 27 main and 9 hotbar slots
    public ContainerFurnace(InventoryPlayer playerInventory, IInventory furnaceInventory) {
        this.tileFurnace = furnaceInventory;
        func_75146_a(new Slot(furnaceInventory, 0, 56, 17));
        // Plain slots accept any item here; Minecraft uses fuel and output slot types that
        // restrict placement.
        func_75146_a(new Slot(furnaceInventory, 1, 56, 53));
        func_75146_a(new Slot(furnaceInventory, 2, 116, 35));
        for (int row = 0; row < 3; ++row)
            for (int col = 0; col < 9; ++col) func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; ++col) func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) { return tileFurnace.func_70300_a(player); }
}
