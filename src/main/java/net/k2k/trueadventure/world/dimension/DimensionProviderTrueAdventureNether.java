/*
 * Replaces the Nether's dimension type with one whose provider keeps vanilla Hell but uses a biome
 * source that mixes Hell with the mod's nether biomes. init re-registers id -1. When a Nether
 * world is then built, func_76572_b runs Hell's setup and installs NetherBiomeProvider with the
 * world seed. That source answers single-position and area requests from the same per-cell draw,
 * so the two always agree.
 */
package net.k2k.trueadventure.world.dimension;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModNetherBiomes;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraftforge.common.DimensionManager;

/**
 * The Nether with this mod's forests in it, for play without nether_api. Everything but the biome
 * source is vanilla Hell, so the chunk generator still decorates each chunk through its biome.
 */
public class DimensionProviderTrueAdventureNether extends WorldProviderHell {

    /**
     * Registers this provider for id -1 in place of the vanilla one, keeping the Nether's name and
     * save suffix. Worlds already loaded keep the provider they were built with.
     */
    public static void init() {
        DimensionManager.unregisterDimension(-1);
        DimensionManager.registerDimension(-1, DimensionType.register("the_nether", "_nether", -1, DimensionProviderTrueAdventureNether.class, false));
    }

    @Override
    public void func_76572_b() {
        // Hell's own setup first, then its single-biome source is replaced.
        super.func_76572_b();
        // The provider is given the world's seed, so every cell's draw is tied to that world.
        this.field_76578_c = new NetherBiomeProvider(this.field_76579_a.func_72905_C());
    }

    /**
     * Splits the Nether into square cells of 8 x 8 chunks. Each cell takes Hell or one of the
     * forests, all with the same chance, from a draw seeded by the world seed and the cell, so a
     * cell keeps its biome across loads.
     */
    private static class NetherBiomeProvider extends BiomeProvider {
        // 2^7 = 128 blocks per cell side, and whole chunks never straddle two cells.
        private static final int CELL_SHIFT = 7;

        private final long seed;
        /**
         * Index 0 is always vanilla Hell, followed by BIOME_LIST in its own order. The draw picks
         * by index, so reordering that list changes which biome a cell gets.
         */
        private final List<Biome> biomes = new ArrayList<>();

        NetherBiomeProvider(long seed) {
            this.seed = seed;
            this.biomes.add(Biomes.field_76778_j);
            this.biomes.addAll(TrueAdventureModNetherBiomes.BIOME_LIST);
        }

        @Override
        public Biome func_180631_a(BlockPos pos) {
            return getBiomeAt(pos.func_177958_n(), pos.func_177952_p());
        }

        /**
         * Fills the array row by row, index dz * width + dx, the layout chunks store biomes in.
         */
        @Override
        public Biome[] func_76931_a(Biome[] listToReuse, int x, int z, int width, int length, boolean cacheFlag) {
            // A null or too-short array is replaced. A longer one is reused, and its entries past
            // width * length are left as they were.
            if (listToReuse == null || listToReuse.length < width * length) {
                listToReuse = new Biome[width * length];
            }

            for (int dz = 0; dz < length; dz++) {
                for (int dx = 0; dx < width; dx++) {
                    listToReuse[dz * width + dx] = getBiomeAt(x + dx, z + dz);
                }
            }

            return listToReuse;
        }

        /**
         * Example: x 130, z -1 falls in cell 1, -1, and every x from 0 to 127 falls in cell 0.
         */
        private Biome getBiomeAt(int x, int z) {
            // The shift floors, so negative coordinates get cells of the same size.
            long cellX = x >> CELL_SHIFT;
            long cellZ = z >> CELL_SHIFT;
            // The multipliers are the ones NetherSurfaceBuilder uses to spread column seeds.
            Random random = new Random(this.seed + cellX * 341873128712L + cellZ * 132897987541L);
            // With N forests the list has N+1 entries, and each is picked with chance 1/(N+1).
            return this.biomes.get(random.nextInt(this.biomes.size()));
        }
    }
}
