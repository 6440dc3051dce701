// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world;

import git.jbredwards.nether_api.mod.common.world.NetherBiomeProvider;
import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;

public class WorldProviderHell extends WorldProvider {
    public WorldProviderHell() {
        setDimension(-1);
    }

    // Nether API (stood in here) gives the Nether its biomes.
    @Override
    protected void func_76572_b() {
        field_76578_c = new NetherBiomeProvider(field_76579_a.func_72905_C());
    }

    @Override
    public int getActualHeight() { return 128; }

    @Override
    public Biome getDefaultBiome() { return Biomes.field_76778_j; }
}
