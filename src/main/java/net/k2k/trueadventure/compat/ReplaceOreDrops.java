/*
 * Makes iron, gold and Aether gravitite ore drop True Adventure raw items when harvested. With
 * silk touch none of the branches run, so the ore block drops as usual.
 */
package net.k2k.trueadventure.compat;

import com.gildedgames.the_aether.blocks.BlocksAether;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class ReplaceOreDrops {

    @SubscribeEvent
    public static void onBlockHarvest(BlockEvent.HarvestDropsEvent event) {
        Block block = event.getState().func_177230_c();
        if (block == null) return;

        // Iron Ore
        if (block == Blocks.field_150366_p && !event.isSilkTouching()) {
            // The earlier drop list is discarded and exactly one raw item is added, so the result
            // is a single item whatever the list held before; the gold and gravitite branches
            // below do the same.
            event.getDrops().clear();
            event.getDrops().add(new ItemStack(TrueAdventureModItems.raw_iron, 1));
        }

        // Gold Ore
        if (block == Blocks.field_150352_o && !event.isSilkTouching()) {
            event.getDrops().clear();
            event.getDrops().add(new ItemStack(TrueAdventureModItems.raw_gold, 1));
        }

        // Gravitite Ore (Aether)
        if (block == BlocksAether.gravitite_ore && !event.isSilkTouching()) {
            event.getDrops().clear();
            event.getDrops().add(new ItemStack(TrueAdventureModItems.raw_gravitite, 1));
        }
    }
}
