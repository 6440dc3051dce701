// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.biome;

import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;

public class BiomeProvider {
    /**
     * Same biome everywhere; vanilla uses layered generation.
     */
    public Biome func_180631_a(BlockPos pos) { return Biomes.field_76772_c; }

    public Biome[] func_76931_a(Biome[] listToReuse, int x, int z, int width, int length, boolean cacheFlag) {
        Biome[] out = listToReuse == null || listToReuse.length < width * length ? new Biome[width * length] : listToReuse;
        for (int i = 0; i < width * length; i++) out[i] = func_180631_a(new BlockPos(x + i % width, 0, z + i / width));
        return out;
    }
}
