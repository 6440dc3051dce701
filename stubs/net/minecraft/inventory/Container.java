// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<>();
    public int field_75152_c;

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> out = NonNullList.func_191196_a();
        for (Slot slot : field_75151_b) out.add(slot.func_75211_c());
        return out;
    }

    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            // Unlike Minecraft, a changed slot is only recorded in this cache; no listener is sent
            // the new contents.
            if (!ItemStack.func_77989_b(field_75153_a.get(i), now)) field_75153_a.set(i, now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l());
        }
    }

    public Slot func_75139_a(int index) { return field_75151_b.get(index); }

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /**
     * Empty here, while Minecraft's version drops the stack the player holds on the cursor.
     */
    public void func_75134_a(EntityPlayer player) {}

    public void func_75130_a(IInventory inventory) { func_75142_b(); }

    public void func_75141_a(int slot, ItemStack stack) { func_75139_a(slot).func_75215_d(stack); }

    public void func_75137_b(int id, int data) {}

    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = field_75151_b.get(i);
                ItemStack here = slot.func_75211_c();
                if (!here.func_190926_b() && here.func_77973_b() == stack.func_77973_b() && stack.func_77960_j() == here.func_77960_j()
                        && ItemStack.func_77970_a(stack, here)) {
                    int max = Math.min(slot.func_178170_b(here), stack.func_77976_d());
                    int move = Math.min(stack.func_190916_E(), max - here.func_190916_E());
                    if (move > 0) {
                        here.func_190917_f(move);
                        stack.func_190918_g(move);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        // Keeps filling empty slots until the stack runs out, where Minecraft puts the rest into
        // the first valid empty slot and stops.
        for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
            Slot slot = field_75151_b.get(i);
            if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                int move = Math.min(stack.func_190916_E(), slot.func_178170_b(stack));
                slot.func_75215_d(stack.func_77979_a(move));
                moved = true;
            }
        }
        return moved;
    }
}
