/*
 * Turns the wearable, single-item quiver into a quiver_with_arrows stack when it is used from the
 * main hand. Use first gathers nearby loose arrows that can be picked up. It removes them from the
 * world and counts them into an "Arrows" integer tag, stopping at ItemQuiverWithArrows.MAX_SIZE.
 * Only when no such arrows are around does it look for a plain-arrow stack in the inventory, empty
 * that slot and carry its size over. The new stack is returned as a SUCCESS result; if neither
 * source exists, use passes with the held stack.
 */
package net.k2k.trueadventure.item;

import java.util.List;

import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemQuiver extends Item {

    /**
     * The registry name always uses the true_adventure namespace, and the creative-tab call is
     * skipped entirely when tab is null.
     */
    public ItemQuiver(String name, CreativeTabs tab) {
        func_77655_b(name);
        setRegistryName(new ResourceLocation("true_adventure", name));
        if (tab != null) {
            func_77637_a(tab);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // The plain quiver never carries an arrow tag, so its tooltip is a fixed zero rather than
        // a value read from the stack.
        tooltip.add("Arrows: 0");
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        return 1;
    }

    @Override
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) {
        // Only the chest slot is accepted, so the quiver can be worn there and nowhere else.
        return armorType == EntityEquipmentSlot.CHEST;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // Off-hand use passes straight away, so only a main-hand quiver is ever converted.
        if (handIn == EnumHand.OFF_HAND) {
            return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
        }
        // if there are no arrows to collect convert the arrow stack into a quiver instead
        // check if there are any arrows nearby first
        BlockPos pos = playerIn.func_180425_c();
        // The box runs from one block below to three above the player's block, one block out on
        // each side; a player at (10,64,10) searches (9,63,9) to (11,67,11).
        List<EntityArrow> arrows = worldIn.func_72872_a(EntityArrow.class,
                new AxisAlignedBB(pos.func_177982_a(-1, -1,-1), pos.func_177982_a(1, 3,1)));
        // Arrows whose pickup status is anything but ALLOWED are dropped from the list, so they
        // are neither counted nor removed.
        arrows.removeIf(arrow -> arrow.field_70251_a != EntityArrow.PickupStatus.ALLOWED);
        if (!arrows.isEmpty()) {
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74768_a("Arrows", 0);
            ItemStack quiverWithArrowsStack = new ItemStack(TrueAdventureModWeapons.quiver_with_arrows);
            // pick up the arrows
            for (EntityArrow arrow : arrows) {
                // The cap is tested before each removal, so once the count reaches MAX_SIZE the
                // remaining arrows stay in the world.
                if (nbt.func_74762_e("Arrows") >= ItemQuiverWithArrows.MAX_SIZE) {
                    quiverWithArrowsStack.func_77982_d(nbt);
                    return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, quiverWithArrowsStack);
                }
                // Each counted arrow entity is removed, so the same arrows cannot be collected
                // twice.
                worldIn.func_72900_e(arrow);
                nbt.func_74768_a("Arrows", nbt.func_74762_e("Arrows") + 1);
            }
            quiverWithArrowsStack.func_77982_d(nbt);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, quiverWithArrowsStack);
        } else {
            // check if the player has plain arrows in the main inventory (a slot the lookup found)
            int arrowsSlot = playerIn.field_71071_by.func_184429_b(new ItemStack(Items.field_151032_g));
            // A negative slot means no plain-arrow stack was found, and control falls through to
            // the PASS result.
            if (arrowsSlot >= 0) {
                NBTTagCompound nbt = new NBTTagCompound();
                ItemStack arrowStack = playerIn.field_71071_by.func_70301_a(arrowsSlot);
                int arrowStackSize = arrowStack.func_190916_E();
                // The whole stack size is copied as it is; a stack of 37 arrows gives Arrows = 37.
                nbt.func_74768_a("Arrows", arrowStackSize);
                ItemStack quiverWithArrowsStack = new ItemStack(TrueAdventureModWeapons.quiver_with_arrows);
                quiverWithArrowsStack.func_77982_d(nbt);
                // delete the original arrow stack
                playerIn.field_71071_by.func_70304_b(arrowsSlot);
                return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, quiverWithArrowsStack);
            }
            // no arrows on the player, nothing to do...
        }
        // Reached only when there are no nearby arrows and no inventory arrows.
        return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }
}
