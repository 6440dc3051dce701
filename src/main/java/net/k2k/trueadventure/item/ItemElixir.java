/*
 * Drinkable food item with food values 2 and 0.1, stacking to 16, UNCOMMON rarity and a 24-tick
 * use time. After the parent's eat handling, and only when field_72995_K is false, it adds 4
 * health capped at maximum, applies MobEffects.field_76428_l at amplifier 1 for 200 ticks, and
 * hands the player one field_151069_bo. A client-only tooltip adds one translated line.
 */
package net.k2k.trueadventure.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

public class ItemElixir extends ItemFood {
    public ItemElixir() {
        super(2, 0.1f, false);
        this.func_77655_b("elixir");
        this.setRegistryName("elixir");
        this.func_77848_i();    // Can be consumed even when not hungry.
        this.func_77637_a(CreativeTabs.field_78039_h);   // Set creative tab.
        this.func_77625_d(16);
    }

    // Elixir is uncommon.
    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.UNCOMMON;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 12 * 2; // 1.2 seconds to drink.
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.DRINK;
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
        super.func_77849_c(stack, worldIn, player);

        if (!worldIn.field_72995_K) {
            EntityLivingBase entityLivingBase = (EntityLivingBase)player;
            float currentHealth = entityLivingBase.func_110143_aJ();
            float maxHealth = entityLivingBase.func_110138_aP();
            float toHealAmount = 4.0F;
            // The heal is computed from current health, e.g. 10 of 20 gives 14, while 17 of 20
            // gives 21 and is clamped to 20 below.
            float expectedHealth = currentHealth + toHealAmount;

            if (expectedHealth >= maxHealth) {
                entityLivingBase.func_70606_j(maxHealth);
            } else {
                entityLivingBase.func_70606_j(expectedHealth);
            }

            // 10*20 is 200 ticks, ten seconds at 20 ticks per second, and amplifier 1 is the
            // effect's second level.
            entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 10*20, 1));

            // Give player glass bottle.
            ItemStack itemStackNewGlassBottle = new ItemStack(Items.field_151069_bo, 1);
            // ItemHandlerHelper places the bottle in the inventory and drops it at the player when
            // there is no room.
            ItemHandlerHelper.giveItemToPlayer(player, itemStackNewGlassBottle);
        }
    }

    // Tool tip.
    @Override
    @SideOnly(Side.CLIENT)  // Client only.
    public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(itemstack, world, list, flag);
        // The translated line is appended after the parent's lines, so it appears last.
        list.add(I18n.func_74838_a("tooltip.true_adventure.elixir_info"));
    }
}
