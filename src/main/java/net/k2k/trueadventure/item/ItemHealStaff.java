/*
 * Defines a single staff with 257 durability that heals a hurt player by 4 health, paid for with
 * one mana item from the inventory. On use, the server checks the guards in order (cooldown, full
 * health, no mana), and any of them makes the use fail with nothing spent. A successful heal
 * consumes mana, wears the staff by 1, swings the hand, starts a one-second cooldown and plays the
 * heal sound to everyone nearby. Hitting an undead mob deals 7 extra damage, and the tooltip shows
 * three translated lines.
 */
package net.k2k.trueadventure.item;

import java.util.List;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemHealStaff extends Item {
    /**
     * name is both the translation key and the registry path under the true_adventure namespace; a
     * null tab leaves the staff out of every creative tab.
     */
    public ItemHealStaff(String name, CreativeTabs tab) {
        func_77655_b(name);
        setRegistryName(new ResourceLocation("true_adventure", name));
        // Each heal costs 1 point of this durability.
        func_77656_e(257);
        func_77625_d(1);
        if (tab != null) {
            func_77637_a(tab);
        }
    }

    public EnumRarity func_77613_e(ItemStack stack) {

        return EnumRarity.RARE;
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // The client only reports success; health, mana and durability are changed on the server
        // alone.
        if (world.field_72995_K) {
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
        if (player.func_184811_cZ().func_185141_a(this)) {
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        // A player already at full health is refused, so no mana or durability is wasted.
        if (player.func_110143_aJ() >= player.func_110138_aP()) {
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        if (!hasMana(player)) {
            return new ActionResult<>(EnumActionResult.FAIL, stack);
        }
        // Healing is capped at max health: at 18 of 20 health the result is min(22, 20) = 20.
        player.func_70606_j(Math.min(player.func_110143_aJ() + 4, player.func_110138_aP()));
        consumeMana(player);
        stack.func_77972_a(1, player);
        player.func_184609_a(hand);
        // 20 ticks gives one second before the next use.
        player.func_184811_cZ().func_185145_a(this, 20);
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, TrueAdventureModSounds.HEAL, SoundCategory.NEUTRAL, 1.0F, 1.0F);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    private boolean hasMana(EntityPlayer player) {
        // hasMana and consumeMana scan the same list in the same order, so consumeMana shrinks the
        // very stack hasMana found. A single item of any stack size is enough.
        for (ItemStack s : player.field_71071_by.field_70462_a) {
            if (s.func_77973_b() == TrueAdventureModItems.mana) {
                return true;
            }
        }
        return false;
    }

    private void consumeMana(EntityPlayer player) {
        for (ItemStack s : player.field_71071_by.field_70462_a) {
            if (s.func_77973_b() == TrueAdventureModItems.mana) {
                s.func_190918_g(1);
                return;
            }
        }
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        if (!attacker.field_70170_p.field_72995_K && target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
            // Resetting field_70172_ad to 0 before the 7 bonus damage lets it land even though the
            // target was just hit.
            target.field_70172_ad = 0;
            target.func_70097_a(DamageSource.func_76358_a(attacker), 7);
        }
        return true;
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(itemstack, world, list, flag);
        list.add(I18n.func_74838_a("tooltip.true_adventure.heal_staff_info_1"));
        list.add(I18n.func_74838_a("tooltip.true_adventure.heal_staff_info_2"));
        list.add(I18n.func_74838_a("tooltip.true_adventure.heal_staff_info_3"));
    }
}
