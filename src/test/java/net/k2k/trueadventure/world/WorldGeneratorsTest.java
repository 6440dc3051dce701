/*
 * Runs the mod's registered IWorldGenerator instances on chunk (0, 0) of worlds built for each
 * case and counts the blocks they leave. Each case fills a band of layers with one block over x
 * and z -4 to 27 and sets the biome. It then takes the first registered generator of the wanted
 * class, runs it with a Random seeded 1, and reads results back by scanning a larger box for one
 * block type. The checks cover ores only in their own dimension's rock, plants only on the right
 * ground and biome, moss only in swamps, and trees that depend on the biome and on the static
 * chance fields in ModConfig.
 */
package net.k2k.trueadventure.world;

import static net.k2k.trueadventure.ModFixture.block;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.blocks.BlocksAether;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.world.gen.WorldGenAppleTrees;
import net.k2k.trueadventure.world.gen.WorldGenWillowTrees;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** The registered world generators on chunk (0,0): ore veins, plant patches, swamp moss, apple and willow trees. */
public class WorldGeneratorsTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void oreVeinsReplaceTheRockOfTheirOwnDimensionOnly() {
        // Stone from y 1 to 64 in the plains biome; at least one copper ore and one ruby ore must
        // replace some of it.
        World overworld = generated(CustomOverworldOreGen.class, ground(0, Biomes.field_76772_c, Blocks.field_150348_b, 1, 64));
        assertTrue(count(overworld, block("copper_ore")) > 0 && count(overworld, block("ruby_ore")) > 0);
        World nether = generated(CustomNetherOreGen.class, ground(-1, Biomes.field_76778_j, Blocks.field_150424_aL, 1, 127));
        for (String ore : new String[] {"heat_stone", "nether_coal_ore", "nether_ruby_ore", "nether_gold_ore"}) {
            assertTrue(ore, count(nether, block(ore)) > 0);
        }
        // Dimension 4 with holystone from y 10 to 120.
        World aether = generated(CustomAetherOreGen.class, ground(4, Biomes.field_76772_c, BlocksAether.holystone, 10, 120));
        assertTrue(count(aether, block("holystone_emerald_ore")) > 0);
        // Netherrack in the overworld stays netherrack.
        World wrong = generated(CustomNetherOreGen.class, ground(0, Biomes.field_76772_c, Blocks.field_150424_aL, 1, 127));
        // 32 columns by 32 columns by 127 layers is 130048 blocks, the whole fill, so the Nether
        // ore generator changes nothing when the world is dimension 0.
        assertEquals(32 * 32 * 127, count(wrong, Blocks.field_150424_aL));
    }

    @Test
    public void plantPatchesGrowOnTheGroundAndInTheBiomeTheyNeed() {
        World plains = generated(CustomOverworldPlantGen.class, ground(0, Biomes.field_76772_c, Blocks.field_150349_c, 63, 63));
        assertTrue(count(plains, block("barley_plant")) + count(plains, block("buttercup")) > 0);
        // Neither of the plants the swamp case yields may appear on plains grass.
        assertEquals(0, count(plains, block("cattail")) + count(plains, block("short_grass")));

        WorldServer swamp = ground(0, Biomes.field_76780_h, Blocks.field_150346_d, 62, 62);
        // An unregistered block with the water material, enough for a generator that tests the
        // material of a neighbour.
        Block water = new Block(Material.field_151586_h);
        for (int x = -4; x < 28; x++) {
            for (int z = -4; z < 28; z++) {
                // Every x divisible by 4 (-4 and 0 through 24, since -4 % 4 is 0 in Java) gets
                // water at y 63; every other x gets grass.
                swamp.func_175656_a(new BlockPos(x, 63, z), (x % 4 == 0 ? water : Blocks.field_150349_c).func_176223_P());
            }
        }
        generated(CustomOverworldPlantGen.class, swamp);
        List<BlockPos> cattails = find(swamp, block("cattail"));
        assertTrue(!cattails.isEmpty() && count(swamp, block("short_grass")) > 0);
        for (BlockPos cattail : cattails) {
            // A cattail must sit at y 64 on grass right beside water: floorMod(x, 4) of 1 or 3, as
            // at x 5 or 7 next to water at 4 and 8, while x 6 is two blocks from water and must
            // never hold one.
            assertTrue(cattail.func_177956_o() == 64 && Math.floorMod(cattail.func_177958_n(), 4) % 2 == 1);
        }

        WorldServer nether = ground(-1, Biomes.field_76778_j, Blocks.field_150425_aM, 50, 50);
        // Soul sand at y 50 and a netherrack ceiling at y 90, with air between them.
        fill(nether, Blocks.field_150424_aL, 90, 90);
        generated(CustomNetherPlantGen.class, nether);
        // Soul roots only on top of the soul sand at y 51 and nether vines only under the ceiling
        // at y 89, each present at least once.
        assertTrue(find(nether, block("soul_roots")).stream().allMatch(p -> p.func_177956_o() == 51) && count(nether, block("soul_roots")) > 0);
        assertTrue(find(nether, block("nether_vines")).stream().allMatch(p -> p.func_177956_o() == 89) && count(nether, block("nether_vines")) > 0);
        // The only netherrack lies above the band nether grass looks in.
        assertEquals(0, count(nether, block("nether_grass")));
    }

    @Test
    public void swampGrassGetsAMossPatch() {
        World swamp = generated(CustomMossPatchGen.class, ground(0, Biomes.field_76780_h, Blocks.field_150349_c, 62, 62));
        List<BlockPos> moss = find(swamp, block("moss_block"));
        // At least 29 moss blocks, all at y 62, so the patch replaces the grass layer instead of
        // resting on it; plains grass gets none.
        assertTrue(moss.size() >= 29 && moss.stream().allMatch(p -> p.func_177956_o() == 62));
        assertEquals(0, count(generated(CustomMossPatchGen.class, ground(0, Biomes.field_76772_c, Blocks.field_150349_c, 62, 62)), block("moss_block")));
    }

    @Test
    public void treesGrowByChanceInTheirBiome() {
        ModConfig.willowTreeChance = 100;
        ModConfig.appleTreeChance = 100;
        World swamp = generated(WorldGenWillowTrees.class, ground(0, Biomes.field_76780_h, Blocks.field_150349_c, 63, 63));
        // With both chances at 100, the swamp must hold at least 5 willow logs and some willow
        // leaves.
        assertTrue(count(swamp, block("willow_log")) >= 5 && count(swamp, block("willow_leaves")) > 0);
        World plains = generated(WorldGenAppleTrees.class, ground(0, Biomes.field_76772_c, Blocks.field_150349_c, 63, 63));
        // The apple tree's trunk is the vanilla log Blocks.field_150364_r, at least 4 of them,
        // topped with the mod's apple leaves.
        assertTrue(count(plains, Blocks.field_150364_r) >= 4 && count(plains, block("apple_leaves")) > 0);
        // The willow generator leaves plains untouched.
        assertEquals(0, count(generated(WorldGenWillowTrees.class, ground(0, Biomes.field_76772_c, Blocks.field_150349_c, 63, 63)), block("willow_log")));
        // A chance of 0 turns the generator off before it draws a number.
        ModConfig.appleTreeChance = 0;
        Random random = new Random(3);
        generator(WorldGenAppleTrees.class).generate(random, 0, 0, ground(0, Biomes.field_76772_c, Blocks.field_150349_c, 63, 63), null, null);
        // The next draw from the passed Random must equal the first draw of a fresh Random(3), so
        // generate drew no number at all.
        assertEquals(new Random(3).nextInt(), random.nextInt());
    }

    private static WorldServer ground(int dimension, Biome biome, Block block, int from, int to) {
        WorldServer world = ModFixture.world(dimension);
        world.setBiome(biome);
        fill(world, block, from, to);
        return world;
    }

    /** Fills x and z -4..27, where the generators of chunk (0,0) reach. */
    private static void fill(World world, Block block, int from, int to) {
        for (int x = -4; x < 28; x++) {
            for (int z = -4; z < 28; z++) {
                // Both from and to are inclusive, so from equal to to fills a single layer.
                for (int y = from; y <= to; y++) {
                    world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 2);
                }
            }
        }
    }

    private static World generated(Class<? extends IWorldGenerator> type, World world) {
        // Seed 1 makes the result repeat from run to run; the chunk generator and provider are
        // passed as null.
        generator(type).generate(new Random(1), 0, 0, world, null, null);
        return world;
    }

    private static IWorldGenerator generator(Class<? extends IWorldGenerator> type) {
        return GameRegistry.getWorldGenerators().stream().filter(type::isInstance).findFirst().get();
    }

    private static int count(World world, Block block) {
        return find(world, block).size();
    }

    private static List<BlockPos> find(World world, Block block) {
        List<BlockPos> found = new ArrayList<>();
        // Scans 48 by 48 columns over all 256 heights, 589824 positions per call, wider than the
        // filled band so that blocks a generator places outside it are counted too.
        for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(-8, 0, -8), new BlockPos(39, 255, 39))) {
            if (world.func_180495_p(pos).func_177230_c() == block) {
                found.add(pos.func_185334_h());
            }
        }
        return found;
    }
}
