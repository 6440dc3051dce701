// Stand-in for Nether API (not the mod itself): only what True Adventure calls.
package git.jbredwards.nether_api.api.registry;

import javax.annotation.Nonnull;
import net.minecraft.world.biome.Biome;

public interface INetherAPIRegistry {
    void registerBiome(@Nonnull Biome biome, int weight);
}
