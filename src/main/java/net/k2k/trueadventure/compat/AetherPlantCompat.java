/*
 * Adds blocks by reflection to the private static viableSoilBlocks list in AetherWorld. Each
 * non-null block that is not already present is appended, and the list is changed in place, so the
 * additions reach every later reader of it.
 */
package net.k2k.trueadventure.compat;

import com.gildedgames.the_aether.world.AetherWorld;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.block.Block;

public class AetherPlantCompat {

    @SuppressWarnings("unchecked")
    public static void registerSoil(Block... blocks) {
        // A null or empty argument does nothing.
        if (blocks != null && blocks.length != 0) {
            try {
                Field soilField = AetherWorld.class.getDeclaredField("viableSoilBlocks");
                soilField.setAccessible(true);

                // Passing null reads the field as static. If the value is not a List, nothing is
                // added and nothing is printed.
                Object value = soilField.get(null);

                if (value instanceof List) {
                    List<Block> soils = (List<Block>) value;
                    for (Block block : blocks) {
                        if (block != null && !soils.contains(block)) {
                            soils.add(block);
                        }
                    }
                }
            } catch (NoSuchFieldException e) {
                System.out.println("[True Adventure] Can't find field 'viableSoilBlocks' in AetherWorld!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
