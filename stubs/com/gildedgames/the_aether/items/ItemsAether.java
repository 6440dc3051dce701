// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.items;

import com.gildedgames.the_aether.api.accessories.AccessoryType;
import com.gildedgames.the_aether.items.accessories.ItemAccessory;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// Aether's items, registered under aether_legacy: when this class loads
public class ItemsAether {
    public static Item golden_amber = item("golden_amber", new Item(), 0);
    public static Item life_shard = item("life_shard", new Item(), 0);
    public static Item blue_berry = item("blue_berry", new Item(), 0);
    public static Item white_apple = item("white_apple", new Item(), 0);

    /**
     * These are plain Items with durability in this stub, so they mine and hit as any item does,
     * unlike Aether Legacy's tools and swords.
     */
    public static Item gravitite_pickaxe = item("gravitite_pickaxe", new Item(), 1561);
    public static Item gravitite_axe = item("gravitite_axe", new Item(), 1561);
    public static Item gravitite_shovel = item("gravitite_shovel", new Item(), 1561);
    public static Item gravitite_sword = item("gravitite_sword", new Item(), 1561);
    public static Item valkyrie_pickaxe = item("valkyrie_pickaxe", new Item(), 1561);
    public static Item valkyrie_axe = item("valkyrie_axe", new Item(), 1561);
    public static Item valkyrie_shovel = item("valkyrie_shovel", new Item(), 1561);
    public static Item flaming_sword = item("flaming_sword", new Item(), 502);
    public static Item holy_sword = item("holy_sword", new Item(), 502);
    public static Item lightning_sword = item("lightning_sword", new Item(), 502);
    public static Item candy_cane_sword = item("candy_cane_sword", new Item(), 25);
    public static Item phoenix_bow = item("phoenix_bow", new Item(), 384);

    public static Item gravitite_helmet = armor("gravitite_helmet", 0);
    public static Item gravitite_chestplate = armor("gravitite_chestplate", 1);
    public static Item gravitite_leggings = armor("gravitite_leggings", 2);
    public static Item gravitite_boots = armor("gravitite_boots", 3);
    public static Item neptune_helmet = armor("neptune_helmet", 0);
    public static Item neptune_chestplate = armor("neptune_chestplate", 1);
    public static Item neptune_leggings = armor("neptune_leggings", 2);
    public static Item neptune_boots = armor("neptune_boots", 3);
    public static Item obsidian_helmet = armor("obsidian_helmet", 0);
    public static Item obsidian_chestplate = armor("obsidian_chestplate", 1);
    public static Item obsidian_leggings = armor("obsidian_leggings", 2);
    public static Item obsidian_boots = armor("obsidian_boots", 3);
    public static Item phoenix_helmet = armor("phoenix_helmet", 0);
    public static Item phoenix_chestplate = armor("phoenix_chestplate", 1);
    public static Item phoenix_leggings = armor("phoenix_leggings", 2);
    public static Item phoenix_boots = armor("phoenix_boots", 3);
    public static Item valkyrie_helmet = armor("valkyrie_helmet", 0);
    public static Item valkyrie_chestplate = armor("valkyrie_chestplate", 1);
    public static Item valkyrie_leggings = armor("valkyrie_leggings", 2);
    public static Item valkyrie_boots = armor("valkyrie_boots", 3);
    public static Item sentry_boots = armor("sentry_boots", 3);

    public static Item golden_ring = accessory("golden_ring", AccessoryType.RING);
    public static Item golden_pendant = accessory("golden_pendant", AccessoryType.PENDANT);
    public static Item golden_gloves = accessory("golden_gloves", AccessoryType.GLOVE);
    public static Item diamond_gloves = accessory("diamond_gloves", AccessoryType.GLOVE);
    public static Item obsidian_gloves = accessory("obsidian_gloves", AccessoryType.GLOVE);
    public static Item phoenix_gloves = accessory("phoenix_gloves", AccessoryType.GLOVE);
    public static Item agility_cape = accessory("agility_cape", AccessoryType.CAPE);
    public static Item swet_cape = accessory("swet_cape", AccessoryType.CAPE);
    public static Item valkyrie_cape = accessory("valkyrie_cape", AccessoryType.CAPE);
    public static Item repulsion_shield = accessory("repulsion_shield", AccessoryType.SHIELD);
    public static Item iron_bubble = accessory("iron_bubble", AccessoryType.MISC);
    public static Item regeneration_stone = accessory("regeneration_stone", AccessoryType.MISC);
    public static Item golden_feather = accessory("golden_feather", AccessoryType.MISC);

    /**
     * Gives a plain Item armor-style durability: the slot (0 helmet to 3 boots) picks a
     * multiplier, which is times 33, so a helmet gets 11 × 33 = 363. Unlike Aether Legacy's armor,
     * it cannot be worn.
     */
    private static Item armor(String name, int slot) {
        return item(name, new Item(), new int[] {11, 16, 15, 13}[slot] * 33);
    }

    private static Item accessory(String name, AccessoryType type) {
        return item(name, new ItemAccessory(type), 0);
    }

    private static Item item(String name, Item item, int maxDamage) {
        item.setRegistryName("aether_legacy:" + name);
        item.func_77655_b(name);
        if (maxDamage > 0) {
            item.func_77625_d(1);
            item.func_77656_e(maxDamage);
        }
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
