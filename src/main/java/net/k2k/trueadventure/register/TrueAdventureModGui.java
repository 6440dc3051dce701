/*
 * Turns a GUI id and a block position into a server-side container and a client-side screen. Both
 * sides run the same id checks against the same tile entity or held bundle, so the container and
 * screen they build match. init must run once to register the handler with the mod instance before
 * either side is asked. A bundle opens over a vanilla chest container.
 */
package net.k2k.trueadventure.register;

import net.k2k.trueadventure.TrueAdventureMod;
import net.k2k.trueadventure.gui.GuiCrateInventory;
import net.k2k.trueadventure.gui.InventoryBundle;
import net.k2k.trueadventure.item.ItemBundle;
import net.k2k.trueadventure.tileentity.TileEntityCrate;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * GUI handler of the mod. Id 1 is the crate at the given position; id 2 is the bundle the player
 * holds, for which the position is ignored. Any other id opens nothing.
 */
public class TrueAdventureModGui implements IGuiHandler {

    /**
     * These values must match the ids passed when a GUI is opened; both get methods compare
     * against them.
     */
    private static final int CRATE = 1;
    private static final int BUNDLE = 2;

    public static void init() {
        NetworkRegistry.INSTANCE.registerGuiHandler(TrueAdventureMod.instance, new TrueAdventureModGui());
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // A crate id at a position that holds something else falls through to the bundle test. For
        // id 1 that test yields null, so nothing opens.
        if (id == CRATE && world.func_175625_s(new BlockPos(x, y, z)) instanceof TileEntityCrate) {
            return new GuiCrateInventory.GuiContainerMod(world, x, y, z, player);
        }
        ItemStack bundle = id == BUNDLE ? heldBundle(player) : null;
        // A bundle holds one row of nine, so the vanilla chest container fits it. The slot that
        // holds the open bundle refuses to be taken, so the stack its items are saved to stays put.
        return bundle == null ? null : new ContainerChest(player.field_71071_by, new InventoryBundle(bundle), player) {
            @Override
            protected Slot func_75146_a(Slot slot) {
                // The match is by reference. Only the slot whose stack is the very object
                // heldBundle returned is wrapped, keeping its inventory, index and x and y; an
                // equal copy elsewhere stays a normal slot.
                return super.func_75146_a(slot.func_75211_c() != bundle ? slot
                        : new Slot(slot.field_75224_c, slot.getSlotIndex(), slot.field_75223_e, slot.field_75221_f) {
                    @Override
                    public boolean func_82869_a(EntityPlayer player) {
                        return false;
                    }
                });
            }
        };
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        if (id == CRATE && world.func_175625_s(new BlockPos(x, y, z)) instanceof TileEntityCrate) {
            return new GuiCrateInventory.GuiWindow(world, x, y, z, player);
        }
        // This runs the same checks as the server side, so the screen opened here is always paired
        // with the matching container there.
        ItemStack bundle = id == BUNDLE ? heldBundle(player) : null;
        return bundle == null ? null : new GuiChest(player.field_71071_by, new InventoryBundle(bundle));
    }

    /**
     * The bundle in the main hand, else the one in the off hand, else null.
     */
    private static ItemStack heldBundle(EntityPlayer player) {
        // The main hand wins when both hands hold a bundle. If neither hand's item is an
        // ItemBundle, the result is null and no GUI opens.
        if (player.func_184614_ca().func_77973_b() instanceof ItemBundle) {
            return player.func_184614_ca();
        }
        if (player.func_184592_cb().func_77973_b() instanceof ItemBundle) {
            return player.func_184592_cb();
        }
        return null;
    }
}
