// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.common.registry;

import com.gildedgames.the_aether.api.accessories.AetherAccessory;
import com.gildedgames.the_aether.api.enchantments.AetherEnchantment;
import com.gildedgames.the_aether.api.moa.AetherMoaType;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Each registry is built here as a new ForgeRegistry when the class loads, while Forge looks its
 * registries up from its registry manager. Forge's own class also holds no aether_legacy
 * registries, because Aether Legacy creates those for itself.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = make("minecraft", "blocks", Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(new ResourceLocation("minecraft", "items"), Item.class, item -> {
        if (item instanceof ItemBlock) {
            Item.BLOCK_TO_ITEM.put(((ItemBlock) item).func_179223_d(), item);
        }
    });
    public static final IForgeRegistry<Potion> POTIONS = make("minecraft", "potions", Potion.class);
    public static final IForgeRegistry<Biome> BIOMES = make("minecraft", "biomes", Biome.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("minecraft", "soundevents", SoundEvent.class);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("minecraft", "enchantments", Enchantment.class);
    public static final IForgeRegistry<VillagerRegistry.VillagerProfession> VILLAGER_PROFESSIONS = make("minecraft", "villagerprofessions", VillagerRegistry.VillagerProfession.class);
    public static final IForgeRegistry<EntityEntry> ENTITIES = make("minecraft", "entities", EntityEntry.class);
    public static final IForgeRegistry<IRecipe> RECIPES = make("minecraft", "recipes", IRecipe.class);
    // the registries Aether Legacy creates for itself
    public static final IForgeRegistry<AetherAccessory> AETHER_ACCESSORIES = make("aether_legacy", "accessories", AetherAccessory.class);
    public static final IForgeRegistry<AetherEnchantment> AETHER_ENCHANTMENTS = make("aether_legacy", "enchantments", AetherEnchantment.class);
    public static final IForgeRegistry<AetherMoaType> AETHER_MOA_TYPES = make("aether_legacy", "moa_types", AetherMoaType.class);

    private static <V extends net.minecraftforge.registries.IForgeRegistryEntry<V>> IForgeRegistry<V> make(String domain, String path, Class<V> type) {
        return new ForgeRegistry<>(new ResourceLocation(domain, path), type);
    }
}
