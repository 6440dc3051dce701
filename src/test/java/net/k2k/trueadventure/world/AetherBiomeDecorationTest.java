/*
 * Checks that decorating the sky cherry blossom grove biome grows pink flowers and tall grass on
 * aether grass. The test lays holystone with aether grass on top over x and z from 8 to 23, then
 * runs the biome's decoration at the origin. count() tallies the blocks that appear on the layer
 * above that grass.
 */
package net.k2k.trueadventure.world;

import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.blocks.BlocksAether;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** An Aether biome's decoration puts its flowers and tall grass on aether grass. */
public class AetherBiomeDecorationTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    /**
     * Counts one block type at y 64, just above the grass layer laid at y 63, over the same x and
     * z range as the setup.
     */
    private static int count(World world, Block block) {
        int n = 0;
        for (int x = 8; x < 24; x++) {
            for (int z = 8; z < 24; z++) {
                if (world.func_180495_p(new BlockPos(x, 64, z)).func_177230_c() == block) n++;
            }
        }
        return n;
    }

    @Test
    public void cherryGroveGrowsPinkFlowersAndGrass() {
        World world = ModFixture.world(4);
        for (int x = 8; x < 24; x++) {
            for (int z = 8; z < 24; z++) {
                // Holystone at y 62 under aether grass at y 63, so any plant the decoration places
                // stands at y 64.
                world.func_175656_a(new BlockPos(x, 62, z), BlocksAether.holystone.func_176223_P());
                world.func_175656_a(new BlockPos(x, 63, z), BlocksAether.aether_grass.func_176223_P());
            }
        }
        // A fixed seed of 1 makes the decoration repeat the same way on every run.
        ForgeRegistries.BIOMES.getValue(ModFixture.name("sky_cherry_blossom_grove")).func_180624_a(world, new Random(1), BlockPos.field_177992_a);
        assertTrue(count(world, ModFixture.block("pink_flower")) > 0);
        assertTrue(count(world, Blocks.field_150329_H) > 0);
    }
}
