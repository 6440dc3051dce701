/*
 * Holds three config-gated event handlers, each returning at once when its flag is off. With
 * disableSprint, non-creative players have sprinting switched off on every living update. With
 * oldBow, a right-click with any bow calls the bow's release method right away with a fixed 200
 * and cancels the normal use. With grassTilling, hoeing grass on the server sometimes drops a seed
 * item.
 */
package net.k2k.trueadventure.util;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.UseHoeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class BetaGameplayMechanics {

	@SubscribeEvent
	public static void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
		// The living update fires for every living entity on every tick, so the config flag is
		// checked before anything else.
		if (!ModConfig.disableSprint)
			return;
		if (event.getEntityLiving() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			if (!player.field_71075_bZ.field_75098_d && player.func_70051_ag()) {
				player.func_70031_b(false);
			}
		}
	}
	@SubscribeEvent
	public static void onPlayerRightClickBow(PlayerInteractEvent.RightClickItem event) {
		if (!ModConfig.oldBow)
			return;
		EntityPlayer player = event.getEntityPlayer();
		ItemStack itemStack = event.getItemStack();
		if (itemStack.func_77973_b() instanceof ItemBow) {
			if (!player.field_70170_p.field_72995_K) {
				// The direct call happens only on the server. The cancel below runs on both sides,
				// so the default right-click use is skipped everywhere.
				itemStack.func_77973_b().func_77615_a(itemStack, player.field_70170_p, player, 200);
			}
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onTillDirt(UseHoeEvent event) {
		if (!ModConfig.grassTilling)
			return;
		// Check if block is grass
		if (event.getWorld().func_180495_p(event.getPos()).func_177230_c() == Blocks.field_150349_c
				&& !event.getWorld().field_72995_K) {
			// Random drop logic
			// 5% first seed type, 10% second seed type, otherwise nothing
			int chance = event.getWorld().field_73012_v.nextInt(100);
			// Starts as the empty stack, so the spawn step is skipped when no seed was rolled.
			ItemStack seedToSpawn = ItemStack.field_190927_a;

			if (chance < 5) {
				seedToSpawn = new ItemStack(Items.field_185163_cU);
			} else if (chance < 15) {
				seedToSpawn = new ItemStack(Items.field_151014_N);
			}

			if (!seedToSpawn.func_190926_b()) {
				// The drop is centred on the block's x and z, one block above its base.
				net.minecraft.entity.item.EntityItem itementity = new net.minecraft.entity.item.EntityItem(
						event.getWorld(),
						event.getPos().func_177958_n() + 0.5,
						event.getPos().func_177956_o() + 1.0,
						event.getPos().func_177952_p() + 0.5,
						seedToSpawn);
				itementity.func_174869_p();
				event.getWorld().func_72838_d(itementity);
			}
		}
	}
}
