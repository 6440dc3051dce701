/*
 * Implements a one-per-stack bag that, on the server only, rolls the lootbox_records loot table
 * and hands each result to the user. Any item that does not fit in the inventory is dropped as an
 * item entity at the player's block position. Outside creative mode one bag is used up, then a
 * sound plays at the player. Both client and server return SUCCESS with the held stack.
 */
package net.k2k.trueadventure.item;

import java.util.List;
import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

public class ItemRecordsBag extends ItemTrueAdventure {
    /**
     * This is the loot table rolled on each use; the items come from the table's contents.
     */
    private static final ResourceLocation LOOT_TABLE = new ResourceLocation("true_adventure", "gameplay/lootbox_records");
    /**
     * One Random is shared by every bag use.
     */
    private static final Random RANDOM = new Random();

    public ItemRecordsBag(String name, CreativeTabs tab) {
        super(name, tab);
        // This overrides the stack size of 64 set by ItemTrueAdventure, so bags do not stack.
        field_77777_bU = 1;
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.UNCOMMON;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // loot the bag and give the reward items
        if (!world.field_72995_K) {
            LootTable lootTable = world.func_184146_ak().func_186521_a(LOOT_TABLE);
            LootContext.Builder contextBuilder = new LootContext.Builder((WorldServer) world);
            List<ItemStack> loot = lootTable.func_186462_a(RANDOM, contextBuilder.func_186471_a());
            // give to player or drop on ground
            for (ItemStack lootItem : loot) {
                // A copy is offered to the inventory, and a separate copy is dropped only if that
                // add reports failure.
                if (!player.field_71071_by.func_70441_a(lootItem.func_77946_l())) {
                    BlockPos pos = player.func_180425_c();
                    world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), lootItem.func_77946_l()));
                }
            }
            // consume one bag
            if (!player.field_71075_bZ.field_75098_d) {
                // Creative players keep the bag, so it can be opened again.
                stack.func_190918_g(1);
            }
            // play sound
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.8F, 1.2F);
        }
        // SUCCESS is returned on both sides, even though the client changed nothing.
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
}
