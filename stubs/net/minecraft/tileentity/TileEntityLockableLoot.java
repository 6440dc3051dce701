// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

public abstract class TileEntityLockableLoot extends TileEntityLockable {
    protected ResourceLocation field_184284_m;
    protected long field_184285_n;
    protected String field_190577_o;

    protected abstract NonNullList<ItemStack> func_190576_q();

    protected boolean func_184283_b(NBTTagCompound compound) {
        if (!compound.func_150297_b("LootTable", 8)) return false;
        this.field_184284_m = new ResourceLocation(compound.func_74779_i("LootTable"));
        this.field_184285_n = compound.func_74763_f("LootTableSeed");
        return true;
    }

    protected boolean func_184282_c(NBTTagCompound compound) {
        if (this.field_184284_m == null) return false;
        compound.func_74778_a("LootTable", this.field_184284_m.toString());
        if (this.field_184285_n != 0L) compound.func_74772_a("LootTableSeed", this.field_184285_n);
        return true;
    }

    // rolls the pending loot table once, into random empty slots
    public void func_184281_d(@Nullable EntityPlayer player) {
        // Unlike the game, the player is ignored, so luck never applies, and whole stacks go into
        // random empty slots without being split across them; loot beyond the free slots is lost
        // with no warning logged.
        if (this.field_184284_m == null || !(this.field_145850_b instanceof WorldServer)) return;
        WorldServer world = (WorldServer) this.field_145850_b;
        LootTable table = world.func_184146_ak().func_186521_a(this.field_184284_m);
        this.field_184284_m = null;
        Random rand = this.field_184285_n == 0L ? new Random() : new Random(this.field_184285_n);
        List<ItemStack> loot = table.func_186462_a(rand, new LootContext.Builder(world).func_186471_a());
        NonNullList<ItemStack> items = func_190576_q();
        List<Integer> free = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) if (items.get(i).func_190926_b()) free.add(i);
        for (ItemStack stack : loot) {
            if (free.isEmpty()) break;
            items.set(free.remove(rand.nextInt(free.size())), stack);
        }
        this.func_70296_d();
    }

    public ResourceLocation func_184276_b() { return this.field_184284_m; }

    public void func_189404_a(ResourceLocation table, long seed) {
        this.field_184284_m = table;
        this.field_184285_n = seed;
    }

    @Override
    public boolean func_145818_k_() { return this.field_190577_o != null && !this.field_190577_o.isEmpty(); }

    public void func_190575_a(String name) { this.field_190577_o = name; }

    @Override
    public ItemStack func_70301_a(int index) {
        func_184281_d(null);
        return func_190576_q().get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        func_184281_d(null);
        ItemStack stack = ItemStackHelper.func_188382_a(func_190576_q(), index, count);
        if (!stack.func_190926_b()) this.func_70296_d();
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        func_184281_d(null);
        return ItemStackHelper.func_188383_a(func_190576_q(), index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        func_184281_d(null);
        func_190576_q().set(index, stack);
        if (stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
        this.func_70296_d();
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return this.field_145850_b != null && this.field_145850_b.func_175625_s(this.field_174879_c) == this
                && player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174888_l() {
        func_184281_d(null);
        NonNullList<ItemStack> items = func_190576_q();
        for (int i = 0; i < items.size(); i++) items.set(i, ItemStack.field_190927_a);
    }
}
