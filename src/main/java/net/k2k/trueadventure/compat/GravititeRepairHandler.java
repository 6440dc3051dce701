/*
 * Lets gravitite ingots repair Aether gravitite tools and armour on an anvil. onAnvilUpdate acts
 * only when the right slot holds TrueAdventureModItems.gravitite_ingot and isGravititeGear accepts
 * the left item. It then spends ingots one at a time, each removing a quarter of the maximum
 * durability. The repaired copy, the level cost and the number of ingots used are reported back to
 * the event.
 */
package net.k2k.trueadventure.compat;

import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class GravititeRepairHandler {

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        if (left.func_190926_b() || right.func_190926_b()) return;

        // Проверяем, что справа наш Гравитоний
        if (right.func_77973_b() == TrueAdventureModItems.gravitite_ingot) {
            // Проверяем, что слева - гравитиевая экипировка
            if (isGravititeGear(left)) {
                if (!left.func_77951_h()) return; // Не нужно чинить, если HP 100%

                ItemStack result = left.func_77946_l();
                int damage = left.func_77952_i();
                int maxDamage = left.func_77958_k();

                // Считаем сколько нужно отремонтировать
                int repairAmount = Math.min(damage, maxDamage / 4); // 1 слиток чинит 25% прочности

                // Определяем сколько слитков потратить
                int cost = 0;
                // Example: maxDamage 1000, damage 600, five ingots; each pass subtracts 250,
                // giving 350, 100, then -150, so the loop stops with cost 3 and two ingots stay in
                // the slot.
                while (damage > 0 && cost < right.func_190916_E()) {
                    damage -= maxDamage / 4;
                    cost++;
                }

                // The last ingot usually overshoots, as with -150 above, so the value is clamped
                // to a full repair.
                if (damage < 0) damage = 0;
                result.func_77964_b(damage);

                // Устанавливаем событие
                event.setOutput(result);
                // The level cost is one level per ingot, and the material cost makes the anvil
                // take exactly that many ingots from the right slot.
                event.setCost(cost);
                event.setMaterialCost(cost);
            }
        }
    }

    private static boolean isGravititeGear(ItemStack stack) {
        Item item = stack.func_77973_b();
        return item == ItemsAether.gravitite_pickaxe ||
                item == ItemsAether.gravitite_axe ||
                item == ItemsAether.gravitite_shovel ||
                item == ItemsAether.gravitite_sword ||
                item == ItemsAether.gravitite_helmet ||
                item == ItemsAether.gravitite_chestplate ||
                item == ItemsAether.gravitite_leggings ||
                item == ItemsAether.gravitite_boots;
    }
}
