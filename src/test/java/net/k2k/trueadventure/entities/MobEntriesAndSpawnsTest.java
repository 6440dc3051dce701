/*
 * Reads the mod's entries from the Forge entity registry and the spawn lists of vanilla biomes,
 * then runs single mobs' spawn checks in small fixture worlds. Entries are looked up by the names
 * that ModFixture.name builds. Spawn lists are narrowed to the mod's classes by package and then
 * compared as strings. The breeze test writes ModConfig.breezeSpawnrate, a static field that stays
 * set for any later test in the same run.
 */
package net.k2k.trueadventure.entities;

import static net.k2k.trueadventure.ModFixture.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.blocks.BlocksAether;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** The entity entries and the natural spawns, with the spawn checks the mobs add. */
public class MobEntriesAndSpawnsTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void mobsAndProjectilesGetIdsInOrderAndOnlyMobsGetEggs() {
        // Six samples, mobs first and projectiles after, with the ids the registration order must
        // give them.
        String[] order = {"aero_plant", "human", "demon_imp", "zombie_archer", "demon_trident_projectile", "zombie_archer_arrow"};
        int[] ids = {0, 13, 14, 26, 27, 37};
        for (int i = 0; i < order.length; i++) {
            EntityEntry entry = ForgeRegistries.ENTITIES.getValue(name(order[i]));
            assertEquals(order[i], ids[i], entry.getNetworkId());
            // An entry has an egg exactly when its id is below 27. So aero_plant, human, demon_imp
            // and zombie_archer need one, and the two projectiles must not have one.
            assertEquals(order[i], ids[i] < 27, entry.hasEgg());
            // Every sample's name must be prefixed with true_adventure., and its tracking range
            // must be 64.
            assertEquals("true_adventure." + order[i], entry.getName());
            assertEquals(64, entry.getTrackingRange());
        }
    }

    @Test
    public void initAddsEachSpawnToTheBiomesOfItsType() {
        // Each entry prints as class simple name, then min-max group size, then weight, so a
        // change in order, group or weight fails the match.
        assertEquals("[EntityFrog*(1-3):8]", spawns(Biomes.field_76780_h, EnumCreatureType.CREATURE));
        assertEquals("[EntityHuman*(1-1):1]", spawns(Biomes.field_76772_c, EnumCreatureType.CREATURE));
        assertEquals("[EntityDrowned*(1-2):8]", spawns(Biomes.field_76787_r, EnumCreatureType.MONSTER));
        assertEquals("[EntityImp*(1-3):12, EntityNetherCyclop*(1-2):6, EntityPigmanRogue*(2-4):8, EntityPigmanBrute*(1-2):4,"
                + " EntityNetherSpider*(1-3):12, EntitySkeletonWolf*(1-4):12]", spawns(Biomes.field_76778_j, EnumCreatureType.MONSTER));
        // The frog's biome gets no mod monster spawns, and the empty list prints as [].
        assertEquals("[]", spawns(Biomes.field_76780_h, EnumCreatureType.MONSTER));
    }

    private static String spawns(Biome biome, EnumCreatureType type) {
        // Only entries whose class name starts with net.k2k are kept, leaving out vanilla spawns
        // in the same biome.
        List<Biome.SpawnListEntry> mod = biome.func_76747_a(type).stream()
                .filter(e -> e.field_76300_b.getName().startsWith("net.k2k")).collect(Collectors.toList());
        return mod.toString();
    }

    @Test
    public void drownedRiseOnlyInAThunderstorm() {
        WorldServer world = ModFixture.world(0);
        // Sky light and floor are both set before either check, so the only change between the two
        // spawn checks is the rain flag set below.
        world.setSkyLight(0);
        Mobs.floor(world, 64);
        EntityLiving drowned = Mobs.create(world, "drowned", 0.5, 64, 0.5);
        assertFalse(drowned.func_70601_bi());
        world.func_72912_H().func_76069_a(true);
        assertTrue(drowned.func_70601_bi());
    }

    @Test
    public void breezesSpawnOnLitAetherGrassAtMostTwoNearby() {
        // A rate of 1 is set before the checks. Being static, it carries over into later tests.
        ModConfig.breezeSpawnrate = 1;
        WorldServer world = ModFixture.world(0);
        world.func_175656_a(new BlockPos(0, 63, 0), BlocksAether.aether_grass.func_176223_P());
        world.func_175656_a(new BlockPos(8, 63, 0), Blocks.field_150348_b.func_176223_P());
        EntityLiving breeze = Mobs.create(world, "breeze", 0.5, 64, 0.5);
        assertTrue(breeze.func_70601_bi());
        // The same breeze is moved onto the block at x 8, so ground type is the only thing that
        // differs.
        breeze.func_70012_b(8.5, 64, 0.5, 0, 0);
        assertFalse("not on stone", breeze.func_70601_bi());
        breeze.func_70012_b(0.5, 64, 0.5, 0, 0);
        // Two breezes are spawned at y 80, 3 and 6 blocks along x. With them nearby, the candidate
        // back on grass fails its check.
        Mobs.spawn(world, "breeze", 3.5, 80, 0.5);
        Mobs.spawn(world, "breeze", 6.5, 80, 0.5);
        assertFalse("a third breeze", breeze.func_70601_bi());
    }

    @Test
    public void frogsAndFroggiesCountAsCreaturesOnly() {
        WorldServer world = ModFixture.world(0);
        for (String mob : new String[] {"frog", "froggy_archer", "froggy_villager"}) {
            EntityLiving entity = Mobs.create(world, mob, 0, 64, 0);
            assertTrue(mob, entity.isCreatureType(EnumCreatureType.CREATURE, false));
            assertFalse(mob, entity.isCreatureType(EnumCreatureType.MONSTER, false));
        }
    }
}
