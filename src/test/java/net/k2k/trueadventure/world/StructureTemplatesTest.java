/*
 * Runs each structure generator of the mod on chunk (0, 0) of a prepared world. It checks fixed
 * blocks of the placed template and, where the template has entity markers, the entity classes
 * that appeared. A helper fills a 33 by 33 column area with one block up to a chosen height and
 * sets the biome. A Random whose bounded draws are fixed decides rotation and placement, so block
 * positions can be asserted exactly. Underground structures get their populate event handed
 * straight to their own handler, the froggy village gets its event through the Forge bus, and the
 * Nether structures run as registered IWorldGenerator instances.
 */
package net.k2k.trueadventure.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.entity.EntityFroggyArcher;
import net.k2k.trueadventure.entity.EntityFroggyFarmer;
import net.k2k.trueadventure.entity.EntityFroggyVillager;
import net.k2k.trueadventure.entity.EntityPigman;
import net.k2k.trueadventure.entity.EntityPigmanArcher;
import net.k2k.trueadventure.world.structure.StructureLargeLushCave;
import net.k2k.trueadventure.world.structure.StructureLushCave;
import net.k2k.trueadventure.world.structure.StructureRogueDungeon;
import net.k2k.trueadventure.world.structure.StructureSnowyDungeon;
import net.k2k.trueadventure.world.structure.WorldGenNetherDungeon;
import net.k2k.trueadventure.world.structure.WorldGenPigmanVillage;
import net.minecraft.block.Block;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Each structure places its template in chunk 0, 0 and spawns the entities its markers name. */
public class StructureTemplatesTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    /** Every roll passes, at the first spot tried, with the given rotation and no mirror. */
    private static Random draws(int rotation) {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                // Every draw with bound 4 gets the rotation, whatever it is for, and every other
                // bound gets 0; draws without a bound, such as nextFloat or nextBoolean, are not
                // overridden and stay random.
                return bound == 4 ? rotation : 0;
            }
        };
    }

    private static WorldServer world(int dimension, Biome biome, Block ground, int top) {
        WorldServer world = ModFixture.world(dimension);
        world.setBiome(biome);
        // Fills y 1 to top over x and z -8 to 24 inclusive with the ground block; flag 2 sends the
        // change to clients without neighbour updates.
        for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(-8, 1, -8), new BlockPos(24, top, 24))) {
            world.func_180501_a(pos, ground.func_176223_P(), 2);
        }
        return world;
    }

    private static Block block(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    private static List<Class<?>> spawned(World world) {
        return world.field_72996_f.stream().map(Object::getClass).collect(Collectors.toList());
    }

    private static void placeUnderground(Biome biome, Consumer<PopulateChunkEvent.Post> structure, String floor, int size) {
        WorldServer world = world(0, biome, Blocks.field_150348_b, 60);
        // The event goes straight to the one handler rather than the bus, so no other structure
        // places blocks in the same world; it carries no chunk generator, chunk (0, 0) and no
        // village flag.
        structure.accept(new PopulateChunkEvent.Post(null, world, draws(0), 0, 0, false));
        // The template's far floor corner and a cell inside it, from its anchor at (4, 15, 4).
        assertSame(floor, ModFixture.block(floor), block(world, 3 + size, 15, 3 + size));
        // The cell two blocks above the anchor's floor must be air inside the stone fill; the far
        // corner checked is (8, 15, 8) for size 5 and (10, 15, 10) for size 7.
        assertSame(floor, Blocks.field_150350_a, block(world, 5, 17, 5));
    }

    @Test
    public void undergroundStructuresPlaceTheirTemplates() {
        placeUnderground(Biomes.field_76772_c, StructureRogueDungeon::onChunkPopulate, "cobblestone_brick", 5);
        placeUnderground(Biomes.field_76774_n, StructureSnowyDungeon::onChunkPopulate, "crystal_spruce_planks", 5);
        placeUnderground(Biomes.field_76767_f, StructureLushCave::onChunkPopulate, "moss_block", 5);
        placeUnderground(Biomes.field_76767_f, StructureLargeLushCave::onChunkPopulate, "moss_block", 7);
    }

    @Test
    public void turnedFroggyVillageStandsOnItsFoundationAndSpawnsItsFroggies() {
        // Air up to y 60 except the two stone blocks placed next, so the village has only that one
        // column to stand on.
        WorldServer world = world(0, Biomes.field_76780_h, Blocks.field_150350_a, 60);
        // Two stone blocks at the chunk's middle: the height there is 60, and the origin is at y 58.
        world.func_180501_a(new BlockPos(8, 59, 8), Blocks.field_150348_b.func_176223_P(), 2);
        world.func_180501_a(new BlockPos(8, 58, 8), Blocks.field_150348_b.func_176223_P(), 2);
        // Rotation draw 2 and every other bounded draw 0; posted on the bus, so the village comes
        // from whatever handler the mod registered for the event.
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(null, world, draws(2), 0, 0, false));
        // Turned by CLOCKWISE_180, the origin moves to (12, 58, 12), so the floor covers x and z
        // 8..12 and stays on the +x and +z side of the chunk's middle.
        assertSame(ModFixture.block("willow_planks"), block(world, 8, 58, 8));
        // Every block under the 8..12 square from y 57 down to y 2 must be non-air, so the
        // foundation fills those columns; each position is its own failure message.
        for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(8, 57, 8), new BlockPos(12, 2, 12))) {
            assertFalse(pos.toString(), world.func_175623_d(pos));
        }
        // One block diagonally outside the square stays air, so the foundation does not reach the
        // -x and -z side.
        assertTrue(world.func_175623_d(new BlockPos(7, 57, 7)));
        // containsAll tolerates extra entities; each of the three froggy kinds must be there at
        // least once.
        assertTrue(spawned(world).containsAll(Arrays.asList(EntityFroggyVillager.class, EntityFroggyFarmer.class, EntityFroggyArcher.class)));
    }

    private static IWorldGenerator generator(Class<?> type) {
        // Picks the first registered generator of the class; get() throws when none is registered,
        // which fails the test.
        return GameRegistry.getWorldGenerators().stream().filter(type::isInstance).findFirst().get();
    }

    @Test
    public void netherStructuresPlaceTheirTemplates() {
        // Netherrack up to y 39 under Biomes.field_76778_j in dimension -1; the generator then
        // runs with a null chunk generator and provider.
        WorldServer village = world(-1, Biomes.field_76778_j, Blocks.field_150424_aL, 39);
        generator(WorldGenPigmanVillage.class).generate(draws(0), 0, 0, village, null, null);
        // The ground is found at y 40, and the village is sunk two blocks into it.
        assertSame(ModFixture.block("nether_tree_planks"), block(village, 12, 38, 12));
        // assertEquals on the list: exactly one pigman and then one pigman archer, and no other
        // entity in that world.
        assertEquals(Arrays.asList(EntityPigman.class, EntityPigmanArcher.class), spawned(village));
        WorldServer dungeon = world(-1, Biomes.field_76778_j, Blocks.field_150424_aL, 60);
        generator(WorldGenNetherDungeon.class).generate(draws(0), 0, 0, dungeon, null, null);
        // A deeper netherrack fill, up to y 60; the dungeon's floor is checked at (8, 30, 8) and
        // an air cell inside it at (5, 31, 5).
        assertSame(ModFixture.block("heat_brick"), block(dungeon, 8, 30, 8));
        assertSame(Blocks.field_150350_a, block(dungeon, 5, 31, 5));
    }
}
