// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class LootTable {
    public static final LootTable field_186464_a = new LootTable(new LootPool[0]);

    static {
        field_186464_a.freeze();
    }

    private final List<LootPool> pools;
    private boolean isFrozen;

    public LootTable(LootPool[] poolsIn) {
        this.pools = new ArrayList<>(Arrays.asList(poolsIn));
    }

    public List<ItemStack> func_186462_a(Random rand, LootContext context) {
        List<ItemStack> out = new ArrayList<>();
        if (context.func_186496_a(this)) {
            for (LootPool pool : pools) pool.generateLoot(out, rand, context);
            context.func_186490_b(this);
        } else {
            System.err.println("Detected infinite loop in loot tables");
        }
        return out;
    }

    /**
     * Each stack goes whole into one random empty slot, and leftovers are dropped when slots run
     * out; Minecraft splits stacks across free slots first.
     */
    public void func_186460_a(IInventory inventory, Random rand, LootContext context) {
        List<Integer> free = new ArrayList<>();
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            if (inventory.func_70301_a(i).func_190926_b()) free.add(i);
        }
        Collections.shuffle(free, rand);
        for (ItemStack stack : func_186462_a(rand, context)) {
            if (free.isEmpty()) return;
            inventory.func_70299_a(free.remove(free.size() - 1), stack);
        }
    }

    public void freeze() {
        this.isFrozen = true;
    }

    public void addPool(LootPool pool) {
        if (isFrozen) throw new RuntimeException("Attempted to modify LootTable after being finalized!");
        for (LootPool p : pools) {
            if (p.getName().equals(pool.getName())) throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
        }
        pools.add(pool);
    }
}
