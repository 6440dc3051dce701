// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
    public static final int WILDCARD_VALUE = 32767;
    private static final List<String> idToName = new ArrayList<>();
    private static final Map<String, Integer> nameToId = new HashMap<>();
    private static final List<NonNullList<ItemStack>> idToStack = new ArrayList<>();
    private static boolean vanillaDone;

    /**
     * Forge seeds the dictionary with a much longer list of vanilla names. This stub seeds only
     * these eight, lazily, on the first call to any lookup.
     */
    private static synchronized void initVanillaEntries() {
        if (vanillaDone) return;
        vanillaDone = true;
        registerOre("ingotIron", Items.field_151042_j);
        registerOre("ingotGold", Items.field_151043_k);
        registerOre("gemDiamond", Items.field_151045_i);
        registerOre("gemEmerald", Items.field_151166_bC);
        registerOre("nuggetGold", Items.field_151074_bl);
        registerOre("nuggetIron", Items.field_191525_da);
        registerOre("leather", Items.field_151116_aA);
        registerOre("string", Items.field_151007_F);
    }

    public static synchronized int getOreID(String name) {
        initVanillaEntries();
        Integer id = nameToId.get(name);
        if (id == null) {
            id = idToName.size();
            idToName.add(name);
            nameToId.put(name, id);
            idToStack.add(NonNullList.<ItemStack>func_191196_a());
        }
        return id;
    }

    public static synchronized String getOreName(int id) {
        initVanillaEntries();
        return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
    }

    public static synchronized String[] getOreNames() {
        initVanillaEntries();
        return idToName.toArray(new String[0]);
    }

    public static synchronized boolean doesOreNameExist(String name) {
        initVanillaEntries();
        return nameToId.containsKey(name);
    }

    public static synchronized int[] getOreIDs(ItemStack stack) {
        initVanillaEntries();
        if (stack == null || stack.func_190926_b()) throw new IllegalArgumentException("Stack can not be invalid!");
        List<Integer> ids = new ArrayList<>();
        for (int id = 0; id < idToStack.size(); id++) {
            for (ItemStack ore : idToStack.get(id)) {
                if (itemMatches(ore, stack, false)) {
                    ids.add(id);
                    break;
                }
            }
        }
        int[] out = new int[ids.size()];
        for (int i = 0; i < out.length; i++) out[i] = ids.get(i);
        return out;
    }

    public static NonNullList<ItemStack> getOres(String name) {
        return getOres(name, true);
    }

    public static synchronized NonNullList<ItemStack> getOres(String name, boolean alwaysCreate) {
        initVanillaEntries();
        if (!alwaysCreate && !nameToId.containsKey(name)) return NonNullList.func_191196_a();
        // The live list is returned, so a caller can add to it. Forge hands out an unmodifiable
        // view.
        return idToStack.get(getOreID(name));
    }

    public static void registerOre(String name, Item item) {
        registerOre(name, new ItemStack(item));
    }

    public static void registerOre(String name, Block block) {
        registerOre(name, new ItemStack(block));
    }

    public static synchronized void registerOre(String name, ItemStack stack) {
        // Unlike Forge, no ore-register event is posted for an added entry.
        if (name == null || name.isEmpty() || stack == null || stack.func_190926_b()) return;
        idToStack.get(getOreID(name)).add(stack.func_77946_l());
    }

    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (input.func_190926_b() && !target.func_190926_b() || !input.func_190926_b() && target.func_190926_b()) return false;
        return target.func_77973_b() == input.func_77973_b()
                && (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
    }

    public static boolean containsMatch(boolean strict, NonNullList<ItemStack> inputs, ItemStack... targets) {
        for (ItemStack input : inputs) {
            for (ItemStack target : targets) {
                if (itemMatches(target, input, strict)) return true;
            }
        }
        return false;
    }
}
