// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    private static final Block AIR_BLOCK = Blocks.field_150350_a;
    public static final Item field_190931_a = reg("air", new Item());
    public static final Item field_151034_e = reg("apple", new ItemFood(4, 0.3F, false));
    public static final ItemBow field_151031_f = reg("bow", new ItemBow());
    public static final ItemArrow field_151032_g = reg("arrow", new ItemArrow());
    /**
     * Bare ItemArrow subclasses, where the game uses ItemSpectralArrow and ItemTippedArrow.
     */
    public static final Item field_185166_h = reg("spectral_arrow", new ItemArrow() {});
    public static final Item field_185167_i = reg("tipped_arrow", new ItemArrow() {});
    public static final Item field_151044_h = reg("coal", new Item().func_77627_a(true));
    public static final Item field_151045_i = reg("diamond", new Item());
    public static final Item field_151042_j = reg("iron_ingot", new Item());
    public static final Item field_151043_k = reg("gold_ingot", new Item());
    public static final Item field_151040_l = reg("iron_sword", new ItemSword(Item.ToolMaterial.IRON));
    public static final Item field_151052_q = reg("stone_sword", new ItemSword(Item.ToolMaterial.STONE));
    public static final Item field_151010_B = reg("golden_sword", new ItemSword(Item.ToolMaterial.GOLD));
    public static final Item field_151011_C = reg("golden_shovel", new ItemSpade(Item.ToolMaterial.GOLD));
    public static final Item field_151005_D = reg("golden_pickaxe", new ItemPickaxe(Item.ToolMaterial.GOLD));
    public static final Item field_151006_E = reg("golden_axe", new ItemAxe(Item.ToolMaterial.GOLD));
    public static final Item field_151013_M = reg("golden_hoe", new ItemHoe(Item.ToolMaterial.GOLD));
    public static final Item field_151007_F = reg("string", new Item());
    public static final Item field_151014_N = reg("wheat_seeds", new Item());
    public static final Item field_151025_P = reg("bread", new ItemFood(5, 0.6F, false));
    public static final ItemArmor field_151024_Q = reg("leather_helmet", new ItemArmor(ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD));
    public static final ItemArmor field_151020_U = reg("chainmail_helmet", new ItemArmor(ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.HEAD));
    public static final ItemArmor field_151023_V = reg("chainmail_chestplate", new ItemArmor(ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.CHEST));
    public static final ItemArmor field_151022_W = reg("chainmail_leggings", new ItemArmor(ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.LEGS));
    public static final ItemArmor field_151029_X = reg("chainmail_boots", new ItemArmor(ArmorMaterial.CHAIN, 1, EntityEquipmentSlot.FEET));
    public static final ItemArmor field_151028_Y = reg("iron_helmet", new ItemArmor(ArmorMaterial.IRON, 2, EntityEquipmentSlot.HEAD));
    public static final ItemArmor field_151169_ag = reg("golden_helmet", new ItemArmor(ArmorMaterial.GOLD, 4, EntityEquipmentSlot.HEAD));
    public static final ItemArmor field_151171_ah = reg("golden_chestplate", new ItemArmor(ArmorMaterial.GOLD, 4, EntityEquipmentSlot.CHEST));
    public static final ItemArmor field_151149_ai = reg("golden_leggings", new ItemArmor(ArmorMaterial.GOLD, 4, EntityEquipmentSlot.LEGS));
    public static final ItemArmor field_151151_aj = reg("golden_boots", new ItemArmor(ArmorMaterial.GOLD, 4, EntityEquipmentSlot.FEET));
    public static final Item field_179570_aq = reg("wooden_door", new ItemDoor(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:wooden_door"))));
    /**
     * A plain Item with stack size 16, where the game uses ItemBucket, which picks up and places
     * fluids.
     */
    public static final Item field_151133_ar = reg("bucket", new Item().func_77625_d(16));
    public static final Item field_151116_aA = reg("leather", new Item());
    public static final Item field_151122_aG = reg("book", new Item());
    public static final Item field_151111_aL = reg("compass", new Item());
    public static final Item field_151113_aN = reg("clock", new Item());
    public static final Item field_151100_aR = reg("dye", new Item().func_77627_a(true));
    public static final ItemShears field_151097_aZ = reg("shears", new ItemShears());
    public static final Item field_151072_bj = reg("blaze_rod", new Item());
    public static final Item field_151074_bl = reg("gold_nugget", new Item());
    public static final Item field_151069_bo = reg("glass_bottle", new Item());
    /**
     * Spider eye carries no poison effect here, unlike the game's.
     */
    public static final Item field_151070_bp = reg("spider_eye", new ItemFood(2, 0.8F, false));
    public static final Item field_151065_br = reg("blaze_powder", new Item());
    public static final Item field_151064_bs = reg("magma_cream", new Item());
    public static final Item field_151166_bC = reg("emerald", new Item());
    public static final Item field_151156_bN = reg("nether_star", new Item());
    public static final Item field_151134_bR = reg("enchanted_book", new Item().func_77625_d(1));
    public static final Item field_185163_cU = reg("beetroot_seeds", new Item());
    public static final Item field_185159_cQ = reg("shield", new ItemShield());
    public static final Item field_191525_da = reg("iron_nugget", new Item());

    static {
        // items True Adventure names only by string (food stack sizes, loot tables, enchanted books)
        reg("poisonous_potato", new ItemFood(2, 0.3F, false));
        // Foods are bare ItemFood here: no hunger or poison chance on rotten flesh, raw meat or
        // poisonous potato, no planting for carrot and potato, and fish has no subtypes.
        reg("rotten_flesh", new ItemFood(4, 0.1F, true));
        reg("carrot", new ItemFood(3, 0.6F, false));
        reg("potato", new ItemFood(1, 0.3F, false));
        reg("baked_potato", new ItemFood(5, 0.6F, false));
        reg("beetroot", new ItemFood(1, 0.6F, false));
        reg("melon", new ItemFood(2, 0.3F, false));
        reg("chicken", new ItemFood(2, 0.3F, true));
        reg("porkchop", new ItemFood(3, 0.3F, true));
        reg("beef", new ItemFood(3, 0.3F, true));
        reg("mutton", new ItemFood(2, 0.3F, true));
        reg("rabbit", new ItemFood(3, 0.3F, true));
        reg("fish", new ItemFood(2, 0.1F, false));
        reg("cooked_chicken", new ItemFood(6, 0.6F, true));
        reg("cooked_porkchop", new ItemFood(8, 0.8F, true));
        reg("cooked_beef", new ItemFood(8, 0.8F, true));
        reg("cooked_mutton", new ItemFood(6, 0.8F, true));
        reg("cooked_rabbit", new ItemFood(5, 0.6F, true));
        reg("cooked_fish", new ItemFood(5, 0.6F, false));
        reg("golden_carrot", new ItemFood(6, 1.2F, false));
        reg("pumpkin_pie", new ItemFood(8, 0.3F, false));
        // Always edible but without the game's ItemAppleGold effects and enchanted subtype.
        reg("golden_apple", new ItemFood(4, 1.2F, false).func_77848_i());
        reg("bone", new Item());
        reg("snowball", new Item().func_77625_d(16));
        for (String disc : new String[]{"13", "cat", "blocks", "chirp", "far", "mall", "mellohi", "stal", "strad", "ward", "11", "wait"}) {
            // Plain Items, where the game uses ItemRecord, which plays in a jukebox.
            reg("record_" + disc, new Item().func_77625_d(1));
        }
        if (AIR_BLOCK != null) Item.BLOCK_TO_ITEM.put(AIR_BLOCK, field_190931_a);
        // Every minecraft block still without an item gets a plain ItemBlock, so fire, lava and
        // water gain items the game never gives them, and blocks the game pairs with special
        // ItemBlock subclasses get plain ones.
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            ResourceLocation name = block.getRegistryName();
            if (name != null && "minecraft".equals(name.func_110624_b()) && !ForgeRegistries.ITEMS.containsKey(name)) {
                ItemBlock item = new ItemBlock(block);
                item.setRegistryName(name);
                ForgeRegistries.ITEMS.register(item);
                Item.BLOCK_TO_ITEM.put(block, item);
            }
        }
    }

    public static void bootstrap() {
    }

    private static <T extends Item> T reg(String name, T item) {
        item.func_77655_b(name).setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
