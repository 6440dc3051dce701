/*
 * Replaces the harvest drops of blocks broken while holding an Aether gold pickaxe, shovel, axe or
 * sword with a single stack of the block itself. This happens only when the block's canSilkHarvest
 * accepts the harvest. The drop list is then emptied and refilled with one ItemStack of the block,
 * with count 1 and the metadata from func_180651_a, if that stack is not empty. Otherwise the
 * drops are left unchanged.
 */
package net.k2k.trueadventure.util;

import net.k2k.trueadventure.register.TrueAdventureModTools;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class GoldToolsHandler {

    /**
     * An empty stack returns false before its Item is read; the match is by Item identity.
     */
    private static boolean isAetherGoldTool(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        Item item = stack.func_77973_b();
        return item == TrueAdventureModTools.aether_gold_pickaxe
                || item == TrueAdventureModTools.aether_gold_shovel
                || item == TrueAdventureModTools.aether_gold_axe
                || item == TrueAdventureModWeapons.aether_gold_sword;
    }

    @SubscribeEvent
    public static void onBlockHarvest(BlockEvent.HarvestDropsEvent event) {
        if (event.getHarvester() == null) return;

        ItemStack heldItem = event.getHarvester().func_184614_ca();

        if (isAetherGoldTool(heldItem)) {

            IBlockState state = event.getState();
            Block block = state.func_177230_c();

            // Gold tools act as if they had silk touch
            if (block.canSilkHarvest(event.getWorld(), event.getPos(), state, event.getHarvester())) {

                // Clearing first discards whatever the block would normally give, so a block that
                // drops three stacks ends up with one.
                event.getDrops().clear();

                int meta = block.func_180651_a(state);
                ItemStack silkDrop = new ItemStack(block, 1, meta);

                if (!silkDrop.func_190926_b()) {
                    event.getDrops().add(silkDrop);
                }
            }
        }
    }
}
