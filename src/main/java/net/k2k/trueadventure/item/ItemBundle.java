/*
 * Non-stacking item whose right-click opens GUI 2 of TrueAdventureMod at the player's position and
 * plays a sound there, returning SUCCESS with the held stack unchanged.
 */
package net.k2k.trueadventure.item;

import net.k2k.trueadventure.TrueAdventureMod;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemBundle extends ItemTrueAdventure {

    public ItemBundle(String name, CreativeTabs creativeTab) {
        super(name, creativeTab);
        this.field_77777_bU = 1;    // Bundles don't stack.
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // The GUI and sound run only when field_72995_K is false, while SUCCESS is returned on
        // both branches; the block coordinates passed to openGui are truncated by the int cast,
        // e.g. -3.7 becomes -3.
        if (!worldIn.field_72995_K) {
            // GUI id 2 is the bundle GUI.
            playerIn.openGui(TrueAdventureMod.instance,
                    2, worldIn,
                    (int)playerIn.field_70165_t, (int)playerIn.field_70163_u, (int)playerIn.field_70161_v);
            // The sound uses the player's exact double coordinates with volume and pitch both 1.
            worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 
                    SoundEvents.field_187728_s, SoundCategory.PLAYERS, 1.0F, 1.0F);
        }

        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }
}
