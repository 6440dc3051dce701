/*
 * Checks, after a server-side boot, the registrations the mod makes at start: its network channel
 * and message, world generators, kinds of item, Aether and Nether biomes, entity network ids and
 * spawns, ore names, paintings, GUI ids and mixin config. Each test reads global registries that
 * the boot filled, so most counts keep only entries whose namespace is the mod id, leaving vanilla
 * and other mods out. The helpers at the end do that filtering for items and registry keys, and
 * flatten biome spawn lists to strings for comparison.
 */
package net.k2k.trueadventure.core;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.ModFixture.item;
import static net.k2k.trueadventure.ModFixture.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.api.accessories.AccessoryType;
import com.gildedgames.the_aether.items.accessories.ItemAccessory;
import com.gildedgames.the_aether.world.AetherBiomeProvider;
import com.gildedgames.the_aether.world.biome.BiomeStorage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.TrueAdventureMod;
import net.k2k.trueadventure.entity.EntityDrowned;
import net.k2k.trueadventure.entity.EntityFrog;
import net.k2k.trueadventure.entity.EntityImp;
import net.k2k.trueadventure.network.MessageVillagerCareer;
import net.k2k.trueadventure.register.TrueAdventureModAetherBiomes;
import net.k2k.trueadventure.register.TrueAdventureModNetherBiomes;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemSlab;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistry;

/** What the start sets up beyond StartTest: channel, generators, kinds of item, Aether and Nether content, entity ids and spawns, ore names, paintings, GUI ids, mixin config. */
public class RegistrationTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void opensItsChannelWithTheCareerMessageAndRegistersTenGeneratorsByWeight() {
        // The channel is looked up by mod id and must be the very instance the mod keeps as
        // PACKET_HANDLER.
        SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.getChannels().get(TrueAdventureMod.MODID);
        assertSame(TrueAdventureMod.PACKET_HANDLER, channel);
        // Exactly one message type is registered, under discriminator 0.
        assertEquals(Collections.singletonMap(0, MessageVillagerCareer.class), channel.getMessageTypes());
        // The handler sits on the client side, the receiving end of the career message.
        assertEquals(MessageVillagerCareer.Handler.class, channel.getHandlers(Side.CLIENT).get(0).getClass());
        // These are the weights of every registered generator in registration order: ten
        // generators in all. Adding a generator or changing a weight changes this list.
        assertEquals(Arrays.asList(0, 0, 0, 1, 1, 2, 3, 3, 10, 10), GameRegistry.getWorldGenerators().stream()
                .map(GameRegistry::getWorldGeneratorWeight).collect(Collectors.toList()));
    }

    @Test
    public void givesSlabsDoorsArmourAndAccessoriesTheirKindOfItem() {
        // Only mod-namespaced items are counted, and subclasses of each kind count too, since
        // isInstance is used.
        assertEquals(17, ownItems(ItemSlab.class));
        assertEquals(6, ownItems(ItemDoor.class));
        assertEquals(20, ownItems(ItemArmor.class));
        assertEquals(17, ownItems(ItemAccessory.class));
        assertTrue(item("willow_slab") instanceof ItemSlab);
        // The double slab has a block but no item of its own.
        assertTrue(block("willow_slab_double") != null && item("willow_slab_double") == null);
        assertTrue(item("door_willow") instanceof ItemDoor);
        // The accessory registry must hold seventeen mod entries, the same number as the
        // ItemAccessory items counted above.
        assertEquals(17, own(ForgeRegistries.AETHER_ACCESSORIES).size());
        assertEquals(AccessoryType.GLOVE, ForgeRegistries.AETHER_ACCESSORIES.getValue(name("netherite_gloves")).getAccessoryType());
        // own() sorts the paths, so this order is alphabetical, not the order of registration.
        assertEquals(Arrays.asList("green", "pink", "purple"), own(ForgeRegistries.AETHER_MOA_TYPES));
    }

    @Test
    public void tagsItsBiomesAndHandsTheSkyOnesToTheAether() {
        List<Biome> sky = Arrays.asList(TrueAdventureModAetherBiomes.CHERRY_BLOSSOM_GROVE, TrueAdventureModAetherBiomes.CRYSTAL_TAIGA,
                TrueAdventureModAetherBiomes.COLD_HIGHLANDS, TrueAdventureModAetherBiomes.GOLDEN_FOREST);
        // The four sky biomes must be in the Aether's allowed list and carry the weights 40, 30,
        // 20 and 10 in BiomeStorage, in the order listed.
        assertTrue(AetherBiomeProvider.allowedBiomes.containsAll(sky));
        assertEquals(Arrays.asList(40, 30, 20, 10), sky.stream().map(BiomeStorage.biomes::get).collect(Collectors.toList()));
        assertTrue(BiomeDictionary.hasType(TrueAdventureModAetherBiomes.CRYSTAL_TAIGA, BiomeDictionary.Type.FOREST));
        // Every biome in the mod's Nether list must carry the NETHER dictionary type, and there
        // are two of them.
        assertTrue(BiomeDictionary.getBiomes(BiomeDictionary.Type.NETHER).containsAll(TrueAdventureModNetherBiomes.BIOME_LIST));
        assertEquals(2, TrueAdventureModNetherBiomes.BIOME_LIST.size());
    }

    @Test
    public void numbersItsEntitiesInOrderAndAddsTheirSpawns() {
        // The registry's values are copied into a new list, so removeIf filters the copy and not
        // the registry.
        List<EntityEntry> entries = new ArrayList<>(ForgeRegistries.ENTITIES.getValuesCollection());
        entries.removeIf(e -> !e.getRegistryName().func_110624_b().equals(TrueAdventureMod.MODID));
        // The ids are compared as sets: the mod's entities must cover exactly 0 to 37, so
        // numbering starts at 0 and leaves no gaps.
        assertEquals(IntStream.range(0, 38).boxed().collect(Collectors.toSet()),
                entries.stream().map(EntityEntry::getNetworkId).collect(Collectors.toSet()));
        // Registration order sets the ids: demon_imp is 14, and zombie_archer_arrow is the last,
        // at 37.
        assertEquals(14, ForgeRegistries.ENTITIES.getValue(name("demon_imp")).getNetworkId());
        assertEquals(37, ForgeRegistries.ENTITIES.getValue(name("zombie_archer_arrow")).getNetworkId());
        assertTrue(spawns(Biomes.field_76787_r, EnumCreatureType.MONSTER).contains(EntityDrowned.class + " 8 1 2"));
        assertTrue(spawns(Biomes.field_76780_h, EnumCreatureType.CREATURE).contains(EntityFrog.class + " 8 1 3"));
        assertTrue(spawns(Biomes.field_76778_j, EnumCreatureType.MONSTER).contains(EntityImp.class + " 12 1 3"));
    }

    @Test
    public void namesItsOresAndAddsSeventeenPaintings() {
        // Stacks are counted across all ore names, so an item filed under two names counts twice
        // toward the 78.
        int entries = 0;
        for (String ore : OreDictionary.getOreNames()) {
            entries += OreDictionary.getOres(ore).stream().filter(s -> s.func_77973_b().getRegistryName().func_110624_b().equals(TrueAdventureMod.MODID)).count();
        }
        assertEquals(78, entries);
        // oreRuby lists the overworld ore first, then the Nether one.
        assertEquals(Arrays.asList(item("ruby_ore"), item("nether_ruby_ore")),
                OreDictionary.getOres("oreRuby").stream().map(ItemStack::func_77973_b).collect(Collectors.toList()));
        EntityPainting.EnumArt[] arts = EntityPainting.EnumArt.values();
        // The test expects 17 art values in all and reads the mod's "gothic" at index 16, the
        // last.
        assertEquals(17, arts.length);
        EntityPainting.EnumArt gothic = arts[16];
        // Compared in order: title, width 64, height 64, and texture offsets 192 and 192.
        assertEquals(Arrays.asList("gothic", 64, 64, 192, 192),
                Arrays.asList(gothic.field_75702_A, gothic.field_75703_B, gothic.field_75704_C, gothic.field_75699_D, gothic.field_75700_E));
    }

    @Test
    public void guiOneIsTheCrateAndGuiTwoTheHeldBundle() {
        World world = ModFixture.world(0);
        EntityPlayer player = ModFixture.player(world);
        BlockPos pos = new BlockPos(1, 64, 1);
        // The crate is placed first, so GUI id 1 has a crate to open at (1, 64, 1).
        world.func_175656_a(pos, block("crate").func_176223_P());
        Object crate = NetworkRegistry.INSTANCE.getServerGuiElement(TrueAdventureMod.instance, 1, player, world, 1, 64, 1);
        assertEquals(45, ((Container) crate).field_75151_b.size());
        // No bundle in either hand, or an id the mod does not use, opens nothing.
        assertNull(NetworkRegistry.INSTANCE.getServerGuiElement(TrueAdventureMod.instance, 2, player, world, 1, 64, 1));
        assertNull(NetworkRegistry.INSTANCE.getServerGuiElement(TrueAdventureMod.instance, 3, player, world, 1, 64, 1));
        // With a bundle in the main hand, id 2 now opens a chest container at the same coordinates
        // that gave null above.
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(item("bundle")));
        assertTrue(NetworkRegistry.INSTANCE.getServerGuiElement(TrueAdventureMod.instance, 2, player, world, 1, 64, 1) instanceof ContainerChest);
    }

    @Test
    public void theMixinLoaderNamesAConfigListingSevenMixins() throws Exception {
        // The loader must report exactly one mixin config, under this resource name.
        assertEquals(Collections.singletonList("mixins.true_adventure.json"), Loader.instance().getMixinConfigs());
        JsonObject config;
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/mixins.true_adventure.json"), StandardCharsets.UTF_8)) {
            config = new JsonParser().parse(in).getAsJsonObject();
        }
        // A TreeSet drops duplicates, so a mixin listed in both arrays counts once toward the
        // seven.
        Set<String> mixins = new TreeSet<>();
        // Both the common "mixins" array and the "client" array are read. Class.forName throws if
        // a listed name does not resolve under the config's package, which fails the test.
        for (String side : new String[] {"mixins", "client"}) {
            for (JsonElement e : (JsonArray) config.get(side)) {
                mixins.add(Class.forName(config.get("package").getAsString() + "." + e.getAsString()).getName());
            }
        }
        assertEquals(7, mixins.size());
        assertTrue(mixins.contains("net.k2k.trueadventure.mixin.MixinBlockAetherLeaves"));
    }

    /**
     * Counts mod-namespaced items that are instances of kind, subclasses included.
     */
    private static long ownItems(Class<? extends Item> kind) {
        return ForgeRegistries.ITEMS.getValuesCollection().stream()
                .filter(i -> kind.isInstance(i) && i.getRegistryName().func_110624_b().equals(TrueAdventureMod.MODID)).count();
    }

    /**
     * Returns the paths of the registry's mod-namespaced keys, sorted alphabetically.
     */
    private static List<String> own(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(k -> k.func_110624_b().equals(TrueAdventureMod.MODID))
                .map(ResourceLocation::func_110623_a).sorted().collect(Collectors.toList());
    }

    /**
     * Renders each spawn entry as its class, weight, minimum group size and maximum group size,
     * separated by spaces, so tests can match whole entries by string.
     */
    private static List<String> spawns(Biome biome, EnumCreatureType type) {
        return biome.func_76747_a(type).stream().map(e -> e.field_76300_b + " " + e.field_76292_a + " " + e.field_76301_c + " " + e.field_76299_d)
                .collect(Collectors.toList());
    }
}
