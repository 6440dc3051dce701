// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        giveItemToPlayer(player, stack, -1);
    }

    /**
     * Forge also merges into a partly filled preferred slot and plays the pickup sound. This stub
     * fills the preferred slot only when it is empty and plays nothing.
     */
    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack, int preferredSlot) {
        if (stack.func_190926_b()) return;
        World world = player.field_70170_p;
        ItemStack rest = stack.func_77946_l();
        if (preferredSlot >= 0 && preferredSlot < player.field_71071_by.field_70462_a.size()) {
            ItemStack there = player.field_71071_by.field_70462_a.get(preferredSlot);
            if (there.func_190926_b()) {
                player.field_71071_by.field_70462_a.set(preferredSlot, rest);
                return;
            }
        }
        player.field_71071_by.func_70441_a(rest);
        if (!rest.func_190926_b() && !world.field_72995_K) {
            EntityItem entity = new EntityItem(world, player.field_70165_t, player.field_70163_u + 0.5D, player.field_70161_v, rest);
            entity.func_174868_q();
            entity.field_70159_w = 0;
            entity.field_70179_y = 0;
            world.func_72838_d(entity);
        }
    }

    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        if (size == 0) return ItemStack.field_190927_a;
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }

    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || !a.func_77969_a(b) || a.func_77942_o() != b.func_77942_o()) return false;
        // This skips the capability comparison that Forge's version also requires.
        return (!a.func_77942_o() || a.func_77978_p().equals(b.func_77978_p()));
    }
}
