/*
 * Registers the mod with Forge and spreads its setup across Forge's loading events. preInit reads
 * the config, registers tile entities, registers the one client-bound message and then calls the
 * proxy. init calls the proxy first, then registers structures, spawn logic, recipes, GUIs,
 * paintings, ore dictionary entries, vanilla changes and the world generators. postInit applies
 * food stack changes and adds the futuremc and aether_legacy compat hooks, each only when that mod
 * is loaded. At server start, a custom Nether provider is set up only when nether_api is absent.
 */
package net.k2k.trueadventure;

import com.gildedgames.the_aether.blocks.BlocksAether;

import net.k2k.trueadventure.compat.AetherPlantCompat;
import net.k2k.trueadventure.compat.AetherSpawnCompat;
import net.k2k.trueadventure.compat.BeeTargetsHandler;
import net.k2k.trueadventure.compat.ComposterRecipesHandler;
import net.k2k.trueadventure.compat.SmithingRecipesHandler;
import net.k2k.trueadventure.compat.StonecutterRecipesHandler;
import net.k2k.trueadventure.compat.TrueAdventureBlastFurnaceRecipes;
import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.item.crafting.TrueAdventureFurnaceRecipes;
import net.k2k.trueadventure.network.MessageVillagerCareer;
import net.k2k.trueadventure.proxy.IProxy;
import net.k2k.trueadventure.register.PaintingsRegistryHandler;
import net.k2k.trueadventure.register.TrueAdventureModAetherBiomes;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.register.TrueAdventureModEntities;
import net.k2k.trueadventure.register.TrueAdventureModGui;
import net.k2k.trueadventure.register.TrueAdventureModTileEntities;
import net.k2k.trueadventure.register.TrueAdventureOreDictionary;
import net.k2k.trueadventure.util.FoodStackManager;
import net.k2k.trueadventure.util.NetherForgeRecipes;
import net.k2k.trueadventure.util.VanillaMaterialModifier;
import net.k2k.trueadventure.world.CustomAetherOreGen;
import net.k2k.trueadventure.world.CustomMossPatchGen;
import net.k2k.trueadventure.world.CustomNetherOreGen;
import net.k2k.trueadventure.world.CustomNetherPlantGen;
import net.k2k.trueadventure.world.CustomOverworldOreGen;
import net.k2k.trueadventure.world.CustomOverworldPlantGen;
import net.k2k.trueadventure.world.dimension.DimensionProviderTrueAdventureNether;
import net.k2k.trueadventure.world.gen.WorldGenAppleTrees;
import net.k2k.trueadventure.world.gen.WorldGenWillowTrees;
import net.k2k.trueadventure.world.structure.NetherStructureHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = TrueAdventureMod.MODID, name = TrueAdventureMod.MODNAME, version = TrueAdventureMod.VERSION, dependencies = TrueAdventureMod.DEPENDENCIES)
public class TrueAdventureMod {

    /**
     * Forge fills PROXY with an instance of CLIENT_PROXY or SERVER_PROXY, depending on the side,
     * before these event handlers run, so both strings must name classes that implement IProxy.
     */
    @SidedProxy(clientSide = TrueAdventureMod.CLIENT_PROXY, serverSide = TrueAdventureMod.SERVER_PROXY)
    public static IProxy PROXY;
    public static final String MODID = "true_adventure";
    public static final String MODNAME = "True Adventure";
    public static final String VERSION = "0.5.11";
    /**
     * Each required-after entry makes Forge refuse to start without that mod and load this one
     * after it.
     */
    public static final String DEPENDENCIES = "required-after:aether_legacy; required-after:futuremc; required-after:mixinbooter; required-after:nether_api;";
    @Mod.Instance(MODID)
    public static TrueAdventureMod instance;
    public static final String CLIENT_PROXY = "net.k2k.trueadventure.proxy.ClientProxy";
    public static final String SERVER_PROXY = "net.k2k.trueadventure.proxy.CommonProxy";
    /**
     * One network channel keyed by MODID. It is created when the class loads, so it already exists
     * when preInit registers messages on it.
     */
    public static final SimpleNetworkWrapper PACKET_HANDLER = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        ModConfig.init(event);
        TrueAdventureModTileEntities.register();
        // Message ids count up from 0 in registration order. Both sides must register the same
        // messages in the same order so the ids match, so a new message goes after this one using
        // packetId++.
        int packetId = 0;
        // The handler is registered for Side.CLIENT, so this message travels from server to
        // client.
        PACKET_HANDLER.registerMessage(MessageVillagerCareer.Handler.class, MessageVillagerCareer.class, packetId++, Side.CLIENT);
        PROXY.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        PROXY.init(event);
        NetherStructureHandler.registerStructures();
        TrueAdventureModEntities.initSpawnLogic();
        TrueAdventureFurnaceRecipes.register();
        //modded furnace recipes
        TrueAdventureBlastFurnaceRecipes.register();
        NetherForgeRecipes.init();
        TrueAdventureModGui.init();
        PaintingsRegistryHandler.initRegistries();
        TrueAdventureOreDictionary.registerOres();
        VanillaMaterialModifier.modifyVanilla();
        // The second argument is the generation weight, and Forge runs lower weights first: ores
        // (0), then plants (1), then moss patches (2), then trees (3).
        GameRegistry.registerWorldGenerator(new CustomOverworldOreGen(), 0);
        GameRegistry.registerWorldGenerator(new CustomNetherOreGen(), 0);
        GameRegistry.registerWorldGenerator(new CustomAetherOreGen(), 0);
        CustomOverworldPlantGen overworldPlantGen = new CustomOverworldPlantGen();
        // The static setup runs before the generator is registered, so it has finished before
        // Forge can call the generator.
        CustomOverworldPlantGen.setup();
        GameRegistry.registerWorldGenerator(overworldPlantGen, 1);
        CustomNetherPlantGen netherPlantGen = new CustomNetherPlantGen();
        CustomNetherPlantGen.setup();
        GameRegistry.registerWorldGenerator(netherPlantGen, 1);
        GameRegistry.registerWorldGenerator(new CustomMossPatchGen(), 2);
        GameRegistry.registerWorldGenerator(new WorldGenAppleTrees(), 3);
        GameRegistry.registerWorldGenerator(new WorldGenWillowTrees(), 3);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        PROXY.postInit(event);
        FoodStackManager.modifyFoodStacks();
        // The smithing, stonecutter, composter and bee hooks are touched only when futuremc is
        // present.
        if (Loader.isModLoaded("futuremc")) {
            SmithingRecipesHandler.registerRecipes();
            StonecutterRecipesHandler.registerRecipes();
            ComposterRecipesHandler.registerRecipes();
            BeeTargetsHandler.expand();
        }
        if (Loader.isModLoaded("aether_legacy")) {
            TrueAdventureModAetherBiomes.injectIntoAether();
            // The two block lists differ: registerSoil gets moss_block but not snowy_aether_grass,
            // and registerViableBlock gets snowy_aether_grass but not moss_block.
            AetherPlantCompat.registerSoil(BlocksAether.enchanted_aether_grass, TrueAdventureModBlocks.moss_block, TrueAdventureModBlocks.golden_aether_grass);
            AetherSpawnCompat.registerViableBlock(BlocksAether.enchanted_aether_grass, TrueAdventureModBlocks.golden_aether_grass, TrueAdventureModBlocks.snowy_aether_grass);
        }
    }

    @Mod.EventHandler
    public void onFMLServerStarting(FMLServerStartingEvent event) {
        // When nether_api is not loaded, the mod's own Nether provider is set up on each server
        // start instead.
        if (!Loader.isModLoaded("nether_api")) {
            DimensionProviderTrueAdventureNether.init();
        }
    }
}
