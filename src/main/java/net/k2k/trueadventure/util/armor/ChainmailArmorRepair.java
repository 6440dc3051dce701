package net.k2k.trueadventure.util.armor;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Lets the mod's chainmail item repair chain-material armor in an anvil, using one item per
 * operation.
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class ChainmailArmorRepair {

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // Check if the item being repaired is chainmail armor
        if (left.func_190926_b() || !(left.func_77973_b() instanceof ItemArmor)) {
            return;
        }

        ItemArmor armor = (ItemArmor) left.func_77973_b();
        if (armor.func_82812_d() != ItemArmor.ArmorMaterial.CHAIN) {
            return;
        }

        // Check if the repair material is chainmail
        if (right.func_190926_b() || right.func_77973_b() != TrueAdventureModItems.chainmail) {
            return;
        }

        // Check if the armor is damaged (needs repair)
        if (left.func_77952_i() <= 0) {
            return;
        }

        // The repair is done on a copy so the left input stack stays unchanged until the player
        // takes the output.
        ItemStack result = left.func_77946_l();
        int damage = left.func_77952_i();

        // Repair amount is 1/4 of max durability
        int repairAmount = result.func_77958_k() / 4;
        int newDamage = Math.max(0, damage - repairAmount);

        result.func_77964_b(newDamage);

        // Cost for the anvil operation
        int leftItemCost = 1;

        // Update the anvil output with our repair
        event.setOutput(result);
        // The cost is 1 experience level. A material cost of 1 consumes a single chainmail item
        // from the right slot.
        event.setCost(leftItemCost);
        event.setMaterialCost(1);
    }
}
