/*
 * Aether food item that feeds like any ItemFood and also grants a jump effect once eaten.
 */
package net.k2k.trueadventure.item;

import com.gildedgames.the_aether.registry.creative_tabs.AetherCreativeTabs;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemGravititeBlueberry extends ItemFood
{
    public ItemGravititeBlueberry()
    {
        // Hunger 5, matching its foodHealAmount entry, saturation modifier 0.8F, not wolf food.
        super(5, 0.8F, false);

        func_77655_b("gravitite_blueberry");
        setRegistryName("gravitite_blueberry");
        func_77848_i();
        func_77637_a(AetherCreativeTabs.food);
        func_77625_d(64);
    }

    /**
     * Uncommon rarity for every stack, whatever its tag.
     */
    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.UNCOMMON;
    }

    /**
     * EAT gives the eating animation rather than drinking.
     */
    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.EAT;
    }

    /**
     * super runs first, so hunger and saturation are applied before the effect.
     */
    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
        // As the zanite berry, but gravitite lightens the eater: Jump Boost II for 30 seconds,
        // added only when field_72995_K is false.
        super.func_77849_c(stack, worldIn, player);
        // 600 ticks at 20 ticks a second is 30 seconds, and amplifier 1 is the second level
        // because levels count from 0.
        if (!worldIn.field_72995_K) {
            player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 600, 1));
        }
    }
}
