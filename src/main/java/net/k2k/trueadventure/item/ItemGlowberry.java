/*
 * Defines a food item, stackable to 64, that restores 2 hunger with 0.4 saturation and is eaten
 * quickly. After the normal food handling, it adds two timed effects to the player on the server
 * side.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemGlowberry extends ItemFood
{
    public ItemGlowberry()
    {
        super(2, 0.4F, false);

        func_77655_b("glowberry");
        setRegistryName("glowberry");
        func_77848_i();
        func_77637_a(CreativeTabs.field_78039_h);

        func_77625_d(64);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // 20 ticks is one second of eating, against the 32 ticks vanilla food takes.
        return 20;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.EAT;
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
        super.func_77849_c(stack, worldIn, player);
        // With field_72995_K false the effects are added once, on the server, after super has
        // applied the food values.
        if (!worldIn.field_72995_K) {
            // 1200 ticks is 60 seconds at amplifier 1, level II; the second effect lasts 100
            // ticks, 5 seconds, at level I.
            player.func_70690_d(new PotionEffect(MobEffects.field_76439_r,
                    1200, 1));
            player.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 100, 0));
        }
    }

}
