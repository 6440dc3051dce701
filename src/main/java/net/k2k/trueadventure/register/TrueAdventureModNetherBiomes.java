package net.k2k.trueadventure.register;

import java.util.ArrayList;
import java.util.List;

import git.jbredwards.nether_api.api.event.NetherAPIRegistryEvent;
import net.k2k.trueadventure.world.biome.BiomeGlowingForest;
import net.k2k.trueadventure.world.biome.BiomeInfernoForest;
import net.k2k.trueadventure.world.biome.NetherBiomeBase;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Both biomes are built and listed by static initialisers when this class loads, before any
 * Register event reaches it.
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class TrueAdventureModNetherBiomes {

    // Lista que contiene todos los biomas personalizados que serán registrados.
    public static final List<NetherBiomeBase> BIOME_LIST = new ArrayList<>();

    // Biomas personalizados
    public static NetherBiomeBase INFERNO_FOREST = registerBiome(
            new BiomeInfernoForest(
                    "inferno_forest",
                    (new Biome.BiomeProperties("Inferno Forest"))
                            .func_185410_a(2.0F)    // Temperatura
                            .func_185395_b(0.0F)    // Precipitación (none para nether)
                            .func_185396_a()        // Desactiva la lluvia
                            .func_185402_a(4159204) // Color del agua
            )
    );

    public static NetherBiomeBase GLOWING_FOREST = registerBiome(
            new BiomeGlowingForest(
                    "glowing_forest",
                    (new Biome.BiomeProperties("Glowing Forest"))
                            .func_185410_a(2.0F)    // Temperatura
                            .func_185395_b(0.0F)    // Precipitación (none para nether)
                            .func_185396_a()        // Desactiva la lluvia
                            .func_185402_a(4159204) // Color del agua
            )
    );

    // Método para registrar un bioma personalizado
    private static NetherBiomeBase registerBiome(NetherBiomeBase biomeIn) {
        // BIOME_LIST is declared above the biome fields. Static initialisers run in textual order,
        // so moving it below them would make this add hit a null list.
        BIOME_LIST.add(biomeIn);
        return biomeIn;
    }

    @SubscribeEvent
    public static void registerBiomes(RegistryEvent.Register<Biome> event) {
        for (NetherBiomeBase biomeIn : BIOME_LIST) {
            event.getRegistry().register(biomeIn);

        }

        // Dictionary types are not taken from BIOME_LIST. A new biome needs its own addTypes call
        // here, after it has been registered.
        BiomeDictionary.addTypes(INFERNO_FOREST,
                new BiomeDictionary.Type[]{BiomeDictionary.Type.NETHER, BiomeDictionary.Type.HOT});

        BiomeDictionary.addTypes(GLOWING_FOREST,
                new BiomeDictionary.Type[]{BiomeDictionary.Type.NETHER, BiomeDictionary.Type.HOT});

    }

    // Nether API generates only the biomes handed to it here, each with the same weight, as the
    // fallback provider gives each the same chance.
    @SubscribeEvent
    public static void registerNetherAPIBiomes(NetherAPIRegistryEvent.Nether event) {
        for (NetherBiomeBase biomeIn : BIOME_LIST) {
            event.registry.registerBiome(biomeIn, 10);
        }
    }
}
