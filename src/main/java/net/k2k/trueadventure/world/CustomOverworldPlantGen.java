/*
 * Scatters mod plants over overworld chunks during world generation. setup fills a shared static
 * list of plant entries, and generate, called once per chunk, passes each entry to
 * generatePlantPatches. Each entry gets one or two patches at random points, and the surface biome
 * at each point must match one of the entry's types. Each matching patch then gets a fixed number
 * of weighted placement tries near that point, and entries tagged cactus or cattail use their own
 * ground tests instead of the block's own placement check. setup must run once before generation:
 * with an empty list nothing is placed, and a second call would duplicate every entry and double
 * its tries.
 */
package net.k2k.trueadventure.world;

import static net.minecraftforge.common.BiomeDictionary.Type.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Spawns custom overworld plants
 */
public class CustomOverworldPlantGen implements IWorldGenerator {

    /**
     * One plant's generation rule: attemptsPerPatch is the number of tries per patch, and
     * chanceInPatch is the probability that each try goes ahead, where 1.0 means every try does.
     */
    private static class OverworldPlantEntry {
        final IBlockState state;
        final int attemptsPerPatch;
        final float chanceInPatch;
        final List<BiomeDictionary.Type> biomeTypes;
        final String specialLogic; // Case for Cacti or Cattails, as they require special conditions

        OverworldPlantEntry(IBlockState state, int attemptsPerPatch, float chanceInPatch, String specialLogic, BiomeDictionary.Type... types) {
            this.state = state;
            this.attemptsPerPatch = attemptsPerPatch;
            this.chanceInPatch = chanceInPatch;
            // Biome types are OR-ed together, so one match is enough; with no types given, the
            // entry never matches and never generates.
            this.biomeTypes = Arrays.asList(types);
            // Must not be null, because generatePlantPatches calls equals on it; an empty string
            // selects the default placement check.
            this.specialLogic = specialLogic;
        }
    }

    private static final List<OverworldPlantEntry> plantEntries = new ArrayList<>();

    public static void setup() {
        plantEntries.add(new OverworldPlantEntry(TrueAdventureModBlocks.short_grass.func_176223_P(), 34, 1.0F, "", SAVANNA, SWAMP));
        plantEntries.add(new OverworldPlantEntry(TrueAdventureModBlocks.shrub.func_176223_P(), 4, 0.80F, "", SWAMP));
        plantEntries.add(new OverworldPlantEntry(TrueAdventureModBlocks.barley_plant.func_176223_P(), 4, 0.80F, "", PLAINS));
        plantEntries.add(new OverworldPlantEntry(TrueAdventureModBlocks.buttercup.func_176223_P(), 4, 0.60F, "", FOREST, PLAINS));
        plantEntries.add(new OverworldPlantEntry(TrueAdventureModBlocks.cyan_rose.func_176223_P(), 2, 0.40F, "", FOREST));
        plantEntries.add(new OverworldPlantEntry(TrueAdventureModBlocks.small_cactus.func_176223_P(), 4, 0.50F, "cactus", HOT, SANDY));
        plantEntries.add(new OverworldPlantEntry(TrueAdventureModBlocks.cattail.func_176223_P(), 28, 1.0F, "cattail", SWAMP));
    }

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        if (world.field_73011_w.getDimension() != 0) return; // Overworld only

        // Block origin of the chunk, e.g. chunkX 3 gives x 48.
        int x = (chunkX * 16);
        int z = (chunkZ * 16);

        for (OverworldPlantEntry entry : plantEntries) {
            generatePlantPatches(world, rand, x, z, entry);
        }
    }

    private void generatePlantPatches(World world, Random rand, int x, int z, OverworldPlantEntry entry) {
        int patches = 1 + rand.nextInt(2); // 1-2 patches per chunk

        for (int p = 0; p < patches; p++) {
            // The 8 offset puts the patch centre 8 to 23 blocks past the origin, e.g. 56 to 71 for
            // x 48, so patches can reach into the neighbouring chunks on the positive side.
            int patchX = x + 8 + rand.nextInt(16);
            int patchZ = z + 8 + rand.nextInt(16);

            BlockPos surface = world.func_175672_r(new BlockPos(patchX, 0, patchZ));
            // The biome is read once at the patch centre, so the whole patch follows it even where
            // some spots lie in another biome.
            Biome biome = world.func_180494_b(surface);

            boolean correctBiome = false;

            for (BiomeDictionary.Type type : entry.biomeTypes) {
                if (BiomeDictionary.hasType(biome, type)) {
                    correctBiome = true;
                    break;
                }
            }
            if (!correctBiome) continue;

            for (int i = 0; i < entry.attemptsPerPatch; i++) {
                // nextFloat is always below 1, so a chance of 1.0 never skips a try, while 0.80
                // skips about one try in five.
                if (rand.nextFloat() > entry.chanceInPatch) continue;

                // The horizontal offsets run from -4 to 3, and the vertical offset is -1, 0 or 1
                // with odds 1/4, 1/2 and 1/4, which lets plants land one block above or below the
                // sampled surface.
                BlockPos pos = surface.func_177982_a(rand.nextInt(8) - 4, rand.nextInt(2) - rand.nextInt(2), rand.nextInt(8) - 4);

                // Only empty positions are tried, so generation never overwrites existing blocks.
                if (!world.func_175623_d(pos)) continue;

                if (entry.specialLogic.equals("cactus")) { // Cactus spawns specifically on Sand
                    if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150354_m) {
                        // Flag 2 sends the change to clients without the neighbour notification
                        // that flag 1 would add.
                        world.func_180501_a(pos, entry.state, 2);
                    }
                } else if (entry.specialLogic.equals("cattail")) { // Cattail spawns on Grass/Moss Block touching Water
                    if (canCattailStay(world, pos)) {
                        world.func_180501_a(pos, entry.state, 2);
                    }
                } else { // Default case
                    if (entry.state.func_177230_c().func_176196_c(world, pos)) {
                        world.func_180501_a(pos, entry.state, 2);
                    }
                }
            }
        }
    }

    /**
     * Water is looked for beside the ground block, not beside the plant, so the cattail must sit
     * on a bank block that has water at its own level; only the four horizontal sides count.
     */
    private boolean canCattailStay(World world, BlockPos pos) {
        Block groundBlock = world.func_180495_p(pos.func_177977_b()).func_177230_c();
        boolean validGround = (groundBlock == Blocks.field_150349_c || groundBlock == TrueAdventureModBlocks.moss_block);

        if (!validGround) return false;

        for (EnumFacing facing : EnumFacing.Plane.HORIZONTAL) {  // Check for touching water
            IBlockState adjacentState = world.func_180495_p(pos.func_177977_b().func_177972_a(facing));
            if (adjacentState.func_185904_a() == Material.field_151586_h) {
                return true;
            }
        }
        return false;
    }
}
