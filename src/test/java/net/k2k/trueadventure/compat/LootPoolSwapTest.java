/*
 * Posts a load event for the zombie entity table with an empty table in it, so the mod's handler
 * fills that table. It then checks that rolling the filled table gives the same result as rolling
 * the mod's own zombie table. Both rolls use the same seed and turn each stack into a string, so
 * tables with equal pools give equal lists.
 */
package net.k2k.trueadventure.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.relauncher.Side;

/** A loaded game table gets the pools of the mod's replacement table. */
public class LootPoolSwapTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    private static List<String> roll(LootTable table, WorldServer world) {
        // The fixed seed 7 makes every call draw the same random sequence. Each stack becomes
        // "count registry name", so the lists compare by value.
        return table.func_186462_a(new Random(7), new LootContext.Builder(world).func_186471_a()).stream()
                .map(stack -> stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName()).collect(Collectors.toList());
    }

    @Test
    public void zombieTableHoldsTheReplacementsPools() {
        WorldServer world = ModFixture.world(0);
        // A table with no pools rolls nothing on its own, so anything rolled afterwards came from
        // the event handler.
        LootTable zombie = new LootTable(new LootPool[0]);
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft", "entities/zombie"), zombie, world.func_184146_ak()));
        List<String> rolled = roll(zombie, world);
        assertFalse(rolled.isEmpty());
        assertEquals(roll(world.func_184146_ak().func_186521_a(ModFixture.name("entities/zombie")), world), rolled);
    }
}
