/*
 * Rewrites one chunk column for the nether_api generator in a downward scan that gives each
 * Blocks.field_150424_aL surface one rewritten cell and up to depth filler cells below it. Within
 * the band y = 28..33, noise chooses between the configured blocks, GRAVEL over underBlock, and
 * SOUL_SAND throughout. Each column seeds its own Random from its world coordinates, so its draws
 * repeat in whatever order chunks are built. setSeed creates the four-octave noise generator once
 * from the world seed.
 */
package net.k2k.trueadventure.world.biome;

import git.jbredwards.nether_api.api.biome.INetherBiome;
import git.jbredwards.nether_api.api.world.INetherAPIChunkGenerator;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.NoiseGeneratorOctaves;
import net.minecraftforge.fml.common.Optional;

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
public class NetherSurfaceBuilder implements INetherBiome {
    // These default states are built once at class load and shared by every instance.
    private static final IBlockState CAVE_AIR = Blocks.field_150350_a.func_176223_P();
    private static final IBlockState GRAVEL = Blocks.field_150351_n.func_176223_P();
    private static final IBlockState SOUL_SAND = Blocks.field_150425_aM.func_176223_P();

    protected long seed;
    // Created by setSeed and then reused; being protected, like sampleNoise, it is reachable from
    // subclasses.
    protected NoiseGeneratorOctaves noiseGen;
    private final IBlockState topBlock;
    private final IBlockState fillerBlock;
    private final IBlockState underBlock;

    public NetherSurfaceBuilder(IBlockState topBlock, IBlockState fillerBlock, IBlockState underBlock) {
        this.topBlock = topBlock;
        this.fillerBlock = fillerBlock;
        this.underBlock = underBlock;
    }

    // Uses the Blocks.field_150424_aL state for the top, filler and under blocks, the same block
    // the scan rewrites.
    public NetherSurfaceBuilder() {
        this(Blocks.field_150424_aL.func_176223_P(), Blocks.field_150424_aL.func_176223_P(), Blocks.field_150424_aL.func_176223_P());
    }

    @Optional.Method(modid = "nether_api")
    public void buildSurface(@Nonnull INetherAPIChunkGenerator chunkGenerator, int chunkX, int chunkZ, @Nonnull ChunkPrimer primer, int x, int z, double[] soulSandNoise, double[] gravelNoise, double[] depthBuffer, double terrainNoise) {
        // Noise is built only on the first call; later calls keep it even if the world seed
        // differs.
        if (this.noiseGen == null) {
            this.setSeed(chunkGenerator.getWorld().func_72905_C());
        }

        int seaLevel = 32;
        int worldX = chunkX * 16 + x;
        int worldZ = chunkZ * 16 + z;
        
        // Use deterministic coordinates based random for these noises
        Random random = new Random(chunkGenerator.getWorld().func_72905_C());
        // This replaces the seed given to the constructor, so the three draws below depend only on
        // worldX and worldZ; reordering them would change every column's result.
        random.setSeed(worldX * 341873128712L + worldZ * 132897987541L);
        
        // sampleNoise multiplies by 10 and truncates, so the effective step is worldX * 0.3125:
        // worldX 100 samples x = 31.
        double noiseSoulSand = this.sampleNoise(worldX * 0.03125, worldZ * 0.03125, 0.0);
        // Any positive noise passes; noise -0.01 gives -0.75, which passes only when the draw in
        // [0, 1) exceeds 0.75.
        boolean shouldPlaceSoulSand = noiseSoulSand * 75.0 + random.nextDouble() > 0.0;
        
        // y = 109 becomes 1090 after scaling, which offsets this sample from the soul-sand one.
        double noiseGravel = this.sampleNoise(worldX * 0.03125, 109.0, worldZ * 0.03125);
        boolean shouldPlaceGravel = noiseGravel * 75.0 + random.nextDouble() > 0.0;
        
        // The cast truncates toward zero: terrainNoise 6 gives 5, and terrainNoise -9 gives 0.
        int depth = (int)(terrainNoise / 3.0 + 3.0 + random.nextDouble() * 0.25);
        
        int currentDepth = -1;
        // These keep whatever was last chosen, so a lower surface outside the band reuses the
        // choice made for a higher surface in the same column.
        IBlockState currentTopBlock = this.topBlock;
        IBlockState currentFillerBlock = this.fillerBlock;

        for(int y = 127; y >= 0; --y) {
            IBlockState currentState = primer.func_177856_a(x, y, z);
            if (currentState.func_185904_a() == Material.field_151579_a) {
                currentDepth = -1;
            } else if (currentState.func_177230_c() == Blocks.field_150424_aL) {
                if (currentDepth == -1) {
                    boolean useFluid = false;
                    // depth <= 0 switches the filler to underBlock and marks the surface for the
                    // Blocks.field_150353_l substitution; such a surface gets no filler, because
                    // currentDepth starts at zero or below.
                    if (depth <= 0) {
                        useFluid = true;
                        currentFillerBlock = this.underBlock;
                    } else if (y >= seaLevel - 4 && y <= seaLevel + 1) {
                        currentTopBlock = this.topBlock;
                        currentFillerBlock = this.fillerBlock;
                        if (shouldPlaceGravel) {
                            currentTopBlock = GRAVEL;
                            currentFillerBlock = this.underBlock;
                        }

                        // Checked after gravel, so when both flags hold, SOUL_SAND wins for both
                        // top and filler.
                        if (shouldPlaceSoulSand) {
                            currentTopBlock = SOUL_SAND;
                            currentFillerBlock = SOUL_SAND;
                        }
                    }

                    // Only y = 31 passes both this test and the y >= 31 test below, so the
                    // Blocks.field_150353_l state is written only there.
                    if (y < seaLevel && useFluid) {
                        currentTopBlock = Blocks.field_150353_l.func_176223_P();
                    }

                    currentDepth = depth;
                    // Surfaces at y 31 and up take the top block; lower ones take the filler.
                    if (y >= seaLevel - 1) {
                        primer.func_177855_a(x, y, z, currentTopBlock);
                    } else {
                        primer.func_177855_a(x, y, z, currentFillerBlock);
                    }
                } else if (currentDepth > 0) {
                    // Each filler cell uses up one unit; solid blocks of other kinds neither use
                    // it up nor reset it.
                    --currentDepth;
                    primer.func_177855_a(x, y, z, currentFillerBlock);
                }
            }
        }

    }

    public void setSeed(long worldSeed) {
        // Skips rebuilding when the seed is unchanged and a generator already exists.
        if (this.seed != worldSeed || this.noiseGen == null) {
            Random random = new Random(worldSeed);
            // Four octaves from a Random seeded only by the world seed.
            this.noiseGen = new NoiseGeneratorOctaves(random, 4);
        }

        this.seed = worldSeed;
    }

    protected double sampleNoise(double x, double y, double z) {
        if (this.noiseGen == null) return 0.0;

        // Coordinates are multiplied by 10 and truncated before a single 1x1x1 sample; null or
        // empty output gives 0.0.
        double[] noiseArray = this.noiseGen.func_76304_a((double[])null, (int)(x * 10.0), (int)(y * 10.0), (int)(z * 10.0), 1, 1, 1, 1.0, 1.0, 1.0);
        return noiseArray != null && noiseArray.length > 0 ? noiseArray[0] : 0.0;
    }
}
