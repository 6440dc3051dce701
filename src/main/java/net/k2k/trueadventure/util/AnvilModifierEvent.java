/*
 * Replaces the anvil result whenever the right stack is a repair material for the left or the same
 * item. It builds a copy of the left stack and either repairs it by a quarter of max damage per
 * material unit, or merges both durabilities plus a 12% bonus. It then folds in compatible
 * enchantments from the right stack and applies renaming. One running cost collects a charge from
 * each step and is set as the level cost. Pairs matching neither case leave the event untouched.
 */
package net.k2k.trueadventure.util;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class AnvilModifierEvent {

	@SubscribeEvent
	public static void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();

		if (left.func_190926_b()) return;

		// Only combinations with a right-hand item are handled
		if (right.func_190926_b()) return;

		// Repair material or same base item
		if (left.func_77973_b().func_82789_a(left, right) || left.func_77973_b() == right.func_77973_b()) {
			// Every change is made on this copy, so the left input stack itself is not modified.
			ItemStack result = left.func_77946_l();
			
			int cost = 0;
			int materialCost = 0;

			// 1. Repair with material -> 25% per 1 material
			if (left.func_77973_b().func_82789_a(left, right)) {
				int repairPercent = 25; // 25% per mat
				int stackMax = result.func_77958_k();
				// Integer math: a max of 250 gives 250 * 25 / 100 = 62 per unit. A max below 4
				// gives 0, so repaired is 0 and the method returns with no output.
				int dmgPerMat = stackMax * repairPercent / 100;
				int currentDmg = result.func_77952_i();
				int repaired = Math.min(currentDmg, dmgPerMat);
				
				if (repaired <= 0) return; // No repair
				
				int usedMats = 0;
				// Runs once per unit in the right stack but charges only while damage remains.
				// With damage 150 at 62 per unit, three units are used (150, 88, 26, -36), cost
				// and material cost become 3, and the result is clamped to 0.
				for (int i = 0; i < right.func_190916_E(); i++) {
					if (currentDmg > 0) {
						currentDmg -= dmgPerMat;
						cost += 1;
						usedMats++;
						materialCost = usedMats;
					}
				}
				result.func_77964_b(Math.max(0, currentDmg));
				event.setMaterialCost(materialCost);
			}
			
			// 2. Merge (Same Item) -> 12% Bonus
			else if (left.func_77973_b() == right.func_77973_b() && left.func_77984_f()) {
				// Formula: (LeftRemaining + RightRemaining + 12% of Max)
				int leftRemaining = left.func_77958_k() - left.func_77952_i();
				int rightRemaining = right.func_77958_k() - right.func_77952_i();
				// With max 250 the bonus is 30. Remaining 100 + 120 + 30 = 250 gives new damage 0;
				// any total above max goes negative and is clamped to 0.
				int bonus = (left.func_77958_k() * 12) / 100;
				int total = leftRemaining + rightRemaining + bonus;
				int newDamage = left.func_77958_k() - total;
				
				result.func_77964_b(Math.max(0, newDamage));
				
				// Enchant transfer happens below (common logic)
				// Cost 2
				cost += 2;
			}
			
			// 3. Enchants
			Map<Enchantment, Integer> enchantsLeft = EnchantmentHelper.func_82781_a(left);
			Map<Enchantment, Integer> enchantsRight = EnchantmentHelper.func_82781_a(right);
			
			for (Enchantment ench : enchantsRight.keySet()) {
				if (ench == null) continue;
				
				int levelLeft = enchantsLeft.containsKey(ench) ? enchantsLeft.get(ench) : 0;
				int levelRight = enchantsRight.get(ench);
				// Equal levels rise by one, otherwise the higher wins, capped at func_77325_b: 2
				// and 2 give 3, 1 and 3 give 3.
				int finalLevel = levelLeft == levelRight ? levelLeft + 1 : Math.max(levelLeft, levelRight);
				if (finalLevel > ench.func_77325_b()) finalLevel = ench.func_77325_b();
				
				// The flag starts true if the enchantment accepts the result or the result is the
				// listed item. Any other enchantment already in the left map that fails the
				// compatibility check clears it. The left map grows during this loop, so
				// enchantments accepted earlier can block later ones.
				boolean flag = ench.func_92089_a(result) || result.func_77973_b() == Items.field_151134_bR;
				for (Enchantment ench2 : enchantsLeft.keySet()) {
					if (ench2 != ench && !ench.func_191560_c(ench2)) flag = false;
				}
				
				if (flag) {
					enchantsLeft.put(ench, finalLevel);
					// Cost Calculation: Level * Rarity
					int rarityMult = 1;
					// Multipliers are 1, 2, 4 and 8, so a rare level 3 adds 12; an unmatched
					// rarity keeps 1.
					switch (ench.func_77324_c()) {
						case COMMON: rarityMult = 1; break;
						case UNCOMMON: rarityMult = 2; break;
						case RARE: rarityMult = 4; break;
						case VERY_RARE: rarityMult = 8; break;
					}
					cost += finalLevel * rarityMult;
				}
			}
			
			// Renaming adds 1 to the cost when the name differs
			if (event.getName() != null && !event.getName().isEmpty()) {
				if (!event.getName().equals(left.func_82833_r())) {
					cost += 1;
					result.func_151001_c(event.getName());
				}
			} else if (left.func_82837_s()) {
				result.func_135074_t(); // clear custom name
			}

			// Writes the merged map, including enchantments only the left stack had, onto the
			// result.
			EnchantmentHelper.func_82782_a(enchantsLeft, result);
			result.func_82841_c(0); // Reset anvil repair counter
			
			event.setOutput(result);
			// Cost can stay 0 for same items that fail the durability check, carry no transferable
			// enchantments and are not renamed.
			event.setCost(cost);
		}
	}
}
