/*
 * Shared setup for the mod's tests. boot loads the mod for one side into its own game directory.
 * The lookups that follow find blocks and items under the mod's namespace in the Forge registries,
 * so boot must run first. The world, player and dropped helpers build the objects the block tests
 * act on and read back what fell out.
 */
package net.k2k.trueadventure;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Boots True Adventure once per JVM through the stand-in FML loader, as the host does. Every test
 * class runs in its own JVM, so each boots the side it asks for. The mod's objects are then looked
 * up by their true_adventure names, and jobs run on worlds and players built from the stand-ins.
 */
public final class ModFixture {

    /**
     * The side already loaded, or null before the first boot. Only one load per JVM is allowed, so
     * a later boot of the other side fails.
     */
    private static Side booted;

    private ModFixture() {
    }

    /**
     * synchronized so that two calls cannot both see booted as null and load twice.
     */
    public static synchronized void boot(Side side) throws Exception {
        if (booted == null) {
            File gameDir = gameDir(side);
            // A config left by an earlier run would be read instead of written.
            Files.deleteIfExists(configFile(side).toPath());
            Loader.instance().loadMod(TrueAdventureMod.class, side, gameDir);
            booted = side;
        } else if (booted != side) {
            // A second side in the same JVM is refused instead of quietly reusing the first side's
            // state.
            throw new IllegalStateException("The mod is already loaded on the " + booted + " side");
        }
    }

    public static File configFile(Side side) {
        // StartTest reads the config back from this path, so it must match where the mod writes
        // its config under gameDir.
        return new File(gameDir(side), "config/true_adventure.cfg");
    }

    private static File gameDir(Side side) {
        // Relative to the working directory, e.g. target/test-game/server for Side.SERVER.
        return new File("target/test-game/" + side.name().toLowerCase());
    }

    public static ResourceLocation name(String path) {
        return new ResourceLocation(TrueAdventureMod.MODID, path);
    }

    public static Block block(String path) {
        // Finds the mod's blocks only after boot has loaded the mod.
        return ForgeRegistries.BLOCKS.getValue(name(path));
    }

    public static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(name(path));
    }

    /** A server world of the given dimension (0 overworld, -1 Nether). */
    public static WorldServer world(int dimension) {
        return new WorldServer(dimension);
    }

    public static EntityPlayerMP player(World world) {
        return new EntityPlayerMP(world, "Steve");
    }

    /** The stacks of the item entities lying in the world, in the order they joined it. */
    public static List<ItemStack> dropped(World world) {
        // field_72996_f is read as the world's entity list; other entities are skipped, and each
        // EntityItem gives its stack.
        return world.field_72996_f.stream().filter(e -> e instanceof EntityItem)
                .map(e -> ((EntityItem) e).func_92059_d()).collect(Collectors.toList());
    }
}
