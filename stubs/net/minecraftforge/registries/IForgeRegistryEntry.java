// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    Class<V> getRegistryType();

    public static abstract class Impl<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final V setRegistryName(String name) {
            if (registryName != null) {
                throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
            }
            // Unlike Forge, this stub does not lowercase the mod id and has no minecraft fallback,
            // and a differing prefix draws no warning.
            registryName = name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId(), name);
            return (V) this;
        }

        public final V setRegistryName(String modID, String name) {
            return setRegistryName(modID + ":" + name);
        }

        public final V setRegistryName(ResourceLocation name) {
            return setRegistryName(name.toString());
        }

        public final ResourceLocation getRegistryName() {
            return registryName;
        }

        @SuppressWarnings("unchecked")
        public final Class<V> getRegistryType() {
            Class<?> c = getClass();
            // Forge returns the raw type of V; this stub returns the class directly below Impl.
            while (c.getSuperclass() != Impl.class) {
                c = c.getSuperclass();
            }
            return (Class<V>) c;
        }
    }
}
