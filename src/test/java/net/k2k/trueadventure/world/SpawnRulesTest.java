/*
 * Checks the mod's event-driven world rules on a server boot: vanilla and Aether mobs swapped for
 * the mod's own when they join a world, the cases in which a mob is kept, the wither skeleton's
 * sword swap, the frog's overworld-only spawn check and the filter on leaf drops. Mobs are added
 * through the world's spawn call at one fixed spot. Spawn checks and harvest drops are posted
 * straight to the Forge event bus, so only the registered handlers decide the outcome. The four
 * replacement chances are static config fields, and every test that lowers them puts them back to
 * 100 in a finally block so the other tests still see certain replacement.
 */
package net.k2k.trueadventure.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.entities.hostile.EntitySentry;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.entity.EntityBlazeKnight;
import net.k2k.trueadventure.entity.EntityFrog;
import net.k2k.trueadventure.entity.EntitySentryGolem;
import net.k2k.trueadventure.entity.EntitySkeletonWarrior;
import net.k2k.trueadventure.entity.EntityZombieArcher;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/** Mobs replaced as they join, the wither skeleton's sword, overworld-only spawns, no apples from oak leaves. */
public class SpawnRulesTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
        // A chance of 100 makes every replacement roll succeed, so the first test can expect each
        // swap without depending on random draws.
        replaceChances(100);
    }

    @Test
    public void mobsGiveWayToTheModsOwnWhereTheyJoin() {
        // Each mob joins in the dimension it is replaced in: the blaze in -1, the Aether sentry in
        // 4, and the skeleton and zombie in 0.
        assertSame(EntityBlazeKnight.class, joined(new EntityBlaze(ModFixture.world(-1))));
        assertSame(EntitySentryGolem.class, joined(new EntitySentry(ModFixture.world(4))));
        assertSame(EntitySkeletonWarrior.class, joined(new EntitySkeleton(ModFixture.world(0))));
        assertSame(EntityZombieArcher.class, joined(new EntityZombie(ModFixture.world(0))));
    }

    @Test
    public void subclassesClientWorldsAndAZeroChanceKeepTheMob() {
        // A zombie villager extends EntityZombie but keeps its class, so the zombie rule does not
        // reach subclasses.
        assertSame(EntityZombieVillager.class, joined(new EntityZombieVillager(ModFixture.world(0))));
        // A zombie joining a client-side world is left as it is.
        assertSame(EntityZombie.class, joined(new EntityZombie(new WorldClient())));
        ModConfig.zombieArcherChance = 0;
        try {
            assertSame(EntityZombie.class, joined(new EntityZombie(ModFixture.world(0))));
        } finally {
            // Restored even if the assertion fails, since the static field would otherwise carry 0
            // into later tests.
            ModConfig.zombieArcherChance = 100;
        }
    }

    @Test
    public void aMobKeptWhenItFirstJoinedIsNotRolledAgainWhenItsChunkLoads() throws Exception {
        List<Entity> kept = Arrays.asList(new EntityBlaze(ModFixture.world(-1)), new EntitySentry(ModFixture.world(4)),
            new EntitySkeleton(ModFixture.world(0)), new EntityZombie(ModFixture.world(0)));
        // With every chance at 0 each mob is kept on its first join; the chances go back to 100
        // before the reload, so a second roll would now replace it.
        replaceChances(0);
        try {
            kept.forEach(SpawnRulesTest::joined);
        } finally {
            replaceChances(100);
        }
        for (Entity mob : kept) {
            // A fresh instance of the same class, in the mob's own dimension, stands for the mob
            // as its chunk loads again.
            Entity reloaded = mob.getClass().getConstructor(World.class).newInstance(ModFixture.world(mob.field_71093_bK));
            // Only the saved NBT is copied over, so the kept decision has to survive in what that
            // save writes; the mob must still come out with its own class even though the chance
            // is 100.
            reloaded.func_70020_e(mob.func_189511_e(new NBTTagCompound()));
            assertSame(mob.getClass(), joined(reloaded));
        }
    }

    @Test
    public void witherSkeletonsTradeTheirStoneSwordForANetherrackOne() throws Exception {
        EntityWitherSkeleton armed = new EntityWitherSkeleton(ModFixture.world(-1));
        // Hands the skeleton the stone sword the test name speaks of before it joins the Nether
        // world.
        armed.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151052_q));
        armed.field_70170_p.func_72838_d(armed);
        assertSame(ModFixture.item("netherrack_sword"), armed.func_184614_ca().func_77973_b());
        // EntityLiving keeps its hand drop chances in a private array, read here by reflection;
        // index 0 is the main hand, and the swapped sword must carry a drop chance of exactly
        // 0.15.
        Field chances = EntityLiving.class.getDeclaredField("field_82174_bp");
        chances.setAccessible(true);
        assertEquals(0.15F, ((float[]) chances.get(armed))[0], 0);
        // A wither skeleton that joins empty-handed stays empty-handed: only a sword already held
        // is swapped.
        EntityWitherSkeleton unarmed = new EntityWitherSkeleton(ModFixture.world(-1));
        unarmed.field_70170_p.func_72838_d(unarmed);
        assertTrue(unarmed.func_184614_ca().func_190926_b());
    }

    @Test
    public void frogsSpawnOnlyInTheOverworld() {
        // DENY in the Nether, but DEFAULT rather than ALLOW in the overworld, so overworld frog
        // spawns are left to the usual spawn rules.
        assertEquals(Event.Result.DENY, checkSpawn(new EntityFrog(ModFixture.world(-1))));
        assertEquals(Event.Result.DEFAULT, checkSpawn(new EntityFrog(ModFixture.world(0))));
    }

    @Test
    public void oakLeavesDropNoApples() {
        IBlockState oak = Blocks.field_150362_t.func_176223_P();
        // Of the two seeded drops, only the second survives for the default oak state.
        assertEquals(Arrays.asList(Items.field_151014_N), harvest(oak));
        // The birch variant of the same leaf block keeps both drops in their order, so the filter
        // goes by variant and not by block.
        assertEquals(Arrays.asList(Items.field_151034_e, Items.field_151014_N), harvest(oak.func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.BIRCH)));
    }

    private static void replaceChances(int percent) {
        // Chained assignment: all four chances get the same percent.
        ModConfig.blazeKnightChance = ModConfig.sentryGolemChance = ModConfig.skeletonWarriorChance = ModConfig.zombieArcherChance = percent;
    }

    /** Adds the mob at (10, 64, 10) and returns the class of the one mob alive there afterwards. */
    private static Class<?> joined(Entity mob) {
        World world = mob.field_70170_p;
        mob.func_70107_b(10, 64, 10);
        world.func_72838_d(mob);
        List<Class<?>> alive = new ArrayList<>();
        // Counts entities not flagged dead at squared distance 0 from the spot; exactly one must
        // remain, so a replacement has to remove the original as well as add its own mob there.
        world.field_72996_f.stream().filter(e -> !e.field_70128_L && e.func_70092_e(10, 64, 10) == 0).forEach(e -> alive.add(e.getClass()));
        assertEquals(1, alive.size());
        return alive.get(0);
    }

    private static Event.Result checkSpawn(EntityLiving mob) {
        // Posted at (0, 64, 0) directly on the bus, without the world's spawner; if no handler
        // sets a result, the event stays at DEFAULT.
        LivingSpawnEvent.CheckSpawn event = new LivingSpawnEvent.CheckSpawn(mob, mob.field_70170_p, 0, 64, 0);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult();
    }

    private static List<Item> harvest(IBlockState leaves) {
        // Seeded with one stack of each item. Handlers edit this list in place, and it is copied
        // into an ArrayList because the fixed-size list from Arrays.asList cannot lose elements.
        List<ItemStack> drops = new ArrayList<>(Arrays.asList(new ItemStack(Items.field_151034_e), new ItemStack(Items.field_151014_N)));
        // Fortune 0, drop chance 1, no harvesting player and no silk touch, at the origin of the
        // overworld.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(ModFixture.world(0), BlockPos.field_177992_a, leaves, 0, 1, drops, null, false));
        List<Item> items = new ArrayList<>();
        // Keeps the order of the surviving stacks, so the callers' list comparisons check order as
        // well as content.
        drops.forEach(stack -> items.add(stack.func_77973_b()));
        return items;
    }
}
