/*
 * Sets a new maximum stack size for items listed in ModConfig.foodStackAmount, and only when
 * ModConfig.disableHealthRegen is true. Each entry is split into three trimmed parts that give a
 * registry name and a size, and the item found under that name gets func_77625_d with that size.
 * Entries that are malformed, out of range, unparsable or name no item are logged as warnings and
 * skipped, and the remaining entries still run.
 */
package net.k2k.trueadventure.util;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLLog;

import org.apache.logging.log4j.Level;

public class FoodStackManager {
    public static void modifyFoodStacks() {
        if (!ModConfig.disableHealthRegen) return;
        if (ModConfig.foodStackAmount == null) return;

        // Entries have the form modid:item:amount
        for (String entry : ModConfig.foodStackAmount) {
            if (entry == null || entry.isEmpty()) continue;

            // Worked cases: "minecraft:apple:16" gives three parts and passes. "apple:16" gives
            // two and is logged. "minecraft:apple:" also gives two, because split discards
            // trailing empty strings.
            String[] parts = entry.split(":");
            if (parts.length != 3) {
                FMLLog.log.log(Level.WARN, "[True Adventure] Wrong format in foodStackAmount: " + entry);
                continue;
            }

            String modId = parts[0].trim();
            String itemId = parts[1].trim();
            String amountStr = parts[2].trim();

            try {
                int newStackSize = Integer.parseInt(amountStr);
                // Sizes such as 0 or 65 are refused before any registry lookup.
                if (newStackSize < 1 || newStackSize > 64) {
                    FMLLog.log.log(Level.WARN, "[True Adventure] Stack size must be 1-64: " + entry);
                    continue;
                }

                ResourceLocation registryName = new ResourceLocation(modId, itemId);
                Item item = Item.field_150901_e.func_82594_a(registryName);

                if (item != null) {
                    item.func_77625_d(newStackSize);
                } else {
                    FMLLog.log.log(Level.WARN, "[True Adventure] No item found for stack changing: " + registryName);
                }

            } catch (NumberFormatException e) {
                FMLLog.log.log(Level.WARN, "[True Adventure] Unable to parse the number for the stack in the string: " + entry);
            }
        }
    }
}
