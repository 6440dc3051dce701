// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.common.network;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();
    private final Map<String, IGuiHandler> guiHandlers = new LinkedHashMap<>();

    public synchronized SimpleNetworkWrapper newSimpleChannel(String name) {
        if (channels.containsKey(name)) {
            throw new RuntimeException("Channel " + name + " already registered");
        }
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.put(name, channel);
        return channel;
    }

    public synchronized Map<String, SimpleNetworkWrapper> getChannels() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(channels));
    }

    public synchronized void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(modId(mod), handler);
    }

    public synchronized IGuiHandler getGuiHandler(String modid) {
        return guiHandlers.get(modid);
    }

    public synchronized Map<String, IGuiHandler> getGuiHandlers() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(guiHandlers));
    }

    public Object getServerGuiElement(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
        IGuiHandler handler = getGuiHandler(modId(mod));
        return handler == null ? null : handler.getServerGuiElement(id, player, world, x, y, z);
    }

    public Object getClientGuiElement(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
        IGuiHandler handler = getGuiHandler(modId(mod));
        return handler == null ? null : handler.getClientGuiElement(id, player, world, x, y, z);
    }

    /**
     * Forge has no lookup across all handlers, since its GUI requests always name the owning mod
     * and only that mod's handler is asked.
     */
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        for (IGuiHandler handler : getGuiHandlers().values()) {
            Object element = handler.getServerGuiElement(id, player, world, x, y, z);
            if (element != null) {
                return element;
            }
        }
        return null;
    }

    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        for (IGuiHandler handler : getGuiHandlers().values()) {
            Object element = handler.getClientGuiElement(id, player, world, x, y, z);
            if (element != null) {
                return element;
            }
        }
        return null;
    }

    private static String modId(Object mod) {
        if (mod instanceof String) {
            return (String) mod;
        }
        Mod ann = mod == null ? null : mod.getClass().getAnnotation(Mod.class);
        if (ann == null) {
            throw new IllegalArgumentException("Not a mod object: " + mod);
        }
        return ann.modid();
    }
}
