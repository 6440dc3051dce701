package net.k2k.trueadventure.world.structure;

import java.util.Random;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureStart;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Generates Pigman Villages in the Nether.
 */
public class WorldGenPigmanVillage extends WorldGenerator implements IWorldGenerator {
    
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, 
                         IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Only generate in Nether
        if (!(world.field_73011_w instanceof WorldProviderHell)) {
            return;
        }
        
        int x = (chunkX << 4) + 8;
        int z = (chunkZ << 4) + 8;
        BlockPos position = new BlockPos(x, 0, z);
        
        this.func_180709_b(world, random, position);
    }
    
    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        // Rarity roll: 10 in (1000 - rarity), at least 1
        if (ModConfig.pigmanVillageRarity <= 0) return false;
        // This biome match and the setting check above both return before any random number is
        // drawn.
        if (world.func_180494_b(position) != Biomes.field_76778_j) return false;

        // The chance is 10 in threshold. Rarity 900 gives threshold 100 and a 10% chance. Rarity
        // 990 or more gives threshold 10 or less, so every matching chunk passes. Rarity 1 gives
        // 10 in 999.
        int threshold = Math.max(1, 1000 - ModConfig.pigmanVillageRarity);
        if (rand.nextInt(threshold) < 10) {
            // Create the structure start
            int chunkX = position.func_177958_n() >> 4;
            int chunkZ = position.func_177952_p() >> 4;

            // position is the chunk centre, so the shifts give back the original chunk
            // coordinates.
            Start start = new Start(world, rand, chunkX, chunkZ);

            // The box covers this chunk and the neighbours on its +x and +z sides, which exist
            // while it is populated, so centre x 40 gives 32 to 63.
            StructureBoundingBox boundingBox = new StructureBoundingBox(
                position.func_177958_n() - 8, position.func_177952_p() - 8,
                position.func_177958_n() + 23, position.func_177952_p() + 23
            );
            
            // False when no ground was found, because the component list then stays empty.
            if (start.func_75069_d()) {
                start.func_75068_a(world, rand, boundingBox);
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * StructureStart holds the generated components for a single village.
     */
    public static class Start extends StructureStart {

        public Start() {
            super();
        }

        public Start(World world, Random rand, int chunkX, int chunkZ) {
            super(chunkX, chunkZ);

            // Populate the components
            this.createStructure(world, rand, chunkX, chunkZ);
        }

        private void createStructure(World world, Random rand, int chunkX, int chunkZ) {
            // The same centre that generate computed, so chunk 2 gives x 40.
            int x = (chunkX << 4) + 8;
            int z = (chunkZ << 4) + 8;

            // Ensure we generate on solid Nether floor even when the chunk is mostly airy
            // (bedrock ceiling / lava ocean) by scanning downward for a safe footing.
            BlockPos spawnPos = findGroundInNether(world, x, z);
            if (spawnPos == null) {
                // No safe ground: leave the component list empty so nothing is generated.
                return;
            }
            // Shift the village two blocks down into the ground
            BlockPos clearPos = spawnPos.func_177979_c(2);

            Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];

            // Only add the component AFTER we're sure we have a valid ground position.
            this.field_75075_a.clear();
            // The village is anchored at clearPos. With air found at y 40 and the floor at y 39,
            // the village starts at y 38, one block under the floor block.
            ComponentPigmanVillage village = new ComponentPigmanVillage(
                world.func_72860_G().func_186340_h(),
                clearPos,
                rotation
            );
            this.field_75075_a.add(village);

            // Finalize the structure components
            this.func_75072_c();
        }
        
        /**
         * Scans downward from the target location to find the first solid footing.
         * This avoids placing the village when the random x/z lands on bedrock
         * or inside a lava ocean.
         */
        private BlockPos findGroundInNether(World world, int x, int z) {
            // Scan downward from y=64 to y=35.
            for (int y = 64; y > 34; y--) {
                // Scans from y 64 down to 35 and returns the first match, so the highest
                // qualifying spot wins.
                BlockPos pos = new BlockPos(x, y, z);
                IBlockState state = world.func_180495_p(pos);
                IBlockState below = world.func_180495_p(pos.func_177977_b());

                // Require: open space at y, stable block below (avoid bedrock/lava), and headroom.
                if (state.func_177230_c() == Blocks.field_150350_a
                    && below.func_185913_b()
                    && below.func_177230_c() != Blocks.field_150357_h
                    && below.func_177230_c() != Blocks.field_150353_l
                    && world.func_175623_d(pos.func_177984_a())
                    && world.func_175623_d(pos.func_177981_b(2))) {
                    // The returned position is the open block itself, with open space at y + 1 and
                    // y + 2.
                    return pos;
                }
            }

            // Null when no height in the range qualifies, for example a column that is solid all
            // the way down to y 34.
            return null;
        }

        @Override
        public boolean func_75069_d() {
            return !this.field_75075_a.isEmpty();
        }
    }
}
