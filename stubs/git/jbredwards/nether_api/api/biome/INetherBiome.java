// Stand-in for Nether API (not the mod itself): only what True Adventure calls.
package git.jbredwards.nether_api.api.biome;

import git.jbredwards.nether_api.api.world.INetherAPIChunkGenerator;
import javax.annotation.Nonnull;
import net.minecraft.world.chunk.ChunkPrimer;

public interface INetherBiome {
    void buildSurface(@Nonnull INetherAPIChunkGenerator chunkGenerator, int chunkX, int chunkZ, @Nonnull ChunkPrimer primer,
                      int x, int z, double[] soulSandNoise, double[] gravelNoise, double[] depthBuffer, double terrainNoise);
}
