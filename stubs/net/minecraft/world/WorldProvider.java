// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world;

import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;

public abstract class WorldProvider {
    protected World field_76579_a;
    protected BiomeProvider field_76578_c;
    private int dimension;

    public static WorldProvider forDimension(int dimension) {
        if (dimension == -1) return new WorldProviderHell();
        WorldProvider p = new WorldProvider() {};
        p.setDimension(dimension);
        return p;
    }

    public final void func_76558_a(World world) {
        this.field_76579_a = world;
        func_76572_b();
    }

    /**
     * Leaves the biome provider null, unlike vanilla, which builds one from the world type.
     */
    protected void func_76572_b() {}

    public BiomeProvider func_177499_m() { return field_76578_c; }

    public int getDimension() { return dimension; }

    public void setDimension(int dimension) { this.dimension = dimension; }

    public int getActualHeight() { return 256; }

    public Biome getDefaultBiome() { return dimension == 1 ? Biomes.field_76779_k : Biomes.field_76772_c; }
}
