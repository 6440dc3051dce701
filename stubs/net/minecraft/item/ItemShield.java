// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemShield extends Item {
    /**
     * Unlike the game's shield, this constructor adds no blocking property and no dispenser
     * behaviour.
     */
    public ItemShield() {
        field_77777_bU = 1;
        func_77637_a(CreativeTabs.field_78037_j);
        func_77656_e(336);
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.BLOCK; }

    @Override
    public int func_77626_a(ItemStack stack) { return 72000; }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        player.func_184598_c(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
}
