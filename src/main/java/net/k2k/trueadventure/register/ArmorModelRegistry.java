/*
 * Keeps a static item-to-model map in a plain HashMap; getArmorModel returns null for any item
 * never registered, and registering an item again replaces its model.
 */
package net.k2k.trueadventure.register;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.Item;

public class ArmorModelRegistry {
    private static final Map<Item, ModelBiped> ARMOR_MODELS = new HashMap<>();

    public static void registerArmorModel(Item item, ModelBiped model) {
        ARMOR_MODELS.put(item, model);
    }

    public static ModelBiped getArmorModel(Item item) {
        return ARMOR_MODELS.get(item);
    }
}
