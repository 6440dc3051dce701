// Stand-in for FutureMC (not the mod itself): only what True Adventure calls.
package thedarkcolour.futuremc.registry;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class FItems {
    public static final FItems INSTANCE = new FItems();
    private final Item NETHERITE_INGOT = item("netherite_ingot", 0);
    private final Item NETHERITE_SCRAP = item("netherite_scrap", 0);
    /**
     * Unlike FutureMC's netherite armor, these are plain items with only a stack limit of one and
     * a durability, so they cannot be worn.
     */
    private final Item NETHERITE_HELMET = item("netherite_helmet", 407);
    private final Item NETHERITE_CHESTPLATE = item("netherite_chestplate", 592);
    private final Item NETHERITE_LEGGINGS = item("netherite_leggings", 555);
    private final Item NETHERITE_BOOTS = item("netherite_boots", 481);

    private FItems() {
    }

    private static Item item(String name, int maxDamage) {
        Item item = new Item();
        item.setRegistryName("futuremc:" + name);
        item.func_77655_b("futuremc." + name);
        if (maxDamage > 0) {
            item.func_77625_d(1);
            item.func_77656_e(maxDamage);
        }
        ForgeRegistries.ITEMS.register(item);
        return item;
    }

    public Item getNETHERITE_INGOT() {
        return NETHERITE_INGOT;
    }

    public Item getNETHERITE_HELMET() {
        return NETHERITE_HELMET;
    }

    public Item getNETHERITE_CHESTPLATE() {
        return NETHERITE_CHESTPLATE;
    }

    public Item getNETHERITE_LEGGINGS() {
        return NETHERITE_LEGGINGS;
    }

    public Item getNETHERITE_BOOTS() {
        return NETHERITE_BOOTS;
    }
}
