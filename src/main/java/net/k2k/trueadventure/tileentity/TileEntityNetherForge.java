/*
 * A furnace variant that burns only blaze rods and nether coal, smelts by its own recipe table and
 * takes a fixed 40 ticks per item. It declares no state of its own: burn and cook progress live in
 * the parent furnace and are read and written through the numbered fields (0 burn left, 1 burn
 * total, 2 cook progress, 3 cook total). Each server tick may light new fuel, advances cooking,
 * smelts one item when progress reaches the total, and swaps the block's burning state when
 * burning starts or stops.
 */
package net.k2k.trueadventure.tileentity;

import net.k2k.trueadventure.block.BlockNetherForge;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.util.NetherForgeRecipes;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.MathHelper;

public class TileEntityNetherForge extends TileEntityFurnace implements ITickable {

    @Override
    public String func_70005_c_() {
        return this.func_145818_k_() ? super.func_70005_c_() : "container.nether_forge";
    }

    public boolean func_145950_i() {
        return this.func_174887_a_(0) > 0;
    }

    public void func_73660_a() {
        // Captured before the decrement, so fuel that runs out on this tick shows up as a
        // burning-state change below.
        boolean wasBurning = this.func_145950_i();
        boolean dirty = false;
        if (this.func_145950_i()) {
            this.func_174885_b(0, this.func_174887_a_(0) - 1);
        }
        if (!this.field_145850_b.field_72995_K) {
            ItemStack fuel = this.func_70301_a(1);
            ItemStack input = this.func_70301_a(0);

            if (this.func_145950_i() || !fuel.func_190926_b() && !input.func_190926_b()) {
                // Start smelting
                if (!this.func_145950_i() && this.canSmelt()) {

                    // Fields 0 and 1 both get the burn time, recording remaining and total burn;
                    // any other fuel yields 0, so the forge stays unlit and nothing is consumed.
                    int burnTime = getCustomBurnTime(fuel);
                    this.func_174885_b(0, burnTime);
                    this.func_174885_b(1, burnTime);

                    if (this.func_145950_i()) {
                        dirty = true;
                        if (!fuel.func_190926_b()) {
                            Item item = fuel.func_77973_b();
                            fuel.func_190918_g(1);
                            if (fuel.func_190926_b())
                                this.func_70299_a(1, item.getContainerItem(fuel)); // Return the container item
                        }
                    }
                }

                // Running Code
                if (this.func_145950_i() && this.canSmelt()) {
                    int cookTime = this.func_174887_a_(2);
                    int totalCookTime = this.func_174887_a_(3);
                    ++cookTime;
                    this.func_174885_b(2, cookTime);
                    // With a total of 40 and 1 progress per tick, an item finishes on the 40th
                    // burning tick; the total is then reloaded from the input for the next item.
                    if (cookTime >= totalCookTime) {
                        this.func_174885_b(2, 0);
                        this.func_174885_b(3, this.func_174904_a(this.func_70301_a(0)));
                        this.func_145949_j();
                        dirty = true;
                    }
                }
                else
                    this.func_174885_b(2, 0);
            }
            else if (!this.func_145950_i() && this.func_174887_a_(2) > 0) {
                // Unlit with no work: progress falls by 2 per tick, clamped between 0 and the
                // total, so 5 becomes 3, then 1, then 0.
                this.func_174885_b(2, MathHelper.func_76125_a(this.func_174887_a_(2) - 2, 0, this.func_174887_a_(3)));
            }

            if (wasBurning != this.func_145950_i()) {
                dirty = true;
                IBlockState state = this.field_145850_b.func_180495_p(field_174879_c);
                // The tile entity is fetched before the state change, then validated and set back
                // afterwards, so this same instance and its inventory stay at the position once
                // the block state is replaced.
                TileEntity tileEntity = this.field_145850_b.func_175625_s(field_174879_c);
                // The state is swapped only while the block here is still the nether forge,
                // because BURNING is a property of that block's states.
                if (state.func_177230_c() == TrueAdventureModBlocks.nether_forge)
                    this.field_145850_b.func_180501_a(this.field_174879_c, state.func_177226_a(BlockNetherForge.BURNING, this.func_145950_i()), 3);
                if (tileEntity != null) {
                    tileEntity.func_145829_t();
                    field_145850_b.func_175690_a(field_174879_c, tileEntity);
                }
            }
        }

        if (dirty)
            this.func_70296_d();
    }

    /**
     * Returns the burn time for blaze rods and nether coal, 0 for any other fuel.
     */
    private int getCustomBurnTime(ItemStack fuelStack) {
        if (fuelStack.func_190926_b())
            return 0;
        Item item = fuelStack.func_77973_b();

        if (item == Items.field_151072_bj || item == TrueAdventureModItems.nether_coal) {
            return func_145952_a(fuelStack);
        }
        return 0;
    }

    @Override
    public int func_174904_a(ItemStack stack) {
        return 40;
    }

    /**
     * Returns true if the furnace can smelt an item, i.e. has a source item, destination stack isn't full, etc.
     */
    private boolean canSmelt() {
        ItemStack input = this.func_70301_a(0);
        if (input.func_190926_b())
            return false;
        ItemStack result = NetherForgeRecipes.getSmeltingResult(input);
        if (result.func_190926_b())
            return false;

        ItemStack outputSlot = this.func_70301_a(2);
        if (outputSlot.func_190926_b()) return true;
        if (!outputSlot.func_77969_a(result)) return false;
        // Output may only grow by the full recipe count: 60 in the slot plus a result of 4 gives
        // 64 and passes, while 62 plus 4 gives 66 and fails.
        int totalCount = outputSlot.func_190916_E() + result.func_190916_E();
        return totalCount <= this.func_70297_j_() && totalCount <= outputSlot.func_77976_d();
    }

    /**
     * Turn one item from the furnace source stack into the appropriate smelted item in the furnace result stack
     */
    public void func_145949_j() {
        if (this.canSmelt()) {
            ItemStack inputSlot = this.func_70301_a(0);
            ItemStack result = NetherForgeRecipes.getSmeltingResult(inputSlot);
            ItemStack outputSlot = this.func_70301_a(2);

            // canSmelt has already matched any non-empty output to the result, so the else branch
            // adds the recipe count; the copy leaves the recipe's own stack untouched.
            if (outputSlot.func_190926_b())
                this.func_70299_a(2, result.func_77946_l());
            else if (outputSlot.func_77973_b() == result.func_77973_b())
                outputSlot.func_190917_f(result.func_190916_E());

            inputSlot.func_190918_g(1);
        }
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Slot 2 is output only, slot 1 takes only the two fuels with a custom burn time, and slot
        // 0 takes anything.
        if (index == 2)
            return false;
        else if (index == 1)
            return this.getCustomBurnTime(stack) > 0;
        else
            return true;
    }

}
