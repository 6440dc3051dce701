/*
 * Replaces natural health regeneration with healing set per food in the config, all gated by
 * disableHealthRegen. Every server tick the player's food level is pinned to 5 when disableSprint
 * is on, otherwise 7. Right-clicking food starts its use, at full health only if the item's own
 * use succeeds. When eating finishes, the foodHealAmount entry for the item heals or damages, food
 * is pinned again, and the client is sent a health update. Cake heals 2.0 on the server.
 */
package net.k2k.trueadventure.util;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class DisableVanillaRegen {

	@SubscribeEvent
	public static void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
		if (!ModConfig.disableHealthRegen)
			return;
		if (event.getEntityLiving() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			if (!player.field_70170_p.field_72995_K) {
				// The 5 and 7 values are repeated in onItemUseFinish and must change together.
				if (ModConfig.disableSprint) {
					// Only writes when the value differs, which avoids redundant writes on every
					// tick.
					if (player.func_71024_bL().func_75116_a() != 5)
						player.func_71024_bL().func_75114_a(5);
				} else {
					// Keep the food level fixed so hunger never drives natural regeneration
					if (player.func_71024_bL().func_75116_a() != 7)
						player.func_71024_bL().func_75114_a(7);
				}
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerRightClickItem(PlayerInteractEvent.RightClickItem event) {
		if (!ModConfig.disableHealthRegen)
			return;
		EntityPlayer player = event.getEntityPlayer();
		ItemStack stack = event.getItemStack();

		if (stack.func_77973_b() instanceof ItemFood) {
			// At full health the item's right-click method is called here directly, and the hand
			// is set active only on SUCCESS.
			if (player.func_110143_aJ() >= player.func_110138_aP()) {
				// At full health, only continue if the item's own use succeeds
				ActionResult<ItemStack> result = stack.func_77973_b()
						.func_77659_a(event.getWorld(), player, event.getHand());
				// Any result other than SUCCESS cancels the event, so full-health players cannot
				// eat food whose own use does not succeed.
				if (result.func_188397_a() != EnumActionResult.SUCCESS) {
					event.setCanceled(true);
				} else {
					player.func_184598_c(event.getHand());
				}
			} else {
				// Start using the item so LivingEntityUseItemEvent.Finish fires
				player.func_184598_c(event.getHand());
			}
		}
	}

	@SubscribeEvent
	public static void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
		if (!ModConfig.disableHealthRegen)
			return;
		if (event.getEntityLiving() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			ItemStack stack = event.getItem();

			if (!player.field_70170_p.field_72995_K && !stack.func_190926_b()) {
				net.minecraft.util.ResourceLocation res = stack.func_77973_b().getRegistryName();
				if (res != null) {
					String itemName = res.toString();

					// Returns 0 for unlisted items, which neither heals nor damages.
					float healAmount = getHealAmountFromConfig(itemName);

					// Apply Heal/Damage
					if (healAmount > 0) {
						// Only heal when below max health
						if (player.func_110143_aJ() < player.func_110138_aP()) {
							player.func_70691_i(healAmount);
						}
					} else if (healAmount < 0) {
						// A negative entry deals its absolute value as damage, so -2.5 deals 2.5,
						// even at full health.
						player.func_70097_a(net.minecraft.util.DamageSource.field_76366_f, Math.abs(healAmount));
					}

					// Reset Hunger
					int targetFood = ModConfig.disableSprint ? 5 : 7;
					player.func_71024_bL().func_75114_a(targetFood);

					// Sync client
					if (player instanceof net.minecraft.entity.player.EntityPlayerMP) {
						net.minecraft.entity.player.EntityPlayerMP playerMP = (net.minecraft.entity.player.EntityPlayerMP) player;
						// Sends the health, food and third value as they stand now, so the client
						// shows the values just set.
						playerMP.field_71135_a.func_147359_a(new net.minecraft.network.play.server.SPacketUpdateHealth(
								playerMP.func_110143_aJ(),
								playerMP.func_71024_bL().func_75116_a(),
								playerMP.func_71024_bL().func_75115_e()));
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerEatCake(PlayerInteractEvent.RightClickBlock event) {
		if (!ModConfig.disableHealthRegen)
			return;
		if (event.getWorld().func_180495_p(event.getPos())
				.func_177230_c() instanceof net.minecraft.block.BlockCake) {
			EntityPlayer player = event.getEntityPlayer();
			// Runs on the server when func_70093_af is false or both hands are empty. The event is
			// not cancelled, so the block's own handling still proceeds.
			if (!event.getWorld().field_72995_K && (!player.func_70093_af()
					|| (player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b()))) {
				// Cake heals 2.0 HP (1 heart)
				if (player.func_110143_aJ() < player.func_110138_aP()) {
					player.func_70691_i(2.0f);
				}
				// Allow vanilla eat logic to run too (bite taking)
			}
		}
	}

	/**
	 * Reads "name=value" entries, where name is a registry name such as "minecraft:apple". An
	 * entry without "=" is skipped, and so is one that splits into anything other than two parts.
	 * The first match with a valid number wins, so "minecraft:apple=4" returns 4.0. An unparsable
	 * value prints an error and the search continues with later entries.
	 */
	private static float getHealAmountFromConfig(String itemName) {
		if (ModConfig.foodHealAmount == null)
			return 0.0f;
		for (String entry : ModConfig.foodHealAmount) {
			if (entry.contains("=")) {
				String[] split = entry.split("=");
				if (split.length == 2) {
					if (split[0].trim().equals(itemName)) {
						try {
							return Float.parseFloat(split[1].trim());
						} catch (NumberFormatException e) {
							System.err.println("[True Adventure] Invalid float value for item: " + entry);
						}
					}
				}
			}
		}
		return 0.0f;
	}
}
