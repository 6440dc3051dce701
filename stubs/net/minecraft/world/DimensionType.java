// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world;

public class DimensionType {
    private final Class<? extends WorldProvider> providerClass;

    private DimensionType(Class<? extends WorldProvider> providerClass) {
        this.providerClass = providerClass;
    }

    /**
     * Only the provider class is kept, while Forge's register stores the name, suffix, id and
     * keepLoaded in a new enum constant.
     */
    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        return new DimensionType(provider);
    }

    public WorldProvider func_186070_d() {
        try {
            return providerClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new Error("Could not create new dimension", e);
        }
    }
}
