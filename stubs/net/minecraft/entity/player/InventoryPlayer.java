// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements net.minecraft.inventory.IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    @Override
    public int func_70302_i_() { return field_70462_a.size() + field_70460_b.size() + field_184439_c.size(); }

    @Override
    public ItemStack func_70301_a(int index) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) return list.get(index);
            index -= list.size();
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) {
                list.set(index, stack);
                return;
            }
            index -= list.size();
        }
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack split = stack.func_77979_a(count);
        if (stack.func_190926_b()) func_70299_a(index, ItemStack.field_190927_a);
        return split;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        func_70299_a(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public boolean func_191420_l() {
        for (NonNullList<ItemStack> list : allInventories) for (ItemStack s : list) if (!s.func_190926_b()) return false;
        return true;
    }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); i++) if (field_70462_a.get(i).func_190926_b()) return i;
        return -1;
    }

    private boolean canMerge(ItemStack into, ItemStack from) {
        return !into.func_190926_b() && ItemStack.func_179545_c(into, from) && ItemStack.func_77970_a(into, from)
                && into.func_77985_e() && into.func_190916_E() < into.func_77976_d() && into.func_190916_E() < func_70297_j_();
    }

    public int func_70432_d(ItemStack stack) {
        if (canMerge(func_70448_g(), stack)) return field_70461_c;
        if (canMerge(field_184439_c.get(0), stack)) return 40;
        for (int i = 0; i < field_70462_a.size(); i++) if (canMerge(field_70462_a.get(i), stack)) return i;
        return -1;
    }

    public int func_184429_b(ItemStack stack) {
        for (int i = 0; i < field_70462_a.size(); i++) {
            ItemStack s = field_70462_a.get(i);
            if (!s.func_190926_b() && ItemStack.func_179545_c(stack, s) && ItemStack.func_77970_a(stack, s)) return i;
        }
        return -1;
    }

    /**
     * Unlike Minecraft, a creative player's stack that will not fit is not emptied and reported as
     * added, and a damaged item gets no pickup animation.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        if (stack.func_77951_h()) {
            int slot = func_70447_i();
            if (slot < 0) return false;
            field_70462_a.set(slot, stack.func_77946_l());
            stack.func_190920_e(0);
            return true;
        }
        int before;
        do {
            before = stack.func_190916_E();
            int slot = func_70432_d(stack);
            if (slot < 0) slot = func_70447_i();
            if (slot < 0) break;
            ItemStack target = func_70301_a(slot);
            if (target.func_190926_b()) {
                // The whole stack lands in an empty slot here, so 100 of an item that stacks to 64
                // go in together, where Minecraft places 64 and carries 36 on.
                func_70299_a(slot, stack.func_77946_l());
                stack.func_190920_e(0);
            } else {
                int room = Math.min(target.func_77976_d(), func_70297_j_()) - target.func_190916_E();
                int moved = Math.min(room, stack.func_190916_E());
                target.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        } while (!stack.func_190926_b() && stack.func_190916_E() < before);
        return stack.func_190916_E() < before || stack.func_190926_b();
    }

    public void func_184437_d(ItemStack stack) {
        for (NonNullList<ItemStack> list : allInventories) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == stack) {
                    list.set(i, ItemStack.field_190927_a);
                    return;
                }
            }
        }
    }

    public boolean func_70431_c(ItemStack stack) {
        for (NonNullList<ItemStack> list : allInventories) {
            for (ItemStack s : list) if (!s.func_190926_b() && s.func_77969_a(stack)) return true;
        }
        return false;
    }

    public int func_174925_a(@Nullable Item item, int meta, int maxCount, @Nullable NBTTagCompound nbt) {
        int removed = 0;
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack s = func_70301_a(i);
            if (s.func_190926_b() || item != null && s.func_77973_b() != item || meta > -1 && s.func_77960_j() != meta) continue;
            // The whole tag must be equal here; Minecraft accepts a stack whose tag contains the
            // given one, and also clears the stack held on the cursor.
            if (nbt != null && !nbt.equals(s.func_77978_p())) continue;
            int take = maxCount < 0 ? s.func_190916_E() : Math.min(maxCount - removed, s.func_190916_E());
            removed += take;
            if (maxCount != 0) {
                s.func_190918_g(take);
                if (s.func_190926_b()) func_70299_a(i, ItemStack.field_190927_a);
                if (maxCount > 0 && removed >= maxCount) return removed;
            }
        }
        return removed;
    }

    public ItemStack func_70440_f(int slot) { return field_70460_b.get(slot); }

    @Override
    public void func_174888_l() {
        for (NonNullList<ItemStack> list : allInventories) list.clear();
    }

    @Override
    public String func_70005_c_() { return "container.inventory"; }

    @Override
    public boolean func_70300_a(EntityPlayer player) { return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D; }

    public NBTTagList func_70442_a(NBTTagList list) {
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack s = func_70301_a(i);
            if (s.func_190926_b()) continue;
            int slot = i < 36 ? i : i < 40 ? 100 + i - 36 : 150;
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74774_a("Slot", (byte) slot);
            s.func_77955_b(tag);
            list.func_74742_a(tag);
        }
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        func_174888_l();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            ItemStack s = new ItemStack(tag);
            if (s.func_190926_b()) continue;
            if (slot < 36) field_70462_a.set(slot, s);
            else if (slot >= 100 && slot < 104) field_70460_b.set(slot - 100, s);
            else if (slot == 150) field_184439_c.set(0, s);
        }
    }
}
