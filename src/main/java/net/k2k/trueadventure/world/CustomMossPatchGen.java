/*
 * Lays round patches of the mod's moss block over the surface of swamp biomes in dimension 0.
 * generate turns the chunk index into block coordinates. generateSwampMossPatches then picks one
 * spot per chunk and checks its biome and block, and generateMossPatch replaces matching surface
 * blocks within a circle around that spot.
 */
package net.k2k.trueadventure.world;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.IWorldGenerator;

public class CustomMossPatchGen implements IWorldGenerator {

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world,
                         IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {

        if (world.field_73011_w.getDimension() != 0) {
            return;
        }

        generateSwampMossPatches(world, rand, chunkX * 16, chunkZ * 16);
    }

    private void generateSwampMossPatches(World world, Random rand, int x, int z) {
        // Hardcoded: Try to place 1 patches per chunk
        int patchesPerChunk = 1;

        for (int i = 0; i < patchesPerChunk; i++) {
            int posX = x + 8 + rand.nextInt(16);
            int posZ = z + 8 + rand.nextInt(16);
            // The block one below the height that func_189649_b gives for this column is the one
            // checked and replaced.
            int posY = world.func_189649_b(posX, posZ) - 1;

            BlockPos center = new BlockPos(posX, posY, posZ);

            Biome biome = world.func_180494_b(center);
            // The biome is read at the centre only, so a patch near a border can spill into a
            // neighbouring biome.
            if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.SWAMP)) {
                continue;
            }

            Block targetBlock = world.func_180495_p(center).func_177230_c();
            // The centre must be one of these two Blocks fields, the same pair the patch later
            // replaces.
            if (targetBlock != Blocks.field_150349_c && targetBlock != Blocks.field_150346_d) {
                continue;
            }

            // Patch radius is 3 or 4 blocks
            int radius = 3 + rand.nextInt(2);
            // The center is offset by 8, so a radius of 4 stays within the already generated
            // chunks around the one being populated.
            generateMossPatch(world, rand, center, radius);
        }
    }

    private void generateMossPatch(World world, Random rand, BlockPos center, int radius) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // Keeps only offsets inside the circle: with radius 3, (3, 0) gives 9 and is kept,
                // while (2, 3) gives 13 and is skipped.
                if (dx * dx + dz * dz > radius * radius) {
                    continue;
                }

                int posX = center.func_177958_n() + dx;
                int posZ = center.func_177952_p() + dz;
                // The height is looked up per column, so the patch follows uneven ground rather
                // than staying at the centre's y.
                int posY = world.func_189649_b(posX, posZ) - 1;
                BlockPos pos = new BlockPos(posX, posY, posZ);

                Block currentBlock = world.func_180495_p(pos).func_177230_c();
                // Any other block in the circle is left untouched.
                if (currentBlock == Blocks.field_150349_c || currentBlock == Blocks.field_150346_d) {
                    world.func_180501_a(pos, TrueAdventureModBlocks.moss_block.func_176223_P(), 2);
                }
            }
        }
    }
}
