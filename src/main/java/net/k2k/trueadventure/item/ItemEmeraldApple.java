/*
 * Food item giving 4 food with saturation 1.2, stacking to 64, edible when full, EPIC rarity,
 * always drawn with the foil glint and eaten over 36 ticks. After the parent's eat handling, five
 * potion effects are applied, only when field_72995_K is false.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemEmeraldApple extends ItemFood {
    public ItemEmeraldApple() {
        super(4, 1.2f, false);
        this.func_77655_b("emerald_apple");
        this.setRegistryName("emerald_apple");
        this.func_77848_i();    // Can be eaten even when not hungry.
        this.func_77637_a(CreativeTabs.field_78039_h);   // Set creative tab.
        this.func_77625_d(64);
    }


    // Emerald apple is epic.
    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.EPIC;
    }

    // Emerald apple takes 1.8 seconds to eat.
    @Override
    public int func_77626_a(ItemStack stack) {
        return 18 * 2;
    }

    // Foil effect.
    @SideOnly(Side.CLIENT)  // Client only.
    public boolean func_77636_d(ItemStack itemstack)
    {
        // Returns true for every stack, so the glint does not depend on enchantments or stack
        // data.
        return true;
    }

    // Used to evoke as a food item.
    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.EAT;
    }

    // Potion effects.
    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
        super.func_77849_c(stack, worldIn, player);

        if (!worldIn.field_72995_K) {
            // Durations are seconds times 20 ticks, giving 600, 2400 and 6000 ticks; amplifiers
            // count from 0, so 4 is level V and 0 is level I.
            player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 30*20, 4)); // Regen
            player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 120*20, 4)); // Absorption
            player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 300*20, 1)); // Resistance
            player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 300*20, 0)); // Fire Resistance
            player.func_70690_d(new PotionEffect(MobEffects.field_188425_z, 300*20, 2)); // Luck
        }
    }  
}
