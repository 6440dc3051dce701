/*
 * Holds a static weighted table of human skin variants, each with an id, a display name and a
 * texture, and picks among them. The static block registers every entry once when the class loads
 * and sums the weights into totalWeight. getRandomVariantId draws a number below that total and
 * walks the list in registration order. The name and texture lookups scan by id and fall back to
 * classic Steve values when no entry matches.
 */
package net.k2k.trueadventure.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.ResourceLocation;

public class HumanVariantManager {

    private static class VariantInfo {
        final int id;
        final String name;
        final ResourceLocation texture;
        final int weight;

        VariantInfo(int id, String name, ResourceLocation texture, int weight) {
            this.id = id;
            this.name = name;
            this.texture = texture;
            this.weight = weight;
        }
    }

    private static final List<VariantInfo> VARIANTS = new ArrayList<>();
    private static int totalWeight = 0;

    /**
     * Registration order is the order the random walk uses; ids are not checked for duplicates,
     * and the lookups return the first match.
     */
    private static void register(int id, String name, String textureName, int weight) {
        VARIANTS.add(new VariantInfo(id, name, new ResourceLocation("true_adventure:textures/entity/human/" + textureName), weight));
        totalWeight += weight;
    }

    static {
        // The weights add up to 100 (32 + 15 + 4×10 + 4 + 9×1), so each weight reads directly as a
        // percentage chance.
        register(0, "Steve", "classic_steve.png", 32);
        register(1, "Alex", "classic_alex.png", 15);
        register(2, "Steve", "gray_steve.png", 10);
        register(3, "Steve", "orange_steve.png", 10);
        register(4, "Steve", "wool_steve.png", 10);
        register(5, "Alex", "blue_alex.png", 10);
        register(6, "Steve", "medieval_steve.png", 4);
        register(7, "Rana", "rana.png", 1);
        register(8, "Notch", "notch.png", 1);
        register(9, "Velmora", "velmora.png", 1);
        register(10, "Quenby", "quenby.png", 1);
        register(11, "OrchardNineteen", "orchard_nineteen.png", 1);
        register(12, "Brambletoe", "brambletoe.png", 1);
        register(13, "Corvannis", "corvannis.png", 1);
        register(14, "Technoblade", "technoblade.png", 1);
        register(15, "Technoblade", "technoblade_blue.png", 1);
    }

    public static int getRandomVariantId(java.util.Random rand) {
        // With a total of 100, a draw of 40 passes classic_steve (running sum 32) and stops at
        // Alex (running sum 47), returning id 1; nextInt would throw if no variant had been
        // registered.
        int pickedWeight = rand.nextInt(totalWeight);
        int currentWeight = 0;
        for (VariantInfo variant : VARIANTS) {
            currentWeight += variant.weight;
            if (pickedWeight < currentWeight) {
                return variant.id;
            }
        }
        // Only reached if the list is empty or the weights sum to less than the draw; with
        // positive weights the running sum reaches totalWeight, which is always above the draw.
        return 0;
    }

    public static String getNameForVariant(int id) {
        for (VariantInfo variant : VARIANTS) {
            if (variant.id == id) {
                return variant.name;
            }
        }
        return "Steve";
    }

    public static ResourceLocation getTextureForVariant(int id) {
        for (VariantInfo variant : VARIANTS) {
            if (variant.id == id) {
                return variant.texture;
            }
        }
        // An unknown id gets a fresh classic Steve texture location, matching the name fallback of
        // "Steve".
        return new ResourceLocation("true_adventure:textures/entity/human/classic_steve.png");
    }
}
