/*
 * Removes apples from the drops of old-style leaf blocks whose variant is oak, during the
 * harvest-drops event, leaving every other drop and every other leaf type as it was.
 */
package net.k2k.trueadventure.world;

import java.util.Iterator;

import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Oak leaves doesn't drop apples
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class NoAppleDropFromOak {

    @SubscribeEvent
    public static void onBlockHarvest(BlockEvent.HarvestDropsEvent event) {
        IBlockState state = event.getState();
        if (state.func_177230_c() == Blocks.field_150362_t && state.func_177229_b(BlockOldLeaf.field_176239_P) == BlockPlanks.EnumType.OAK) {
            Iterator<ItemStack> iterator = event.getDrops().iterator();
            // Removing through the iterator edits the event's drop list in place; removing through
            // the list inside a for-each loop would throw a concurrent modification error.
            while (iterator.hasNext()) {
                ItemStack drop = iterator.next();
                // Empty stacks are skipped before the item comparison.
                if (!drop.func_190926_b() && drop.func_77973_b() == Items.field_151034_e) {
                    iterator.remove();
                }
            }
        }
    }
}
