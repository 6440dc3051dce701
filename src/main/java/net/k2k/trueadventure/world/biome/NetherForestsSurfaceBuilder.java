/*
 * Rewrites one chunk column for the nether_api generator by scanning from y = 127 down. Each run
 * of Blocks.field_150424_aL cells that follows a Material.field_151579_a gap gets one surface cell
 * plus up to depth filler cells beneath it. Two one-octave noise samples, each tested against a
 * randomly raised threshold, decide whether that surface is the filler block, the under-water
 * block or the top block. Before sampling, buildSurface makes sure setSeed has run for the current
 * world seed, which seeds both the noise generator and the shared Random. Every later draw
 * advances that Random, so results depend on the order in which columns are built.
 */
package net.k2k.trueadventure.world.biome;

import git.jbredwards.nether_api.api.biome.INetherBiome;
import git.jbredwards.nether_api.api.world.INetherAPIChunkGenerator;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.NoiseGeneratorOctaves;
import net.minecraftforge.fml.common.Optional;

/**
 * Forge strips these interfaces when the nether_api mod is absent, so the class can load without
 * it.
 */
@Optional.InterfaceList({
        @Optional.Interface(
                iface = "git.jbredwards.nether_api.api.biome.INetherBiome",
                modid = "nether_api", striprefs = true
        ),
        @Optional.Interface(
                iface = "git.jbredwards.nether_api.api.world.INetherAPIChunkGenerator",
                modid = "nether_api", striprefs = true
        )
})
public class NetherForestsSurfaceBuilder implements INetherBiome {
    private final IBlockState topBlock;
    private final IBlockState fillerBlock;
    private final IBlockState underWaterBlock;
    // Seed the current noise was built from; buildSurface compares it with the world seed on each
    // call.
    protected long seed;
    private NoiseGeneratorOctaves noiseGen;
    // One Random builds the noise and also supplies the per-column threshold and depth draws;
    // setSeed reseeds it.
    private Random random;

    public NetherForestsSurfaceBuilder(IBlockState topBlock, IBlockState fillerBlock, IBlockState underWaterBlock) {
        this.topBlock = topBlock;
        this.fillerBlock = fillerBlock;
        this.underWaterBlock = underWaterBlock;
        this.random = new Random();
    }

    @Optional.Method(modid = "nether_api")
    public void buildSurface(INetherAPIChunkGenerator chunkGenerator, int chunkX, int chunkZ, ChunkPrimer primer, int x, int z,
                             double[] soulSandNoise, double[] gravelNoise, double[] depthBuffer, double terrainNoise) {

        // Noise is built from the world seed on the first call and rebuilt whenever the world
        // seed changes.
        if (this.noiseGen == null || this.seed != chunkGenerator.getWorld().func_72905_C()) {
            this.setSeed(chunkGenerator.getWorld().func_72905_C());
        }

        int seaLevel = 32;
        // For example, chunkX = 2 and x = 5 give worldX = 37.
        int worldX = chunkX * 16 + x;
        int worldZ = chunkZ * 16 + z;
        // sampleNoise casts coordinates to int, so worldX * 0.1 changes only every ten blocks:
        // worldX -9..9 all sample x = 0, because truncation runs toward zero.
        double noise1 = this.sampleNoise(worldX * 0.1, 32.0, worldZ * 0.1);
        // The threshold is 0.15 plus a draw in [0, 0.35), so it lies in [0.15, 0.5); noise 0.4
        // passes only when the draw is under 0.25.
        boolean shouldUseFillerTop = noise1 > 0.15 + this.random.nextDouble() * 0.35;
        double noise2 = this.sampleNoise(worldX * 0.1, 109.0, worldZ * 0.1);
        // The threshold lies in [0.25, 1.15); this flag matters only when shouldUseFillerTop is
        // false, because the filler check runs first.
        boolean shouldUseUnderWater = noise2 > 0.25 + this.random.nextDouble() * 0.9;
        // The cast truncates toward zero: terrainNoise 6 gives (int)(5.0..5.25) = 5, and
        // terrainNoise -9 gives 0, which takes the depth <= 0 branch.
        int depth = (int)(terrainNoise / 3.0 + 3.0 + this.random.nextDouble() * 0.25);
        // -1 means the scan is in a gap or has met no solid cell yet, so the next
        // Blocks.field_150424_aL cell starts a new surface.
        int currentDepth = -1;
        IBlockState currentFillerBlock = this.fillerBlock;

        for(int y = 127; y >= 0; --y) {
            IBlockState currentState = primer.func_177856_a(x, y, z);
            if (currentState.func_185904_a() == Material.field_151579_a) {
                currentDepth = -1;
            } else if (currentState.func_177230_c() == Blocks.field_150424_aL) {
                if (currentDepth == -1) {
                    IBlockState blockToPlace = this.topBlock;
                    boolean useFluid = false;
                    if (depth <= 0) {
                        useFluid = true;
                        currentFillerBlock = this.fillerBlock;
                    }

                    if (shouldUseFillerTop) {
                        blockToPlace = this.fillerBlock;
                    } else if (shouldUseUnderWater) {
                        blockToPlace = this.underWaterBlock;
                    }

                    // Only y = 31 passes both this test and the y >= seaLevel - 1 test below, so
                    // that is the only height where the Blocks.field_150353_l state is written.
                    if (y < seaLevel && useFluid) {
                        blockToPlace = Blocks.field_150353_l.func_176223_P();
                    }

                    // With depth <= 0 the counter starts at zero or below, so the branch below
                    // adds no filler under this surface.
                    currentDepth = depth;
                    // Surfaces at y 31 and above get the chosen block; lower ones get the filler
                    // instead.
                    if (y >= seaLevel - 1) {
                        primer.func_177855_a(x, y, z, blockToPlace);
                    } else {
                        primer.func_177855_a(x, y, z, currentFillerBlock);
                    }
                } else if (currentDepth > 0) {
                    // Each filler cell uses up one unit, so depth 4 gives four filler cells under
                    // the surface when they are all Blocks.field_150424_aL.
                    --currentDepth;
                    primer.func_177855_a(x, y, z, currentFillerBlock);
                }
            }
        }

    }

    public void setSeed(long worldSeed) {
        // Rebuilding only on a new seed or a missing generator stops repeated calls with the same
        // seed from resetting the Random's sequence.
        if (this.seed != worldSeed || this.noiseGen == null) {
            this.random.setSeed(worldSeed);
            // One octave, built from the freshly reseeded Random, so the noise field is fixed by
            // the world seed.
            this.noiseGen = new NoiseGeneratorOctaves(this.random, 1);
        }

        this.seed = worldSeed;
    }

    private double sampleNoise(double x, double y, double z) {
        // Returns 0.0 until setSeed has created the generator.
        if (this.noiseGen == null) return 0.0;

        // Requests a single 1x1x1 sample at the int-cast coordinates with unit scales, passing
        // null for the array argument; null or empty output becomes 0.0 below.
        double[] noiseArray = this.noiseGen.func_76304_a((double[])null, (int)x, (int)y, (int)z, 1, 1, 1, 1.0, 1.0, 1.0);

        return noiseArray != null && noiseArray.length > 0 ? noiseArray[0] : 0.0;
    }
}
