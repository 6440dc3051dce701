/*
 * Boots the mod once as a server, then samples the Nether's biome at y 64 on a 16 by 16 grid of
 * columns spaced 64 blocks apart (x and z 0 to 960). Both of the mod's forest biomes and vanilla
 * Biomes.field_76778_j must appear among the samples. Only presence counts: the set drops repeats,
 * so the test says nothing about how much area each biome covers.
 */
package net.k2k.trueadventure.world;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** The Nether forests reach the Nether through Nether API's registry event, beside Hell. */
public class NetherForestsThroughNetherApiTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void someNetherColumnsAreForests() {
        World nether = ModFixture.world(-1);
        Set<Biome> seen = new HashSet<>();
        for (int x = 0; x < 1024; x += 64) {
            for (int z = 0; z < 1024; z += 64) {
                seen.add(nether.func_180494_b(new BlockPos(x, 64, z)));
            }
        }
        assertTrue(seen.contains(ForgeRegistries.BIOMES.getValue(ModFixture.name("inferno_forest"))));
        assertTrue(seen.contains(ForgeRegistries.BIOMES.getValue(ModFixture.name("glowing_forest"))));
        assertTrue(seen.contains(Biomes.field_76778_j));
    }
}
