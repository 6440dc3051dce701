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

/**
 * Generates a dungeon structure during chunk population.
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class StructureRogueDungeon {

    /** The unique ID of the structure. */
    private static final ResourceLocation STRUCTURE = new ResourceLocation("true_adventure", "rogue_dungeon");

    /**
     * Upper bound on anchor positions tried per chunk. The loop stops at the first one that fits,
     * so a chunk gets at most one dungeon.
     */
    private static final int TRIES_PER_CHUNK = 4;

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        // Only generate in the Overworld
        if (!(world instanceof WorldServer) || world.field_73011_w.getDimension() != 0) {
            return;
        }

        // Rarity roll
        int rarity = ModConfig.rogueDungeonRarity;
        // A rarity of N gives a 1 in N chance per chunk, so 20 gives 5% and 1 always passes. A
        // value of 0 or less disables the dungeon and also keeps nextInt from getting a bound it
        // rejects.
        if (rarity <= 0 || rand.nextInt(rarity) != 0) {
            return;
        }

        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();
        // Shifting by 4 multiplies by 16 and keeps the sign, so chunk 3 starts at x 48 and chunk
        // -1 at x -16.
        int originX = (chunkX << 4);
        int originZ = (chunkZ << 4);
        // One sample at the chunk centre, at y 64, decides the biome for every try below.
        BlockPos pos = new BlockPos(originX + 8, 64, originZ + 8);

        // Check biome — restrict to plains/forest/swamp
        Biome biome = world.func_180494_b(pos);
        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.PLAINS)
                && !BiomeDictionary.hasType(biome, BiomeDictionary.Type.FOREST)
                && !BiomeDictionary.hasType(biome, BiomeDictionary.Type.SWAMP)) {
            return;
        }

        // Load the NBT template
        TemplateManager manager = ((WorldServer) world).func_184163_y();
        // The template is loaded once per chunk, before any try. A null result leaves the chunk
        // untouched.
        Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);

        if (template == null) {
            return;
        }
        
        // Randomize orientation and placement settings
        Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];
        // Rotation and mirror are drawn once, so every try in this chunk uses the same
        // orientation.
        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);

        // Shift the anchor so the rotated and mirrored template only extends toward positive x
        // and z.
        BlockPos shift = TemplateFootprint.shiftToPositive(template, settings);

        // Try to place the dungeon, checking for space
        for (int k = 0; k < TRIES_PER_CHUNK; ++k) {
            // nextInt(8) + 4 gives offsets 4 to 11 for the template's lowest x and z corner (x 52
            // to 59 for chunk 3). The rotated template can still reach past the chunk on the
            // positive side.
            int x = originX + rand.nextInt(8) + 4 + shift.func_177958_n();
            int z = originZ + rand.nextInt(8) + 4 + shift.func_177952_p();
            int y = rand.nextInt(35) + 15; // Y between 15-49

            BlockPos placePos = new BlockPos(x, y, z);

            // Check if it can fit
            if (canDungeonFit((WorldServer) world, template, placePos, settings)) {
                template.func_186253_b(world, placePos, settings);
                break; // We placed one successfully
            }
        }
    }

    /**
     * Tests only the eight corners of the template box after rotation and mirroring. Blocks
     * between the corners are never inspected. A spot is rejected if any corner is at y 5 or
     * below, at or above the world height, on a block of hardness -1, or on air or grass.
     */
    private static boolean canDungeonFit(WorldServer world, Template template, BlockPos pos, PlacementSettings settings) {
        BlockPos size = template.func_186259_a();
        // An axis of size 1 gives {0, 0}, so those corners are tested twice.
        int[] xs = {0, size.func_177958_n() - 1};
        int[] ys = {0, size.func_177956_o() - 1};
        int[] zs = {0, size.func_177952_p() - 1};

        for (int x : xs) {
            for (int y : ys) {
                for (int z : zs) {
                    BlockPos offset = new BlockPos(x, y, z);
                    BlockPos currentPos = pos.func_177971_a(Template.func_186266_a(settings, offset));

                    // 1. Check Height Limits
                    if (currentPos.func_177956_o() <= 5 || currentPos.func_177956_o() >= world.func_72800_K()) {
                        return false;
                    }

                    // 2. Check for Intersections (Bedrock/Unbreakables)
                    IBlockState state = world.func_180495_p(currentPos);
                    float hardness = state.func_185887_b(world, currentPos);
                    if (hardness == -1.0F) {
                        return false;
                    }

                    // 3. Check for Exposure (Air or Grass)
                    if (state.func_177230_c() == Blocks.field_150350_a || state.func_177230_c() == Blocks.field_150349_c) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
