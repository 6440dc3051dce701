/*
 * Places the large_lush_cave template underground during chunk population, only in server worlds
 * of dimension 0. A chunk qualifies through a one-in-rarity roll and a swamp, forest or lush biome
 * at its centre. The template gets one random rotation and mirror per chunk, and up to three
 * random positions are tried; canCaveFit checks the eight transformed corners of each, and the
 * first position that passes receives the template. StructureLushCave reads the same
 * lushCaveRarity setting.
 */
package net.k2k.trueadventure.world.structure;

import java.util.Random;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class StructureLargeLushCave {
    private static final ResourceLocation STRUCTURE = new ResourceLocation("true_adventure", "large_lush_cave");
    /**
     * The number of positions tried in each chunk that passes the rarity and biome checks.
     */
    private static final int TRIES_PER_CHUNK = 3;

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        // The WorldServer casts further down depend on this check.
        if (!(world instanceof WorldServer)) return;
        if (world.field_73011_w.getDimension() != 0) return;

        int rarity = ModConfig.lushCaveRarity;
        // A rarity of 0 or less disables the cave and keeps nextInt from receiving a bound that is
        // not positive.
        if (rarity <= 0) return;

        if (rand.nextInt(rarity) == 0) {
            int chunkX = event.getChunkX();
            int chunkZ = event.getChunkZ();
            int blockX = chunkX << 4;
            int blockZ = chunkZ << 4;

            // The biome is sampled at the chunk centre at y 64, and any one of the three
            // dictionary types is enough.
            Biome biome = world.func_180494_b(new BlockPos(blockX + 8, 64, blockZ + 8));
            if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.SWAMP)
                    && !BiomeDictionary.hasType(biome, BiomeDictionary.Type.FOREST)
                    && !BiomeDictionary.hasType(biome, BiomeDictionary.Type.LUSH)) return;

            // A null template from the server world's manager ends the attempt for this chunk.
            TemplateManager manager = ((WorldServer) world).func_184163_y();
            Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);
            if (template == null) return;

            // Rotation and mirror are chosen once per chunk, so every try uses the same
            // orientation and the same shift.
            Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
            Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];

            PlacementSettings settings = new PlacementSettings()
                    .func_186220_a(rotation)
                    .func_186214_a(mirror)
                    .func_186222_a(false);

            // Shifted so the rotated and mirrored box extends only in +x and +z from (x, z).
            BlockPos shift = TemplateFootprint.shiftToPositive(template, settings);

            // Lush caves are usually in middle/lower levels
            for (int k = 0; k < TRIES_PER_CHUNK; k++) {
                // Before the shift, x and z fall in 4..11 within the chunk and y falls in 15..49.
                // For example, chunk x 2 gives blockX 32, so x ranges from 36 to 43.
                int x = blockX + rand.nextInt(8) + 4;
                int z = blockZ + rand.nextInt(8) + 4;
                int y = rand.nextInt(35) + 15;
                
                BlockPos genPos = new BlockPos(x, y, z).func_177971_a(shift);
                
                if (canCaveFit((WorldServer) world, template, genPos, settings)) {
                    template.func_186253_b(world, genPos, settings);
                    // The break ends the tries after the first placement; if no position fits,
                    // nothing is placed in this chunk.
                    break;
                }
            }
        }
    }

    /**
     * Checks only the eight corners of the transformed box, not its interior. For a 20x12x16
     * template the local corners are x in {0,19}, y in {0,11} and z in {0,15}, each moved through
     * the settings and added to pos. A corner fails if its y is 5 or lower or at or above
     * func_72800_K, if func_185887_b returns -1 there, or if it holds either of the two block
     * types tested last.
     */
    private static boolean canCaveFit(WorldServer world, Template template, BlockPos pos, PlacementSettings settings) {
        BlockPos size = template.func_186259_a();
        
        int[] dx = {0, size.func_177958_n() - 1};
        int[] dy = {0, size.func_177956_o() - 1};
        int[] dz = {0, size.func_177952_p() - 1};

        for (int x : dx) {
            for (int y : dy) {
                for (int z : dz) {
                    BlockPos checkPos = pos.func_177971_a(Template.func_186266_a(settings, new BlockPos(x, y, z)));
                    
                    if (checkPos.func_177956_o() <= 5 || checkPos.func_177956_o() >= world.func_72800_K()) {
                        return false;
                    }

                    IBlockState state = world.func_180495_p(checkPos);
                    if (state.func_185887_b(world, checkPos) == -1) return false;
                    
                    // Constraint check
                    if (state.func_177230_c() == Blocks.field_150350_a || state.func_177230_c() == Blocks.field_150349_c) {
                        return false;
                    }
                }
            }
        }
        
        // Returned only after all eight corners pass.
        return true;
    }
}
