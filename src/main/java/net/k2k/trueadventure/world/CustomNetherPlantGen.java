/*
 * Scatters the mod's Nether plants in dimension -1 from a list of entries that setup fills. For
 * each entry, generate runs generatePlantPatches, which picks one or two columns and scans the
 * entry's height band for a patch centre that fits its logicType. It then tries a number of random
 * placements around that centre. isValidGround and isNearLava supply the ground and lava tests for
 * both the scan and each placement.
 */
package net.k2k.trueadventure.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class CustomNetherPlantGen implements IWorldGenerator {

    /**
     * Holds one plant's settings: the state to place, the placement tries per patch, the chance
     * that each try goes ahead, the height band to scan, and the logicType string that selects the
     * placement rules.
     */
    private static class NetherPlantEntry {
        final IBlockState state;
        final int attemptsPerPatch;
        final float chanceInPatch;
        final int minY, maxY;
        /**
         * The recognised values are "soulsand", "netherrack", "lava_reed" and
         * "ceiling_netherrack". Any other ground type fails isValidGround, so it never finds a
         * centre.
         */
        final String logicType;

        NetherPlantEntry(IBlockState state, int attemptsPerPatch, float chanceInPatch, int minY, int maxY, String logicType) {
            this.state = state;
            this.attemptsPerPatch = attemptsPerPatch;
            this.chanceInPatch = chanceInPatch;
            this.minY = minY;
            this.maxY = maxY;
            this.logicType = logicType;
        }
    }

    /**
     * Empty until setup runs, and generate reads it as it stands. Without setup nothing grows, and
     * each further call appends the six entries again, so every plant is tried that many more
     * times.
     */
    private static final List<NetherPlantEntry> plantEntries = new ArrayList<>();

    /**
     * Reads states from TrueAdventureModBlocks, so those blocks must exist before this runs. Entry
     * order is also placement order, so earlier plants take free spots first.
     */
    public static void setup() {
        // Soulsand Roots
        plantEntries.add(new NetherPlantEntry(TrueAdventureModBlocks.soul_roots.func_176223_P(), 24, 1.0F, 30, 80, "soulsand"));
        // Soul Fungi
        plantEntries.add(new NetherPlantEntry(TrueAdventureModBlocks.soul_fungi.func_176223_P(), 8, 0.25F, 30, 80, "soulsand"));
        // Nether Grass
        plantEntries.add(new NetherPlantEntry(TrueAdventureModBlocks.nether_grass.func_176223_P(), 30, 1.0F, 30, 80, "netherrack"));
        // Glowshroom
        plantEntries.add(new NetherPlantEntry(TrueAdventureModBlocks.glowshroom.func_176223_P(), 8, 0.25F, 30, 80, "netherrack"));
        // Nether Reed (next to lava)
        plantEntries.add(new NetherPlantEntry(TrueAdventureModBlocks.nether_reed_plant.func_176223_P(), 60, 1.0F, 20, 60, "lava_reed"));
        // Nether Vines
        plantEntries.add(new NetherPlantEntry(TrueAdventureModBlocks.nether_vines.func_176223_P(), 8, 1.0F, 80, 120, "ceiling_netherrack"));
    }

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        if (world.field_73011_w.getDimension() != -1) { return; }

        int baseX = chunkX * 16;
        int baseZ = chunkZ * 16;

        for (NetherPlantEntry entry : plantEntries) {
            generatePlantPatches(world, rand, baseX, baseZ, entry);
        }
    }

    private void generatePlantPatches(World world, Random rand, int x, int z, NetherPlantEntry entry) {
        // One or two patches per entry per chunk.
        int patches = 1 + rand.nextInt(2);

        for (int p = 0; p < patches; p++) {
            // Offsetting by 8 puts the centre 8 to 23 blocks from the chunk's corner.
            int patchX = x + 8 + rand.nextInt(16);
            int patchZ = z + 8 + rand.nextInt(16);

            BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos(patchX, entry.maxY, patchZ);
            BlockPos patchCenter = null;

            // Ceiling plants scan upwards, ground plants scan downwards
            boolean isCeiling = entry.logicType.equals("ceiling_netherrack");
            // Ground types walk y from maxY down to minY and take the first hit, which is the
            // highest fitting spot. Ceiling vines walk up from minY and take the lowest.
            for (int y = isCeiling ? entry.minY : entry.maxY; isCeiling ? y <= entry.maxY : y >= entry.minY; y += isCeiling ? 1 : -1) {
                cursor.func_185336_p(y);
                IBlockState stateAt = world.func_180495_p(cursor);

                if (isCeiling) {
                    // A ceiling centre is a spot passing func_175623_d whose block above matches
                    // field_150424_aL, so vines sit beneath that block.
                    if (world.func_175623_d(cursor) && world.func_180495_p(cursor.func_177984_a()).func_177230_c() == Blocks.field_150424_aL) {
                        patchCenter = cursor.func_185334_h();
                        break;
                    }
                } else {
                    // A ground centre is the spot above a valid ground block, provided that spot
                    // passes func_175623_d.
                    if (isValidGround(stateAt, entry.logicType) && world.func_175623_d(cursor.func_177984_a())) {
                        if (entry.logicType.equals("lava_reed")) {
                            // Reeds also need lava beside the ground block; otherwise the scan
                            // continues downward.
                            if (isNearLava(world, cursor)) {
                                patchCenter = cursor.func_177984_a().func_185334_h();
                                break;
                            }
                        } else {
                            patchCenter = cursor.func_177984_a().func_185334_h();
                            break;
                        }
                    }
                }
            }

            // If the scan found nothing, this patch is skipped.
            if (patchCenter != null) {
                for (int i = 0; i < entry.attemptsPerPatch; i++) {
                    // nextFloat is below 1, so a chance of 1.0 never skips. A chance of 0.25 lets
                    // about a quarter through, around 2 of the glowshroom's 8 tries.
                    if (rand.nextFloat() > entry.chanceInPatch) {
                        continue;
                    }
                    // Offsets are -3 to 3 across and -1 to 1 in height, so from a centre 8 to 23
                    // blocks into the chunk a patch stays within this chunk and its +x and +z
                    // neighbours. Every condition is checked again at the new spot, since it may
                    // no longer sit on valid ground.
                    BlockPos pos = patchCenter.func_177982_a(
                            rand.nextInt(7) - 3,
                            rand.nextInt(3) - 1,
                            rand.nextInt(7) - 3
                    );

                    // A placement spot must itself pass func_175623_d, so existing blocks and
                    // earlier plants are never replaced.
                    if (!world.func_175623_d(pos)) {
                        continue;
                    }
                    if (isCeiling) {
                        if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150424_aL) {
                            world.func_180501_a(pos, entry.state, 2);
                        }
                    } else {
                        if (isValidGround(world.func_180495_p(pos.func_177977_b()), entry.logicType)) {
                            if (entry.logicType.equals("lava_reed")) {
                                if (isNearLava(world, pos.func_177977_b())) {
                                    world.func_180501_a(pos, entry.state, 2);
                                }
                            } else {
                                world.func_180501_a(pos, entry.state, 2);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a logicType to its accepted ground blocks. "ceiling_netherrack" and unknown strings
     * return false.
     */
    private boolean isValidGround(IBlockState state, String logic) {
        if (logic.equals("soulsand")) {
            return state.func_177230_c() == Blocks.field_150425_aM;
        }
        if (logic.equals("netherrack")) {
            return state.func_177230_c() == Blocks.field_150424_aL;
        }
        if (logic.equals("lava_reed")) {
            // Reeds accept five ground blocks: the two used by the other types plus three of the
            // mod's own.
            return state.func_177230_c() == Blocks.field_150424_aL ||
                    state.func_177230_c() == Blocks.field_150425_aM ||
                    state.func_177230_c() == TrueAdventureModBlocks.heat_stone ||
                    state.func_177230_c() == TrueAdventureModBlocks.infernal_grass ||
                    state.func_177230_c() == TrueAdventureModBlocks.glowing_grass;
        }
        return false;
    }

    private boolean isNearLava(World world, BlockPos pos) {
        // Only the four horizontal neighbours are checked, not the blocks above, below or on the
        // diagonals.
        for (EnumFacing facing : EnumFacing.Plane.HORIZONTAL) {
            if (world.func_180495_p(pos.func_177972_a(facing)).func_185904_a() == Material.field_151587_i) {
                return true;
            }
        }
        return false;
    }
}
