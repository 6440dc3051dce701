/*
 * Boots as a client so that the server-side sender and the client cache both run in one process,
 * then moves villager careers through the mod's channel. Careers are set by reflection on the
 * villager's private career field. Each tick is simulated by setting ticksExisted and posting a
 * LivingUpdateEvent, so a test controls which second a send falls on. ClientCareerCache is static
 * state shared across tests; a client world load clears it, and an id it has not received reads as
 * 0.
 */
package net.k2k.trueadventure.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.network.MessageVillagerCareer;
import net.k2k.trueadventure.render.ClientCareerCache;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

/** A server villager's career reaches the client cache through the mod's channel. */
public class VillagerCareerSyncTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.CLIENT);
    }

    @Test
    public void theCareerIsSentOnceASecondWhenItChanges() throws Exception {
        EntityVillager villager = villager(ModFixture.world(0), 3);
        // Tick 40 falls on a whole second, so the career is sent and the cache reads 3.
        tick(villager, 40);
        assertEquals(3, ClientCareerCache.get(villager.func_145782_y()));
        career(villager, 4);
        // Tick 41 is off the second, so the changed career is not sent yet.
        tick(villager, 41);
        assertEquals(3, ClientCareerCache.get(villager.func_145782_y()));
        // Tick 60 is the next whole second, so the change to 4 goes out.
        tick(villager, 60);
        assertEquals(4, ClientCareerCache.get(villager.func_145782_y()));
    }

    @Test
    public void aClientWorldLoadClearsTheCacheAndTrackingSendsTheCareerAgain() throws Exception {
        World world = ModFixture.world(0);
        EntityVillager villager = villager(world, 2);
        tick(villager, 20);
        // Constructing a client world clears the cache.
        new WorldClient();
        assertEquals(0, ClientCareerCache.get(villager.func_145782_y()));
        // Unchanged, so the next second sends nothing.
        tick(villager, 40);
        assertEquals(0, ClientCareerCache.get(villager.func_145782_y()));
        // When a player starts tracking the villager, the career is sent again even though it has
        // not changed.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(ModFixture.player(world), villager));
        assertEquals(2, ClientCareerCache.get(villager.func_145782_y()));
    }

    @Test
    public void aVillagerOnAClientWorldSendsNothing() throws Exception {
        // A villager on a client world never sends, even at tick 0, which falls on a whole second.
        EntityVillager villager = villager(new WorldClient(), 5);
        tick(villager, 0);
        assertEquals(0, ClientCareerCache.get(villager.func_145782_y()));
    }

    @Test
    public void theMessageIsTwoInts() {
        ByteBuf buf = Unpooled.buffer();
        new MessageVillagerCareer(17, 3).toBytes(buf);
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        // The message is the entity id, then the career, each a 4-byte big-endian int: 17 and 3.
        assertArrayEquals(new byte[] {0, 0, 0, 17, 0, 0, 0, 3}, bytes);
    }

    private static EntityVillager villager(World world, int career) throws Exception {
        EntityVillager villager = new EntityVillager(world);
        career(villager, career);
        return villager;
    }

    private static void career(EntityVillager villager, int career) throws Exception {
        // The career field is private, so reflection sets it without going through the villager's
        // own career logic.
        Field field = EntityVillager.class.getDeclaredField("field_175563_bv");
        field.setAccessible(true);
        field.setInt(villager, career);
    }

    private static void tick(EntityVillager villager, int ticksExisted) {
        villager.field_70173_aa = ticksExisted;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(villager));
    }
}
