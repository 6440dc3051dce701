/*
 * Defines an edible item whose ItemFood values come from the constructor, whose overrides fix its
 * rarity at uncommon and its use action at eating, and which adds a potion effect when eaten.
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

public class ItemZaniteBlueberry extends ItemFood
{
    public ItemZaniteBlueberry()
    {
        // ItemFood arguments: heal amount 4, saturation modifier 0.8, and false for the wolf-food
        // flag.
        super(4, 0.8F, false);

        func_77655_b("zanite_blueberry");
        setRegistryName("zanite_blueberry");
        func_77848_i();
        func_77637_a(AetherCreativeTabs.food);
        func_77625_d(64);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.UNCOMMON;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.EAT;
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
        // The superclass handling runs first, so the effect below is added on top of it.
        super.func_77849_c(stack, worldIn, player);
        // The effect is added only when field_72995_K is false: 600 ticks is 30 seconds at 20
        // ticks per second, and amplifier 1 is level II.
        if (!worldIn.field_72995_K) {
            player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 600, 1));
        }
    }
}
