// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.DimensionType;

public class DimensionManager {
    private static final Map<Integer, DimensionType> dimensions = new HashMap<>();

    /**
     * A second registration replaces the first silently, where Forge throws.
     */
    public static void registerDimension(int id, DimensionType type) { dimensions.put(id, type); }

    public static void unregisterDimension(int id) { dimensions.remove(id); }

    public static DimensionType getProviderType(int id) { return dimensions.get(id); }
}
