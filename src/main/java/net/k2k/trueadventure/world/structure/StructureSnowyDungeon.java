/*
 * Places a randomly rotated and mirrored snowy dungeon template underground in Overworld chunks
 * whose centre biome is snowy, after the chunk has been populated. The handler filters by
 * dimension, a configurable rarity roll and biome, then loads the template and picks one placement
 * setting shared by every try. Up to four random positions are tested with canDungeonFit, which
 * samples the eight corners of the transformed box, and the first that passes gets the template.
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

/**
 * Generates a dungeon structure in snowy biomes during chunk population.
 */
@Mod.EventBusSubscriber(modid = "true_adventure")
public class StructureSnowyDungeon {

    /**
     * Looked up through the server's template manager; if it cannot be loaded, generation is
     * skipped.
     */
    private static final ResourceLocation STRUCTURE = new ResourceLocation("true_adventure", "snowy_dungeon");

    /**
     * Placement stops at the first position that fits, so each chunk gets at most one dungeon.
     */
    private static final int TRIES_PER_CHUNK = 4;

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        // The WorldServer test also guards the casts to WorldServer further down.
        if (!(world instanceof WorldServer) || world.field_73011_w.getDimension() != 0) {
            return;
        }

        // Rarity roll
        int rarity = ModConfig.snowyDungeonRarity;
        // Zero or less turns the dungeon off, and 1 passes every time; with 5, only nextInt(5) ==
        // 0 passes, a one in five chance.
        if (rarity <= 0 || rand.nextInt(rarity) != 0) {
            return;
        }

        int chunkX = event.getChunkX();
        int chunkZ = event.getChunkZ();
        // The shift also works for negative chunks: chunk -2 gives origin -32, so x runs from -28
        // to -21 before the shift.
        int originX = (chunkX << 4);
        int originZ = (chunkZ << 4);

        // Check biome
        Biome biome = world.func_180494_b(new BlockPos(originX + 8, 64, originZ + 8));
        // Only one sample at the chunk centre and y 64 is checked, so the dungeon may extend into
        // a neighbouring non-snowy biome.
        if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.SNOWY)) {
            return;
        }

        TemplateManager templateManager = ((WorldServer) world).func_184163_y();
        Template template = templateManager.func_186237_a(world.func_73046_m(), STRUCTURE);
        if (template == null) {
            return;
        }
        
        // Randomize orientation and placement settings
        Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];
        // Rotation and mirror are chosen once, so every try below tests and places the same
        // orientation.
        PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);
        BlockPos shift = TemplateFootprint.shiftToPositive(template, settings);

        for (int k = 0; k < TRIES_PER_CHUNK; ++k) {
            // Offsets 4 to 11, plus the shift for the rotated box, keep the box's low corner in
            // this chunk. Heights run from 15 to 49, and 49 comes from 34 + 15.
            int x = originX + rand.nextInt(8) + 4 + shift.func_177958_n();
            int z = originZ + rand.nextInt(8) + 4 + shift.func_177952_p();
            int y = rand.nextInt(35) + 15; // Y between 15-49

            BlockPos pos = new BlockPos(x, y, z);

            if (canDungeonFit((WorldServer) world, template, pos, settings)) {
                template.func_186253_b(world, pos, settings);
                break;
            }
        }
    }

    private static boolean canDungeonFit(WorldServer world, Template template, BlockPos pos, PlacementSettings settings) {
        BlockPos size = template.func_186259_a();
        // A size of 1 repeats index 0, which only checks the same corner twice.
        int[] xs = {0, size.func_177958_n() - 1};
        int[] ys = {0, size.func_177956_o() - 1};
        int[] zs = {0, size.func_177952_p() - 1};

        for (int x : xs) {
            for (int y : ys) {
                for (int z : zs) {
                    BlockPos offset = new BlockPos(x, y, z);
                    // The same settings are applied to the offset that placement uses, so each
                    // checked point is a real corner of the placed box.
                    BlockPos currentPos = pos.func_177971_a(Template.func_186266_a(settings, offset));

                    // The box must stay above y 5 and below the world height.
                    if (currentPos.func_177956_o() <= 5 || currentPos.func_177956_o() >= world.func_72800_K()) {
                        return false;
                    }

                    IBlockState state = world.func_180495_p(currentPos);
                    float hardness = state.func_185887_b(world, currentPos);
                    // Hardness -1 marks an unbreakable block such as bedrock.
                    if (hardness == -1.0F) {
                        return false;
                    }

                    // Air or grass at any corner rejects the spot, so every corner must be buried
                    // in other blocks.
                    if (state.func_177230_c() == Blocks.field_150350_a || state.func_177230_c() == Blocks.field_150349_c) {
                        return false;
                    }
                }
            }
        }
        // Reached only when all eight corners pass every check.
        return true;
    }
}
