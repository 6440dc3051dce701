/*
 * Presents an item stack's NBT as a nine-slot inventory. The constructor copies the stack's
 * "Items" list into the slots. Each dirty-marking call writes every non-empty slot back as a
 * compound holding its slot index, replacing the whole list.
 */
package net.k2k.trueadventure.gui;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryBundle extends InventoryBasic {
	private final ItemStack stack;



	public InventoryBundle(ItemStack stack) {
		super("container.bundle", false, 9);
		this.stack = stack;
		loadFromNBT();
	}

	private void loadFromNBT() {
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("Items")) {
			NBTTagList list = stack.func_77978_p().func_150295_c("Items", 10);
			for (int i = 0; i < list.func_74745_c(); i++) {
				NBTTagCompound compound = list.func_150305_b(i);
				int slot = compound.func_74771_c("Slot");
				// Slot indices outside 0 to 8 are skipped, so a stale or negative byte cannot
				// place items.
				if (slot >= 0 && slot < this.func_70302_i_()) {
					this.func_70299_a(slot, new ItemStack(compound));
				}
			}
		}
	}

	@Override
	public void func_70296_d() {
		super.func_70296_d();

		// An existing tag is reused so other keys on the stack survive; a stack without one gets a
		// fresh compound.
		NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
		NBTTagList list = new NBTTagList();

		for (int i = 0; i < this.func_70302_i_(); i++) {
			if (!this.func_70301_a(i).func_190926_b()) {
				NBTTagCompound compound = new NBTTagCompound();
				compound.func_74774_a("Slot", (byte) i);
				this.func_70301_a(i).func_77955_b(compound);
				list.func_74742_a(compound);
			}
		}

		nbt.func_74782_a("Items", list);
		stack.func_77982_d(nbt);
	}
}
