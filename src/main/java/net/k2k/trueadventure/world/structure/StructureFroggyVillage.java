/*
 * Places the froggy_village template directly during chunk population in dimension 0. A chunk
 * qualifies through a configured one-in-rarity roll, a swamp biome at its centre column, and a
 * height value of 70 or less there. The template is placed with a random rotation and mirror, the
 * columns below its footprint are filled with the biome's field_76753_B state, and its data
 * markers then spawn entities. All the work happens inside the event handler, and no state is kept
 * between chunks.
 */
package net.k2k.trueadventure.world.structure;

import java.util.Map;
import java.util.Random;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class StructureFroggyVillage {
    private static final ResourceLocation STRUCTURE = new ResourceLocation("true_adventure", "froggy_village");

    @SubscribeEvent
    public static void onChunkPopulate(PopulateChunkEvent.Post event) {
        World world = event.getWorld();
        Random rand = event.getRand();

        // Only dimension 0 is handled; every other dimension returns at once.
        if (world.field_73011_w.getDimension() != 0) return;

        int rarity = ModConfig.froggyVillageRarity;
        // A rarity of 0 or less turns the village off, and it also keeps nextInt from getting a
        // bound that is not positive, which it rejects.
        if (rarity <= 0) return;

        // With rarity 20, nextInt(20) returns 0 about once in 20 calls, so about one chunk in 20
        // goes on to the biome and terrain tests.
        if (rand.nextInt(rarity) == 0) {
            int chunkX = event.getChunkX();
            int chunkZ = event.getChunkZ();

            // Block coordinate of the chunk centre: chunk 3 gives 3*16+8 = 56, and chunk -1 gives
            // -16+8 = -8.
            int x = (chunkX << 4) + 8;
            int z = (chunkZ << 4) + 8;

            Biome biome = world.func_180494_b(new BlockPos(x, 0, z));
            if (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.SWAMP)) return;

            int y = world.func_189649_b(x, z);
            // Columns whose height value is above 70 are skipped.
            if (y > 70) return;

            // The origin is two blocks below the height value, so the template sits sunk into the
            // ground. It needs a full block at this spot and no liquid directly below it.
            BlockPos origin = new BlockPos(x, y - 2, z);
            
            IBlockState below = world.func_180495_p(origin);
            if (!below.func_177230_c().func_149662_c(below)) return;
            if (world.func_180495_p(origin.func_177977_b()).func_185904_a().func_76224_d()) return;

            TemplateManager manager = world.func_72860_G().func_186340_h();
            Template template = manager.func_186237_a(world.func_73046_m(), STRUCTURE);
            // A missing template ends the attempt before anything is placed.
            if (template == null) return;

            // Rotation and mirror are each drawn evenly from their enum constants, using the
            // event's random source.
            Rotation rotation = Rotation.values()[rand.nextInt(Rotation.values().length)];
            Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];

            PlacementSettings settings = new PlacementSettings()
                .func_186220_a(rotation)
                .func_186214_a(mirror)
                .func_186222_a(false);

            // Shift the origin so the rotated and mirrored footprint extends only towards +x and +z
            // from the middle of the chunk.
            origin = origin.func_177971_a(TemplateFootprint.shiftToPositive(template, settings));

            // The template is placed before the foundation and marker steps, and both of those
            // reuse this origin and these settings.
            template.func_186260_a(world, origin, settings);

            // --- FILL FOUNDATION ---
            BlockPos size = template.func_186259_a();
            // Each template cell 0..sizeX-1, 0..sizeZ-1 goes through the template's own mirror and
            // rotation, so the filled columns are those under the placed template.
            int sizeX = size.func_177958_n();
            int sizeZ = size.func_177952_p();
            // The filler comes from the biome sampled at the chunk centre, not from the biome
            // under each column.
            IBlockState filler = biome.field_76753_B;
            
            for (int iX = 0; iX < sizeX; iX++) {
                for (int iZ = 0; iZ < sizeZ; iZ++) {
                    // Each column starts at local y -1, one block below the template's bottom
                    // layer.
                    BlockPos pos = Template.func_186266_a(settings, new BlockPos(iX, -1, iZ)).func_177971_a(origin);
                    int wy = pos.func_177956_o();
                    // Filling continues down until a position whose material passes func_76220_a,
                    // and it never goes below y 2. For example, starting at y 60 with such ground
                    // at 57 fills 60, 59 and 58.
                    while (wy > 1 && !world.func_180495_p(pos).func_185904_a().func_76220_a()) {
                        world.func_180501_a(pos, filler, 2);
                        wy--;
                        pos = pos.func_177977_b();
                    }
                }
            }

            // --- DATA MARKER ENTITY SPAWNING ---
            Map<BlockPos, String> dataBlocks = template.func_186258_a(origin, settings);
            // The markers are requested with the same origin and settings that were used for
            // placement.
            for (Map.Entry<BlockPos, String> entry : dataBlocks.entrySet()) {
                BlockPos blockPos = entry.getKey();
                String meta = entry.getValue();

                if (meta.startsWith("entity ")) {
                    // The id is everything after the 7-character "entity " prefix, with no
                    // trimming, so "entity minecraft:slime" gives minecraft:slime.
                    String entityId = meta.substring("entity ".length());
                    ResourceLocation rl = new ResourceLocation(entityId);
                    Entity entity = EntityList.func_188429_b(rl, world);
                    if (entity != null) {
                        entity.func_70012_b(
                            blockPos.func_177958_n() + 0.5,
                            blockPos.func_177956_o(),
                            blockPos.func_177952_p() + 0.5,
                            world.field_73012_v.nextFloat() * 360f,
                            0f
                        );
                        if (!world.field_72995_K) world.func_72838_d(entity);
                        // The marker block is cleared only when the entity was created; for an
                        // unknown id the marker stays and the id is printed to standard error.
                        world.func_175698_g(blockPos);
                    } else {
                        System.err.println("[True Adventure] Cannot spawn entity: " + entityId);
                    }
                }
            }
        }
    }
}
