/*
 * Reports whether a player holds any item named in ModConfig.goldenAccessoriesList in their Aether
 * accessory inventory. Names are resolved through the Forge item registry, names that resolve to
 * nothing are skipped, and the first matching slot returns true.
 */
package net.k2k.trueadventure.compat;

import com.gildedgames.the_aether.api.AetherAPI;
import com.gildedgames.the_aether.api.player.IPlayerAether;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CompatAether {

    public static boolean isPlayerWearingSpecificAccessory(EntityPlayer player) {
        IInventory accessoryInv = getAccessoryInventory(player);
        // A player without Aether data, where getAccessoryInventory returns null, counts as
        // wearing nothing.
        if (accessoryInv == null) return false;

        for (String itemName : ModConfig.goldenAccessoriesList) {
            Item targetItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemName));
            if (targetItem == null) {
                continue;
            }

            // Every slot is scanned once per configured name, so with 3 names and 8 slots up to 24
            // stacks are checked before returning false.
            for (int slot = 0; slot < accessoryInv.func_70302_i_(); ++slot) {
                ItemStack accessoryStack = accessoryInv.func_70301_a(slot);
                if (!accessoryStack.func_190926_b() && accessoryStack.func_77973_b() == targetItem) {
                    return true;
                }
            }
        }

        return false;
    }

    private static IInventory getAccessoryInventory(EntityPlayer player) {
        IPlayerAether aetherPlayer = AetherAPI.getInstance().get(player);

        if (aetherPlayer != null)
            return aetherPlayer.getAccessoryInventory();

        return null;
    }
}
