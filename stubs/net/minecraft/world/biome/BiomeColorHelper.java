// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BiomeColorHelper {
    public static int func_180286_a(IBlockAccess world, BlockPos pos) {
        // Vanilla blends a 3x3 area; this reads one biome.
        return world.func_180494_b(pos).func_180627_b(pos);
    }
}
