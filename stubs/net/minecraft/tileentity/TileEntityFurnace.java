// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.tileentity;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

public class TileEntityFurnace extends TileEntityLockable implements net.minecraft.util.ITickable {
    // vanilla fuels by item name, in ticks; wooden blocks burn 300
    private static final Map<String, Integer> FUELS = ImmutableMap.<String, Integer>builder()
            .put("minecraft:coal", 1600).put("minecraft:coal_block", 16000).put("minecraft:blaze_rod", 2400)
            .put("minecraft:lava_bucket", 20000).put("minecraft:stick", 100).put("minecraft:sapling", 100)
            .put("minecraft:bow", 300).put("minecraft:fishing_rod", 300).put("minecraft:wooden_door", 200)
            .put("minecraft:wooden_sword", 200).put("minecraft:wooden_pickaxe", 200).put("minecraft:wooden_axe", 200)
            .put("minecraft:wooden_shovel", 200).put("minecraft:wooden_hoe", 200).put("minecraft:boat", 400).build();

    private NonNullList<ItemStack> furnaceItemStacks = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
    private int furnaceBurnTime;
    private int currentItemBurnTime;
    private int cookTime;
    private int totalCookTime;
    private String customName;

    @Override
    public int func_70302_i_() { return furnaceItemStacks.size(); }

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : furnaceItemStacks) if (!stack.func_190926_b()) return false;
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) { return furnaceItemStacks.get(index); }

    @Override
    public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188382_a(furnaceItemStacks, index, count); }

    @Override
    public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(furnaceItemStacks, index); }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        ItemStack old = furnaceItemStacks.get(index);
        boolean same = !stack.func_190926_b() && stack.func_77969_a(old) && ItemStack.func_77970_a(stack, old);
        furnaceItemStacks.set(index, stack);
        if (stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
        if (index == 0 && !same) {
            totalCookTime = func_174904_a(stack);
            cookTime = 0;
            func_70296_d();
        }
    }

    @Override
    public String func_70005_c_() { return func_145818_k_() ? customName : "container.furnace"; }

    @Override
    public boolean func_145818_k_() { return customName != null && !customName.isEmpty(); }

    public void func_145951_a(String name) { this.customName = name; }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        furnaceItemStacks = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, furnaceItemStacks);
        furnaceBurnTime = compound.func_74762_e("BurnTime");
        cookTime = compound.func_74762_e("CookTime");
        totalCookTime = compound.func_74762_e("CookTimeTotal");
        currentItemBurnTime = func_145952_a(furnaceItemStacks.get(1));
        if (compound.func_150297_b("CustomName", 8)) customName = compound.func_74779_i("CustomName");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("BurnTime", furnaceBurnTime);
        compound.func_74768_a("CookTime", cookTime);
        compound.func_74768_a("CookTimeTotal", totalCookTime);
        ItemStackHelper.func_191282_a(compound, furnaceItemStacks);
        if (func_145818_k_()) compound.func_74778_a("CustomName", customName);
        return compound;
    }

    public boolean func_145950_i() { return furnaceBurnTime > 0; }

    @Override
    public void func_73660_a() {
        boolean wasBurning = func_145950_i();
        boolean dirty = false;
        if (func_145950_i()) --furnaceBurnTime;
        if (!field_145850_b.field_72995_K) {
            ItemStack fuel = furnaceItemStacks.get(1);
            if (func_145950_i() || !fuel.func_190926_b() && !furnaceItemStacks.get(0).func_190926_b()) {
                if (!func_145950_i() && canSmelt()) {
                    furnaceBurnTime = func_145952_a(fuel);
                    currentItemBurnTime = furnaceBurnTime;
                    if (func_145950_i() && !fuel.func_190926_b()) {
                        dirty = true;
                        Item item = fuel.func_77973_b();
                        fuel.func_190918_g(1);
                        if (fuel.func_190926_b()) furnaceItemStacks.set(1, item.getContainerItem(fuel));
                    }
                }
                if (func_145950_i() && canSmelt()) {
                    if (++cookTime >= totalCookTime) {
                        cookTime = 0;
                        totalCookTime = func_174904_a(furnaceItemStacks.get(0));
                        func_145949_j();
                        dirty = true;
                    }
                } else {
                    cookTime = 0;
                }
            } else if (!func_145950_i() && cookTime > 0) {
                cookTime = MathHelper.func_76125_a(cookTime - 2, 0, totalCookTime);
            }
            // Only marks dirty here; the game also switches the furnace block between its lit and
            // unlit states at this point.
            if (wasBurning != func_145950_i()) dirty = true;
        }
        if (dirty) func_70296_d();
    }

    public int func_174904_a(ItemStack stack) { return 200; }

    private boolean canSmelt() {
        ItemStack input = furnaceItemStacks.get(0);
        if (input.func_190926_b()) return false;
        ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(input);
        if (result.func_190926_b()) return false;
        ItemStack out = furnaceItemStacks.get(2);
        if (out.func_190926_b()) return true;
        if (!out.func_77969_a(result)) return false;
        int total = out.func_190916_E() + result.func_190916_E();
        return total <= func_70297_j_() && total <= out.func_77976_d();
    }

    /**
     * Unlike the game, smelting a wet sponge with an empty bucket in the fuel slot does not turn
     * the bucket into a water bucket.
     */
    public void func_145949_j() {
        if (!canSmelt()) return;
        ItemStack input = furnaceItemStacks.get(0);
        ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(input);
        ItemStack out = furnaceItemStacks.get(2);
        if (out.func_190926_b()) furnaceItemStacks.set(2, result.func_77946_l());
        else if (out.func_77973_b() == result.func_77973_b()) out.func_190917_f(result.func_190916_E());
        input.func_190918_g(1);
    }

    /**
     * Fewer fuels than the game: signs, wool, carpet, non-oak doors and non-oak boats give 0 here,
     * wooden slabs give 300 rather than 150, and the Forge burn-time event is not fired.
     */
    public static int func_145952_a(ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        Item item = stack.func_77973_b();
        int forge = item.getItemBurnTime(stack);
        if (forge >= 0) return forge;
        ResourceLocation name = item.getRegistryName();
        Integer ticks = name == null ? null : FUELS.get(name.toString());
        if (ticks != null) return ticks;
        if (item instanceof ItemBlock && ((ItemBlock) item).func_179223_d().func_176223_P().func_185904_a() == Material.field_151575_d) return 300;
        return 0;
    }

    public static boolean func_145954_b(ItemStack stack) { return func_145952_a(stack) > 0; }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        if (index == 2) return false;
        return index != 1 || func_145954_b(stack);
    }

    @Override
    public int func_174887_a_(int id) {
        switch (id) {
            case 0: return furnaceBurnTime;
            case 1: return currentItemBurnTime;
            case 2: return cookTime;
            case 3: return totalCookTime;
            default: return 0;
        }
    }

    @Override
    public void func_174885_b(int id, int value) {
        switch (id) {
            case 0: furnaceBurnTime = value; break;
            case 1: currentItemBurnTime = value; break;
            case 2: cookTime = value; break;
            case 3: totalCookTime = value; break;
            default: break;
        }
    }

    @Override
    public int func_174890_g() { return 4; }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < furnaceItemStacks.size(); i++) furnaceItemStacks.set(i, ItemStack.field_190927_a);
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) { return new net.minecraft.inventory.ContainerFurnace(playerInventory, this); }

    @Override
    public String func_174875_k() { return "minecraft:furnace"; }
}
