/*
 * Handles a barter between a player and another living entity. The player's main hand must hold
 * one specific item for anything to happen. When it does, both entities swing, a particle and a
 * sound play at the entity, and on the server one item is used up and stacks rolled from the
 * "gameplay/angel_trade" loot table go to the player. Stacks that do not fit in the inventory drop
 * at the entity instead. The player, entity and world must all be non-null, or the call does
 * nothing.
 */
package net.k2k.trueadventure.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class AngelBartering {

	/**
	 * Key of the loot table that is rolled once for each completed server-side trade.
	 */
	private static final net.minecraft.util.ResourceLocation ANGEL_TRADE_LOOT =
			new net.minecraft.util.ResourceLocation("true_adventure", "gameplay/angel_trade");

	public static void trade(EntityPlayer player, EntityLivingBase angel, EnumHand hand, World worldIn) {
		if (player != null && angel != null && worldIn != null) {
			// Only the main hand can trade; any other hand returns before effects, item use or
			// loot.
			if (hand != EnumHand.MAIN_HAND) return;

			ItemStack heldItem = player.func_184586_b(hand);

			// Requires the trade item in the main hand
			if (!heldItem.func_190926_b() && heldItem.func_77973_b() == Items.field_151166_bC) {
				// Swing both arms
				player.func_184609_a(EnumHand.MAIN_HAND);
				angel.func_184609_a(EnumHand.MAIN_HAND);

				// The entity's position is read once and reused for the particle, the sound and
				// the spawn point of overflow drops.
				double x = angel.field_70165_t;
				double y = angel.field_70163_u;
				double z = angel.field_70161_v;

				// Visuals: VILLAGER_HAPPY
				worldIn.func_175688_a(net.minecraft.util.EnumParticleTypes.VILLAGER_HAPPY,
						x, y + angel.field_70131_O, z, 0.0D, 1.0D, 0.0D);

				// Sound
				worldIn.func_184148_a(null, x, y, z,
						net.minecraft.init.SoundEvents.field_187915_go,
						net.minecraft.util.SoundCategory.NEUTRAL, 1.0F, 1.0F);

				// The swing, particle and sound above run on both sides. Item use, loot rolling
				// and inventory changes run only on the server world, so they are applied once.
				if (!worldIn.field_72995_K && worldIn instanceof WorldServer) {
					WorldServer serverWorld = (WorldServer) worldIn;

					// Consume Item (Creative Immunity)
					if (!player.field_71075_bZ.field_75098_d) {
						heldItem.func_190918_g(1);
					}

					// Generate Loot
					net.minecraft.world.storage.loot.LootTable lootTable =
							serverWorld.func_184146_ak().func_186521_a(ANGEL_TRADE_LOOT);

					net.minecraft.world.storage.loot.LootContext.Builder builder =
							new net.minecraft.world.storage.loot.LootContext.Builder(serverWorld)
									.func_186469_a(player.func_184817_da())
									.func_186472_a(angel);

					// Each trade rolls with a new Random instead of the world's random source.
					java.util.List<ItemStack> loot = lootTable.func_186462_a(new java.util.Random(), builder.func_186471_a());

					// Transaction Completion
					for (ItemStack stack : loot) {
						if (!stack.func_190926_b()) {
							// The add call may take only part of the stack; whatever count is left
							// in stack did not fit, which is why emptiness is checked again right
							// after.
							player.field_71071_by.func_70441_a(stack);
							// If inventory full, drop
							if (!stack.func_190926_b()) {
								net.minecraft.entity.item.EntityItem itementity =
										new net.minecraft.entity.item.EntityItem(worldIn, x, y + 0.5, z, stack);
								itementity.func_174867_a(10);
								// Both randomised fields get (r - 0.5) * 0.2 for r in [0, 1), a
								// range of -0.1 to 0.1; r = 0.9 gives 0.08. The third field is
								// fixed at 0.2.
								itementity.field_70159_w = (worldIn.field_73012_v.nextDouble() - 0.5D) * 0.2D;
								itementity.field_70179_y = (worldIn.field_73012_v.nextDouble() - 0.5D) * 0.2D;
								itementity.field_70181_x = 0.2D;
								worldIn.func_72838_d(itementity);
							}
						}
					}

					// Runs once per trade after all loot is placed, even when the rolled list is
					// empty.
					player.field_71069_bz.func_75142_b();
				}
			}
		}
	}
}
