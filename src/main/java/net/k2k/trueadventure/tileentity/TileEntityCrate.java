/*
 * A nine-slot lootable storage tile entity whose contents are saved to NBT and also sent to
 * clients. Loading and saving run the loot-table checks first: while a loot table is still
 * pending, item stacks are neither read nor written, so the table rather than the slots is what
 * persists. The same write routine builds both the update tag and the update packet, and both
 * client-side receive paths feed back into the same read routine.
 */
package net.k2k.trueadventure.tileentity;

import net.k2k.trueadventure.gui.GuiCrateInventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.NonNullList;

public class TileEntityCrate extends TileEntityLockableLoot {

    private NonNullList<ItemStack> stacks = NonNullList.func_191197_a(9, ItemStack.field_190927_a);

    @Override
    public int func_70302_i_() {
        return 9;
    }

    @Override
    public boolean func_191420_l() {
        // Any non-empty slot makes the crate non-empty; only an all-empty list returns true.
        for (ItemStack itemstack : stacks) {
            if (!itemstack.func_190926_b())
                return false;
        }
        return true;
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return this.stacks.get(slot);
    }

    @Override
    public String func_70005_c_() {
        return "container.crate";
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // The list is rebuilt empty before loading, so slots absent from the tag end up empty
        // instead of keeping old stacks.
        stacks = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
        if (!func_184283_b(compound)) {
            ItemStackHelper.func_191283_b(compound, stacks);
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        if (!func_184282_c(compound)) {
            ItemStackHelper.func_191282_a(compound, stacks);
        }
        return compound;
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // Packet type 0 carries the full save tag; the client applies it through onDataPacket
        // below.
        return new SPacketUpdateTileEntity(this.field_174879_c, 0, func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        func_145839_a(pkt.func_148857_g());
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public String func_174875_k() {
        return "true_adventure:crate";
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        // The container is built from the world and this block's coordinates rather than from this
        // instance.
        return new GuiCrateInventory.GuiContainerMod(this.func_145831_w(), this.func_174877_v().func_177958_n(),
                this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), playerIn);
    }

    @Override
    protected NonNullList<ItemStack> func_190576_q() {
        return stacks;
    }
}
