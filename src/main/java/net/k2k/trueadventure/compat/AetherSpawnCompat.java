/*
 * Appends blocks by reflection to the viableSpawningBlocks list held statically in AetherWorld.
 * Nulls and blocks already in the list are skipped, so repeated calls with the same block add it
 * only once.
 */
package net.k2k.trueadventure.compat;

import com.gildedgames.the_aether.world.AetherWorld;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.block.Block;

public class AetherSpawnCompat {

    @SuppressWarnings("unchecked")
    public static void registerViableBlock(Block... blocks) {
        if (blocks != null && blocks.length != 0) {
            try {
                Field viableBlockField = AetherWorld.class.getDeclaredField("viableSpawningBlocks");
                viableBlockField.setAccessible(true);

                Object value = viableBlockField.get(null);

                if (value instanceof List) {
                    // The local is named soils but holds the spawning-block list. Additions go
                    // into the object the field refers to, and a value that is not a List is left
                    // alone.
                    List<Block> soils = (List<Block>) value;
                    for (Block block : blocks) {
                        if (block != null && !soils.contains(block)) {
                            soils.add(block);
                        }
                    }
                }
            } catch (NoSuchFieldException e) {
                // A missing field only prints this line; other reflection failures print a stack
                // trace. Neither case throws to the caller.
                System.out.println("[True Adventure] Can't find field 'viableSpawningBlocks' in AetherWorld!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
