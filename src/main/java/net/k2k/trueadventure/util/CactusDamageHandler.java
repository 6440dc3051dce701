/*
 * When armorProtectFromCactus is on, cancels an attack on a player from one specific DamageSource
 * constant or with type "berryBush", but only if every armor slot holds some item.
 */
package net.k2k.trueadventure.util;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class CactusDamageHandler {

	@SubscribeEvent
	public static void onPlayerAttack(LivingAttackEvent event) {
		if (!ModConfig.armorProtectFromCactus)
			return;
		if (event.getEntityLiving() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			String damageType = event.getSource().func_76355_l();

			// The constant is matched by identity and the string by equality; any other source
			// passes through.
			if (event.getSource() == DamageSource.field_76367_g || "berryBush".equals(damageType)) {
				// Check if wearing a full set of armor
				if (isWearingFullArmor(player)) {
					event.setCanceled(true);
				}
			}
		}
	}

	private static boolean isWearingFullArmor(EntityPlayer player) {
		// Any empty slot returns false. An item of any kind fills a slot, and an empty slot list
		// returns true.
		for (ItemStack armorStack : player.field_71071_by.field_70460_b) {
			if (armorStack.func_190926_b()) {
				return false; // Found empty slot -> Not full armor
			}
		}
		return true;
	}
}
