/*
 * A furnace variant that smelts ordinary furnace recipes with its own inventory and progress
 * counters instead of the parent's, adding an extra cook step on even world ticks. The inventory
 * accessors, the numbered sync fields 0 to 3, save and load are overridden to route to these
 * private copies, so the GUI, NBT and the tick loop all see the same values. Each server tick
 * burns down fuel, lights new fuel when a smeltable input is waiting, advances cooking, smelts one
 * item at a time, and toggles the block's burning state when it changes.
 */
package net.k2k.trueadventure.tileentity;

import net.k2k.trueadventure.block.BlockNetherFurnace;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;

public class TileEntityNetherFurnace extends TileEntityFurnace implements ITickable {

    /**
     * Slots are 0 input, 1 fuel, 2 output, as used by the tick loop below.
     */
    private NonNullList<ItemStack> furnaceItemStacks = NonNullList.func_191197_a(3, ItemStack.field_190927_a);

    /**
     * Remaining ticks of the current fuel and the burn length it started with, followed by cook
     * progress and the progress needed to finish one item.
     */
    private int furnaceBurnTime;
    private int currentItemBurnTime;

    private int cookTime;
    private int totalCookTime;

    protected String field_145958_o;

    @Override
    public String func_70005_c_() {
        return this.func_145818_k_() ? super.func_70005_c_() : "container.nether_furnace";
    }

    @Override
    public int func_70302_i_() {
        return this.furnaceItemStacks.size();
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack itemstack : furnaceItemStacks) {
            if (!itemstack.func_190926_b())
                return false;
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return this.furnaceItemStacks.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(this.furnaceItemStacks, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.furnaceItemStacks, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        ItemStack itemstack = this.furnaceItemStacks.get(index);
        // True only when the new stack is the same item with equal tags as the one it replaces;
        // swapping in a different input resets progress, while topping up the same input keeps it.
        boolean flag = !stack.func_190926_b() && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack);
        this.furnaceItemStacks.set(index, stack);

        // An oversized stack is stored first and then trimmed in place to the inventory stack
        // limit.
        if (stack.func_190916_E() > this.func_70297_j_()) {
            stack.func_190920_e(this.func_70297_j_());
        }

        if (index == 0 && !flag) {
            this.totalCookTime = this.func_174904_a(stack);
            this.cookTime = 0;
            this.func_70296_d();
        }
    }

    @Override
    public boolean func_145950_i() {
        return this.furnaceBurnTime > 0;
    }
    
    @Override
    public void func_73660_a()
    {
        // Burning state before this tick's decrement, compared at the end to detect lighting or
        // running out.
        boolean flag = this.func_145950_i();
        boolean flag1 = false;

        if (this.func_145950_i())
        {
            --this.furnaceBurnTime;
        }

        if (!this.field_145850_b.field_72995_K)
        {
            ItemStack is = this.furnaceItemStacks.get(1);

            if (this.func_145950_i() || !is.func_190926_b() && !((ItemStack)this.furnaceItemStacks.get(0)).func_190926_b())
            {
                if (!this.func_145950_i() && this.canSmelt())
                {
                    // The standard furnace burn time of the fuel becomes both remaining and total
                    // burn; an item worth 0 leaves the furnace unlit and is not consumed.
                    this.furnaceBurnTime = func_145952_a(is);
                    this.currentItemBurnTime = this.furnaceBurnTime;

                    if (this.func_145950_i())
                    {
                        flag1 = true;

                        if (!is.func_190926_b())
                        {
                            Item item = is.func_77973_b();
                            is.func_190918_g(1);

                            if (is.func_190926_b())
                            {
                                this.furnaceItemStacks.set(1, item.getContainerItem(is));
                            }
                        }
                    }
                }

                if (this.func_145950_i() && this.canSmelt())
                {
                    this.cookTime++;
                    // A second step on every even world tick gives 3 progress per 2 ticks, so a
                    // total of 90 is reached after 60 burning ticks.
                    if(this.field_145850_b.func_82737_E() % 2 == 0) this.cookTime++;

                    if (this.cookTime >= this.totalCookTime)
                    {
                        this.cookTime = 0;
                        this.totalCookTime = this.func_174904_a((ItemStack)this.furnaceItemStacks.get(0));
                        this.func_145949_j();
                        flag1 = true;
                    }
                }
                else
                {
                    // Burning with nothing smeltable, or unlit with input and fuel waiting but
                    // unable to start: progress restarts from 0.
                    this.cookTime = 0;
                }
            }
            else if (!this.func_145950_i() && this.cookTime > 0)
            {
                // Decays by 2 per tick, clamped between 0 and the total: 5 goes to 3, then 1, then
                // 0.
                this.cookTime = MathHelper.func_76125_a(this.cookTime - 2, 0, this.totalCookTime);
            }

            if (flag != this.func_145950_i())
            {
                flag1 = true;
                IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
                // Fetched before the state change, then validated and set back after it, so this
                // instance with its inventory and counters stays at the position once the state is
                // replaced.
                TileEntity tileEntity = this.field_145850_b.func_175625_s(this.field_174879_c);
                this.field_145850_b.func_180501_a(this.field_174879_c, state.func_177226_a(BlockNetherFurnace.BURNING, this.func_145950_i()), 3);
                if (tileEntity != null) {
                    tileEntity.func_145829_t();
                    field_145850_b.func_175690_a(field_174879_c, tileEntity);
                }
            }
        }

        if (flag1) {
            this.func_70296_d();
        }
    }
    
    private boolean canSmelt()
    {
        if (((ItemStack)this.furnaceItemStacks.get(0)).func_190926_b())
        {
            return false;
        }
        else
        {
            ItemStack itemStack = FurnaceRecipes.func_77602_a().func_151395_a(this.furnaceItemStacks.get(0));
            if (itemStack.func_190926_b()) return false;
            ItemStack itemStack1 = (ItemStack)this.furnaceItemStacks.get(2);

            if (itemStack1.func_190926_b())
            {
                return true;
            }
            if (!itemStack1.func_77969_a(itemStack))
            {
                return false;
            }
            int totalCount = itemStack1.func_190916_E() + itemStack.func_190916_E();
            // Output may only grow by the whole recipe count: 60 plus 4 gives 64 and passes, 62
            // plus 4 fails.
            return (totalCount <= this.func_70297_j_() && totalCount <= itemStack1.func_77976_d());
        }
    }
    
    public void func_145949_j()
    {
        if (this.canSmelt())
        {
            ItemStack itemStack = (ItemStack)this.furnaceItemStacks.get(0);
            ItemStack output = FurnaceRecipes.func_77602_a().func_151395_a(itemStack);
            ItemStack itemStack2 = (ItemStack)this.furnaceItemStacks.get(2);

            // canSmelt has already matched any non-empty output to the result, so it grows by the
            // recipe count; copying leaves the shared recipe stack untouched.
            if (itemStack2.func_190926_b())
            {
                this.furnaceItemStacks.set(2, output.func_77946_l());
            }
            else if (itemStack2.func_77973_b() == output.func_77973_b())
            {
                itemStack2.func_190917_f(output.func_190916_E());
            }

            itemStack.func_190918_g(1);
        }
    }
    
    @Override
    public int func_174887_a_(int id)
    {
        // The numbered fields let the container sync these counters to the client: 0 burn left, 1
        // burn total, 2 cook progress, 3 cook total; unknown ids read as 0 and are ignored when
        // set.
        switch (id)
        {
        case 0:
            return this.furnaceBurnTime;
        case 1:
            return this.currentItemBurnTime;
        case 2:
            return this.cookTime;
        case 3:
            return this.totalCookTime;
        default:
            return 0;
        }
    }

    @Override
    public void func_174885_b(int id, int value)
    {
        switch (id)
        {
        case 0:
            this.furnaceBurnTime = value;
            break;
        case 1:
            this.currentItemBurnTime = value;
            break;
        case 2:
            this.cookTime = value;
            break;
        case 3:
            this.totalCookTime = value;
        }
    }
    
    @Override
    public int func_174890_g() {
        return 4;
    }
    
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // Rebuilt empty so slots missing from the tag load as empty.
        furnaceItemStacks = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.furnaceItemStacks);
        this.furnaceBurnTime = compound.func_74762_e("BurnTime");
        this.cookTime = compound.func_74762_e("CookTime");
        this.totalCookTime = compound.func_74762_e("CookTimeTotal");
        // Total burn is not saved; it is recomputed from the current fuel stack, so an empty fuel
        // slot after loading gives 0.
        this.currentItemBurnTime = func_145952_a((ItemStack)this.furnaceItemStacks.get(1));
    }
    
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        // Written after super, so these keys replace the parent's values stored under the same
        // names.
        super.func_189515_b(compound);
        // Counters are stored as shorts: a value above 32767 wraps, so 40000 is saved as -25536.
        compound.func_74768_a("BurnTime", (short)this.furnaceBurnTime);
        compound.func_74768_a("CookTime", (short)this.cookTime);
        compound.func_74768_a("CookTimeTotal", (short)this.totalCookTime);
        ItemStackHelper.func_191282_a(compound, this.furnaceItemStacks);
        return compound;
    }
}
