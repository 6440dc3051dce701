/*
 * Defines a drinkable food item, stackable to 16, listed in an Aether creative tab with uncommon
 * rarity and a one-line translated tooltip. Drinking it runs the normal food logic first. Then, on
 * the server, it grants two one-minute effects and hands back one glass bottle in place of the
 * drink.
 */
package net.k2k.trueadventure.item;

import com.gildedgames.the_aether.registry.creative_tabs.AetherCreativeTabs;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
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

public class ItemGoldenMixture extends ItemFood
{
    public ItemGoldenMixture()
    {
        super(2, 0.1F, false);

        func_77655_b("golden_mixture");
        setRegistryName("golden_mixture");
        func_77848_i();
        func_77637_a(AetherCreativeTabs.food);

        func_77625_d(16);
    }
    public EnumRarity func_77613_e(ItemStack stack) {

        return EnumRarity.UNCOMMON;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // 24 ticks is 1.2 seconds of drinking.
        return 24;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.DRINK;
    }


    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
        super.func_77849_c(stack, worldIn, player);
        // Guarding on field_72995_K means the effects and the bottle are given once, by the
        // server, rather than also on the client.
        if (!worldIn.field_72995_K)
        {
            // Both effects last 1200 ticks; this one at amplifier 1 (level II), the next at level
            // I.
            player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 1200, 1));
            player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 1200, 0));
            ItemStack glassBottle = new ItemStack(Items.field_151069_bo, 1);
            // giveItemToPlayer adds the bottle to the inventory or drops it beside the player when
            // there is no room, so a full inventory does not lose it.
            ItemHandlerHelper.giveItemToPlayer(player, glassBottle);
        }
    }




    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(itemstack, world, list, flag);
        // The tooltip text is looked up in the language file under this key.
        list.add(I18n.func_74838_a("tooltip.true_adventure.golden_mixture_info"));
    }

}
