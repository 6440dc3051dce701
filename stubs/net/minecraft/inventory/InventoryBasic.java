// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryBasic implements IInventory {
    private String inventoryTitle;
    private final int slotsCount;
    private final NonNullList<ItemStack> inventoryContents;
    private boolean hasCustomName;

    public InventoryBasic(String title, boolean customName, int slotCount) {
        inventoryTitle = title;
        hasCustomName = customName;
        slotsCount = slotCount;
        inventoryContents = NonNullList.func_191197_a(slotCount, ItemStack.field_190927_a);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < inventoryContents.size() ? inventoryContents.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = ItemStackHelper.func_188382_a(inventoryContents, index, count);
        if (!stack.func_190926_b()) func_70296_d();
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        inventoryContents.set(index, ItemStack.field_190927_a);
        return stack;
    }

    public ItemStack func_174894_a(ItemStack stack) {
        ItemStack rest = stack.func_77946_l();
        for (int i = 0; i < slotsCount && !rest.func_190926_b(); i++) {
            ItemStack here = func_70301_a(i);
            if (here.func_190926_b()) {
                func_70299_a(i, rest);
                return ItemStack.field_190927_a;
            }
            // Also requires matching tags, which Minecraft's addItem does not check, so stacks
            // whose tags differ stay apart here.
            if (ItemStack.func_179545_c(here, rest) && ItemStack.func_77970_a(here, rest)) {
                int move = Math.min(rest.func_190916_E(), Math.min(func_70297_j_(), here.func_77976_d()) - here.func_190916_E());
                if (move > 0) {
                    here.func_190917_f(move);
                    rest.func_190918_g(move);
                    func_70296_d();
                }
            }
        }
        return rest;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        inventoryContents.set(index, stack);
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
        func_70296_d();
    }

    @Override
    public int func_70302_i_() { return slotsCount; }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : inventoryContents) if (!stack.func_190926_b()) return false;
        return true;
    }

    @Override
    public String func_70005_c_() { return inventoryTitle; }

    @Override
    public boolean func_145818_k_() { return hasCustomName; }

    public void func_110133_a(String title) {
        hasCustomName = true;
        inventoryTitle = title;
    }

    /**
     * Empty here, while Minecraft's InventoryBasic tells its registered change listeners.
     */
    @Override
    public void func_70296_d() {}

    @Override
    public void func_174888_l() { inventoryContents.clear(); }
}
