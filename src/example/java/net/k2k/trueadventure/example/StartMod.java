/*
 * Loads TrueAdventureMod through Loader on a chosen side and game directory, then prints
 * everything the mod placed in the shared registries. main drives the whole run, and the two print
 * overloads narrow each key set to names that pass own, sort it and print one line per registry.
 */
package net.k2k.trueadventure.example;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.k2k.trueadventure.TrueAdventureMod;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Starts True Adventure the way the host does, through the stand-in FML loader, on the side named
 * by the first argument (server or client), then prints what the mod registered.
 */
public class StartMod {

    public static void main(String[] args) throws Exception {
        // The game brings its own log4j setup; here the API's simple logger stands in for it.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        // Only a first argument equal to client, in any letter case, picks Side.CLIENT; no
        // argument or any other word, such as Server or foo, gives Side.SERVER.
        Side side = args.length > 0 && args[0].equalsIgnoreCase("client") ? Side.CLIENT : Side.SERVER;
        // A second argument names the game directory; without it the side picks one, such as
        // target/run-server on the server side.
        File gameDir = new File(args.length > 1 ? args[1] : "target/run-" + side.name().toLowerCase());
        Loader.instance().loadMod(TrueAdventureMod.class, side, gameDir);

        System.out.println("True Adventure loaded on the " + side + " side; config in " + new File(gameDir, "config"));
        print("blocks", ForgeRegistries.BLOCKS);
        print("items", ForgeRegistries.ITEMS);
        print("entities", ForgeRegistries.ENTITIES);
        print("sounds", ForgeRegistries.SOUND_EVENTS);
        print("biomes", ForgeRegistries.BIOMES);
        // Tile entity keys come as a plain set rather than an IForgeRegistry, so they get the same
        // filter and sort and go straight to the list overload.
        print("tile entities", TileEntity.getKeys().stream().filter(StartMod::own).sorted().collect(Collectors.toList()));
        System.out.println("world generators:");
        for (IWorldGenerator generator : GameRegistry.getWorldGenerators()) {
            // Generators are not filtered by own, so those of every mod appear, in the order
            // getWorldGenerators returns them.
            System.out.println("  weight " + GameRegistry.getWorldGeneratorWeight(generator) + ": " + generator.getClass().getName());
        }
        for (Map.Entry<String, SimpleNetworkWrapper> channel : NetworkRegistry.INSTANCE.getChannels().entrySet()) {
            System.out.println("messages on channel " + channel.getKey() + ":");
            channel.getValue().getMessageTypes().forEach((id, type) -> System.out.println("  " + id + ": " + type.getName()));
        }
        System.out.println("GUI handlers:");
        NetworkRegistry.INSTANCE.getGuiHandlers().forEach((mod, handler) -> System.out.println("  " + mod + ": " + handler.getClass().getName()));
    }

    private static void print(String title, IForgeRegistry<?> registry) {
        print(title, registry.getKeys().stream().filter(StartMod::own).sorted().collect(Collectors.toList()));
    }

    /**
     * Prints the title, the count and the comma-joined names, as in items (2): x, y; an empty list
     * prints items (0): with nothing after the colon.
     */
    private static void print(String title, List<ResourceLocation> names) {
        System.out.println(title + " (" + names.size() + "): " + names.stream().map(ResourceLocation::toString).collect(Collectors.joining(", ")));
    }

    private static boolean own(ResourceLocation name) {
        return name.func_110624_b().equals(TrueAdventureMod.MODID);
    }
}
