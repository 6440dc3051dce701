/*
 * Creates four Aether-style biomes as static constants, registers them with Forge and tags them in
 * the BiomeDictionary, and separately adds them with spawn weights to the Aether's biome provider.
 * The biomes are built during class initialization and collected into AETHER_BIOME_LIST, which
 * registerBiomes walks when the biome registry event fires. injectIntoAether is a separate step
 * that has to be called explicitly.
 */
package net.k2k.trueadventure.register;

import com.gildedgames.the_aether.world.AetherBiomeProvider;
import com.gildedgames.the_aether.world.biome.BiomeStorage;

import java.util.ArrayList;
import java.util.List;

import net.k2k.trueadventure.world.biome.BiomeCherryBlossomGrove;
import net.k2k.trueadventure.world.biome.BiomeColdHighlands;
import net.k2k.trueadventure.world.biome.BiomeCrystalTaiga;
import net.k2k.trueadventure.world.biome.BiomeGoldenForest;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class TrueAdventureModAetherBiomes {

    /**
     * This list must be declared above the biome constants. Static fields initialize in source
     * order, so the list has to exist before the first registerBiome call adds to it.
     */
    public static final List<Biome> AETHER_BIOME_LIST = new ArrayList<>();

    public static final Biome CHERRY_BLOSSOM_GROVE = registerBiome(new BiomeCherryBlossomGrove());
    public static final Biome CRYSTAL_TAIGA = registerBiome(new BiomeCrystalTaiga());
    public static final Biome COLD_HIGHLANDS = registerBiome(new BiomeColdHighlands());
    public static final Biome GOLDEN_FOREST = registerBiome(new BiomeGoldenForest());

    private static Biome registerBiome(Biome biomeIn) {
        AETHER_BIOME_LIST.add(biomeIn);
        return biomeIn;
    }

    @SubscribeEvent
    public static void registerBiomes(RegistryEvent.Register<Biome> event) {
        for (Biome biome : AETHER_BIOME_LIST) {
            event.getRegistry().register(biome);
        }

        // Tags are added after registration. All four biomes share VOID, MAGICAL and COLD, and
        // they differ only in FOREST and SNOWY.
        BiomeDictionary.addTypes(CHERRY_BLOSSOM_GROVE, BiomeDictionary.Type.VOID, BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.COLD);
        BiomeDictionary.addTypes(CRYSTAL_TAIGA, BiomeDictionary.Type.VOID, BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.COLD, BiomeDictionary.Type.FOREST);
        BiomeDictionary.addTypes(COLD_HIGHLANDS, BiomeDictionary.Type.VOID, BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.COLD, BiomeDictionary.Type.SNOWY, BiomeDictionary.Type.FOREST);
        BiomeDictionary.addTypes(GOLDEN_FOREST, BiomeDictionary.Type.VOID, BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.COLD, BiomeDictionary.Type.FOREST);
    }

    public static void injectIntoAether() {
        try {
            // Each biome is both allowed in the Aether provider and given a weight in
            // BiomeStorage. Between themselves, cherry blossom grove at 40 is weighted four times
            // golden forest at 10.
            AetherBiomeProvider.allowedBiomes.add(CHERRY_BLOSSOM_GROVE);
            BiomeStorage.addBiome(CHERRY_BLOSSOM_GROVE, 40); // Weight

            AetherBiomeProvider.allowedBiomes.add(CRYSTAL_TAIGA);
            BiomeStorage.addBiome(CRYSTAL_TAIGA, 30); // Weight

            AetherBiomeProvider.allowedBiomes.add(COLD_HIGHLANDS);
            BiomeStorage.addBiome(COLD_HIGHLANDS, 20); // Weight

            AetherBiomeProvider.allowedBiomes.add(GOLDEN_FOREST);
            BiomeStorage.addBiome(GOLDEN_FOREST, 10); // Weight

            System.out.println("True Adventure: Custom Aether biomes have been successfully integrated into the generation");
        } catch (Throwable e) {
            System.err.println("True Adventure: Failed to integrate custom biomes into Aether");
            e.printStackTrace();
        }
    }
}
