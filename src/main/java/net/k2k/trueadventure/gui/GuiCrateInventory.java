/*
 * Crate screen pair for GUI id 1: GuiContainerMod builds the slot list over the crate's inventory
 * and the player's, and GuiWindow draws that same container with the vanilla dispenser background.
 * Both are built from a world and block coordinates. The container calls the inventory's open hook
 * when built and its close hook in func_75134_a, so the two calls stay paired.
 */
package net.k2k.trueadventure.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * GUI id 1: the crate's nine slots over the player's inventory. The outer class only holds the
 * two halves, so a dedicated server never loads the client screen.
 */
public class GuiCrateInventory {

	/**
	 * Server half. Slots 0-8 are the crate (3x3), 9-35 the player's main inventory and 36-44 the
	 * hotbar.
	 */
	public static class GuiContainerMod extends Container {
		private final IInventory internal;

		public GuiContainerMod(World world, int x, int y, int z, EntityPlayer player) {
			// Any tile entity that is an IInventory is accepted, so it must have at least nine
			// slots for the grid below.
			TileEntity ent = world.func_175625_s(new BlockPos(x, y, z));
			// Without a crate at the position the slots sit on an empty stand-in, so the screen
			// still opens instead of crashing.
			this.internal = ent instanceof IInventory ? (IInventory) ent : new InventoryBasic("container.crate", false, 9);
			this.internal.func_174889_b(player);

			// Crate grid: slot index col + row * 3 at x 62 + col * 18, y 17 + row * 18, so the
			// centre slot 4 sits at (80, 35).
			for (int row = 0; row < 3; ++row) {
				for (int col = 0; col < 3; ++col) {
					this.func_75146_a(new Slot(this.internal, col + row * 3, 62 + col * 18, 17 + row * 18));
				}
			}
			// The player's main rows use inventory indices 9 to 35 below the crate; the hotbar,
			// indices 0 to 8, follows at y 142.
			for (int row = 0; row < 3; ++row) {
				for (int col = 0; col < 9; ++col) {
					this.func_75146_a(new Slot(player.field_71071_by, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
				}
			}
			for (int col = 0; col < 9; ++col) {
				this.func_75146_a(new Slot(player.field_71071_by, col, 8 + col * 18, 142));
			}
		}

		@Override
		public boolean func_75145_c(EntityPlayer player) {
			return this.internal.func_70300_a(player);
		}

		@Override
		public ItemStack func_82846_b(EntityPlayer player, int index) {
			// Shift-click moves crate stacks into the player's slots (hotbar end first) and player
			// stacks into the crate. Returns empty when nothing could move, which ends the loop
			// the caller runs.
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);

			// Worked case: 64 items in crate slot 0 with room for only 20 in the player's slots
			// leaves 44 there. The counts differ, so the copy of 64 is returned; the next pass
			// finds no room, 44 equals 44, and empty ends it.
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				itemstack = itemstack1.func_77946_l();

				if (index < 9) {
					// End indices are exclusive: 9 to 45 covers every player slot, and 0 to 9 the
					// whole crate.
					if (!this.func_75135_a(itemstack1, 9, 45, true)) {
						return ItemStack.field_190927_a;
					}
				} else if (!this.func_75135_a(itemstack1, 0, 9, false)) {
					return ItemStack.field_190927_a;
				}

				if (itemstack1.func_190926_b()) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else {
					slot.func_75218_e();
				}

				// An unchanged count means nothing moved, so empty is returned before
				// func_190901_a is reported.
				if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
					return ItemStack.field_190927_a;
				}

				slot.func_190901_a(player, itemstack1);
			}

			return itemstack;
		}

		@Override
		public void func_75134_a(EntityPlayer player) {
			super.func_75134_a(player);
			this.internal.func_174886_c(player);
		}
	}

	/**
	 * Client half, built from the same arguments so it sees the client's copy of the crate.
	 */
	@SideOnly(Side.CLIENT)
	public static class GuiWindow extends GuiContainer {
		// The vanilla dispenser screen already has the 3x3 grid at the slot positions above.
		private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/dispenser.png");
		private final IInventory internal;

		public GuiWindow(World world, int x, int y, int z, EntityPlayer player) {
			this(new GuiContainerMod(world, x, y, z, player));
		}

		/**
		 * Shares the container's inventory, so the title comes from whichever inventory the slots
		 * use.
		 */
		private GuiWindow(GuiContainerMod container) {
			super(container);
			this.internal = container.internal;
		}

		@Override
		protected void func_146979_b(int mouseX, int mouseY) {
			String title = I18n.func_135052_a(this.internal.func_70005_c_());
			// The title is centred: half the panel width minus half the text width.
			this.field_146289_q.func_78276_b(title, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(title) / 2, 6, 4210752);
			this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
		}

		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
			// Centres the panel: left = (screen width - panel width) / 2, and top likewise with
			// the heights.
			int left = (this.field_146294_l - this.field_146999_f) / 2;
			int top = (this.field_146295_m - this.field_147000_g) / 2;
			this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
		}
	}
}
