// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world;

import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;

public class WorldProviderHell extends WorldProvider {
    public WorldProviderHell() {
        setDimension(-1);
    }

    @Override
    public int getActualHeight() { return 128; }

    @Override
    public Biome getDefaultBiome() { return Biomes.field_76778_j; }
}
