/*
 * Filled-quiver item: the arrow count lives in the stack's Arrows tag, the tooltip shows it
 * against the fixed capacity, and isInfinite spends one per shot until the stack is swapped for an
 * empty quiver.
 */
package net.k2k.trueadventure.item;

import java.util.List;

import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Quiver holding a count of arrows in its "Arrows" tag. Bows take it as ammo: each shot spends one
 * stored arrow, and the last one turns it back into an empty quiver.
 */
public class ItemQuiverWithArrows extends ItemArrow {

    /**
     * Most arrows one quiver holds; ItemQuiver stops gathering at this count.
     */
    public static final int MAX_SIZE = 512;

    /**
     * Used only in the tooltip text.
     */
    private final int capacity;

    public ItemQuiverWithArrows(String name, int capacity) {
        this.capacity = capacity;
        func_77655_b(name);
        setRegistryName(new ResourceLocation("true_adventure", name));
        // No tab: a filled quiver is only made from an empty one.
        func_77637_a(null);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Shows, for example, Arrows: 37/128; a stack without a tag shows 0.
        tooltip.add("Arrows: " + getArrows(stack) + "/" + capacity);
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        return 1;
    }

    @Override
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) {
        return armorType == EntityEquipmentSlot.CHEST;
    }

    /**
     * Bows call this once per shot and shrink the ammo stack only on false, so the arrow is taken
     * from the count here instead. The emptied quiver replaces this stack in the same slot.
     */
    @Override
    public boolean isInfinite(ItemStack stack, ItemStack bow, EntityPlayer player) {
        // Worked: 5 stored gives 4, which is written back, and true. 1 stored gives 0, and a stack
        // with no tag reads 0 and gives -1; both fall through to the swap. The write therefore
        // only happens when the tag exists.
        int arrows = getArrows(stack) - 1;
        if (arrows > 0) {
            stack.func_77978_p().func_74768_a("Arrows", arrows);
            return true;
        }
        // Slots are matched by identity, so only the exact stack the bow passed is replaced. True
        // is returned either way, so the bow never shrinks the quiver stack.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            if (player.field_71071_by.func_70301_a(i) == stack) {
                player.field_71071_by.func_70299_a(i, new ItemStack(TrueAdventureModWeapons.quiver));
                break;
            }
        }
        return true;
    }

    private static int getArrows(ItemStack stack) {
        NBTTagCompound nbt = stack.func_77978_p();
        return nbt == null ? 0 : nbt.func_74762_e("Arrows");
    }
}
