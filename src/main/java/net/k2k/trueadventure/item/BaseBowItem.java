/*
 * Fires an arrow when a player releases the bow, following the parent's flow but scaling arrow
 * speed by a per-bow factor and adding flat damage. Charge time goes through Forge's arrow-loose
 * event. The server then spawns the arrow while both sides play the sound. Finally, ammunition is
 * consumed unless the player's field_75098_d capability is set or the arrow item reports itself
 * infinite.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class BaseBowItem extends ItemBow {

	private final float damageModifier;
	private final float velocityModifier;
	private final EnumRarity rarity;

	public BaseBowItem(String name, CreativeTabs tab, int maxUses, float damageModifier, float velocityModifier, EnumRarity rarity) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(tab);
		this.func_77656_e(maxUses);
		this.damageModifier = damageModifier;
		this.velocityModifier = velocityModifier;
		this.rarity = rarity;
	}

	public BaseBowItem(String name, CreativeTabs tab, int maxUses, float damageModifier, float velocityModifier) {
		this(name, tab, maxUses, damageModifier, velocityModifier, EnumRarity.COMMON);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return rarity;
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft) {
		// Non-player users release with no effect.
		if (!(entityLiving instanceof EntityPlayer)) return;

		EntityPlayer entityplayer = (EntityPlayer) entityLiving;
		boolean hasInfiniteArrows = entityplayer.field_71075_bZ.field_75098_d ||
				EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
		ItemStack ammoStack = this.func_185060_a(entityplayer);

		// Draw time is the full use duration minus the ticks left. The event may change it, and a
		// negative result cancels the shot.
		int drawTicks = this.func_77626_a(stack) - timeLeft;
		drawTicks = ForgeEventFactory.onArrowLoose(stack, world, entityplayer, drawTicks, !ammoStack.func_190926_b() || hasInfiniteArrows);
		if (drawTicks < 0) return;

		if (!ammoStack.func_190926_b() || hasInfiniteArrows) {
			// With no ammo found but infinite shooting allowed, a new stack of the Items arrow
			// supplies the shot; the cast below shows it is an ItemArrow.
			if (ammoStack.func_190926_b()) {
				ammoStack = new ItemStack(Items.field_151032_g);
			}

			float chargeProgress = func_185059_b(drawTicks);
			// Very short draws return before any arrow, durability or ammo is spent.
			if (chargeProgress < 0.1D) return;

			ItemArrow itemarrow = (ItemArrow)(ammoStack.func_77973_b() instanceof ItemArrow ? ammoStack.func_77973_b() : Items.field_151032_g);

			if (!world.field_72995_K) {
				EntityArrow entityarrow = itemarrow.func_185052_a(world, ammoStack, entityplayer);

				EnchantmentHelper.func_82781_a(stack).forEach((enchantment, level) -> {});

				// Speed is charge times 3 times the bow's factor, so a full charge of 1.0 with a
				// factor of 1.5 gives 4.5. Only an exact 1.0 charge marks the arrow critical.
				entityarrow.func_184547_a(entityplayer, entityplayer.field_70125_A, entityplayer.field_70177_z, 0.0F, chargeProgress * 3.0F * velocityModifier, 1.0F);
				if (chargeProgress == 1.0F) {
					entityarrow.func_70243_d(true);
				}

				// A zero or negative modifier leaves the arrow's own damage as is; a modifier of
				// 0.5 on a base of 2.0 gives 2.5.
				if (damageModifier > 0) {
					entityarrow.func_70239_b(entityarrow.func_70242_d() + damageModifier);
				}

				stack.func_77972_a(1, entityplayer);
				// only plain arrows count as infinite; subclasses keep normal pickup
				boolean isArrowInfinite = hasInfiniteArrows && itemarrow.getClass() == ItemArrow.class;
				if (isArrowInfinite || entityplayer.field_71075_bZ.field_75098_d && (ammoStack.func_77973_b() == Items.field_185166_h || ammoStack.func_77973_b() == Items.field_185167_i)) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				}

				world.func_72838_d(entityarrow);
			}

			// The sound plays on both sides, with pitch rising by half the charge.
			world.func_184148_a(null, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + chargeProgress * 0.5F);

			if (!entityplayer.field_71075_bZ.field_75098_d) {
				boolean infinite = itemarrow.isInfinite(ammoStack, stack, entityplayer);

				if (!infinite) {
					ammoStack.func_190918_g(1);

					// A stack emptied by this shot is removed from the player's inventory.
					if (ammoStack.func_190926_b()) {
						entityplayer.field_71071_by.func_184437_d(ammoStack);
					}
				}
			}

			entityplayer.func_71029_a(StatList.func_188057_b(this));
		}
	}

}
