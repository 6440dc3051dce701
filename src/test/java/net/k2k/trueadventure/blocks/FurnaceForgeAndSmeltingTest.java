/*
 * Tests the nether furnace and nether forge by placing them at BlockHost's P, filling their slots,
 * stepping the world a counted number of times and then reading the slots, the BURNING property
 * and the light value. It also rewrites the forge's recipe list in the config file and reads the
 * recipe tables directly. The place helper puts input in slot 0 and fuel in slot 1, and the tests
 * read slot 2 as output. Most tests use ModFixture's world -1. The config test writes its entries
 * to the file on disk and reloads from it, so the forge recipes that follow come from those
 * entries.
 */
package net.k2k.trueadventure.blocks;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.blocks.BlockHost.put;
import static net.k2k.trueadventure.blocks.BlockHost.P;
import static net.k2k.trueadventure.ModFixture.item;
import static net.k2k.trueadventure.blocks.BlockHost.dropped;
import static net.k2k.trueadventure.blocks.BlockHost.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.block.BlockNetherFurnace;
import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.util.NetherForgeRecipes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerFurnace;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Nether furnace, nether forge, smelting recipes. */
public class FurnaceForgeAndSmeltingTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    /**
     * The furnace is fetched through the tile entity at P and cast to IInventory, so the slots are
     * filled directly, without going through any container.
     */
    private static IInventory place(World world, String name, ItemStack input, ItemStack fuel) {
        put(world, P, block(name));
        IInventory furnace = (IInventory) world.func_175625_s(P);
        furnace.func_70299_a(0, input);
        furnace.func_70299_a(1, fuel);
        return furnace;
    }

    /**
     * Each pass is one world step, so the counts the tests pass in, such as 39 and then 1, mark
     * the exact step on which an item finishes.
     */
    private static void run(World world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72835_b();
        }
    }

    /**
     * Reads the block's state at P rather than the tile entity, so it reflects what the furnace
     * has written back to the world.
     */
    private static boolean burning(World world) {
        return world.func_180495_p(P).func_177229_b(BlockNetherFurnace.BURNING);
    }

    private static String slot(IInventory inventory, int index) {
        return name(inventory.func_70301_a(index));
    }

    /**
     * Asks the game's shared smelting table for a one-item input. name renders an empty result as
     * "minecraft:air x0", which the forge checks use for "no recipe".
     */
    private static String smelt(Item input) {
        return name(FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(input)));
    }

    private static String forged(Item input) {
        return name(NetherForgeRecipes.getSmeltingResult(new ItemStack(input)));
    }

    @Test
    public void theNetherFurnaceSmeltsThroughItsContainerAndGlowsWhileBurning() {
        World world = ModFixture.world(-1);
        put(world, P, block("nether_furnace"));
        EntityPlayer player = ModFixture.player(world);
        assertTrue(block("nether_furnace").func_180639_a(world, P, world.func_180495_p(P), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        // Opening the block sets the player's open container, and the slots are then filled
        // through it, so the container's slots 0, 1 and 2 stand for input, fuel and output.
        ContainerFurnace container = (ContainerFurnace) player.field_71070_bA;
        container.field_75151_b.get(0).func_75215_d(new ItemStack(item("raw_copper"), 2));
        container.field_75151_b.get(1).func_75215_d(new ItemStack(Items.field_151044_h));
        run(world, 1);
        assertTrue(burning(world));
        // One step after fuel and input go in, the furnace already burns, and the test expects a
        // light value of 13 from the state at P.
        assertEquals(13, world.func_180495_p(P).func_185906_d());
        // After 200 steps in all, exactly one of the two raw_copper has become an ingot, so the
        // second item is still in progress.
        run(world, 199);
        assertEquals("copper_ingot x1", name(container.field_75151_b.get(2).func_75211_c()));
        assertEquals("raw_copper x1", name(container.field_75151_b.get(0).func_75211_c()));
    }

    @Test
    public void aNetherFurnaceInputWithoutARecipeBurnsNoFuelAndBreakingSpillsTheSlots() {
        World world = ModFixture.world(-1);
        // The input is dirt, which has no smelting recipe, so the coal must stay unused in slot 1
        // and the light stays at 0.
        IInventory furnace = place(world, "nether_furnace", new ItemStack(Blocks.field_150346_d), new ItemStack(Items.field_151044_h));
        run(world, 5);
        assertFalse(burning(world));
        assertEquals("minecraft:coal x1", slot(furnace, 1));
        assertEquals(0, world.func_180495_p(P).func_185906_d());
        // Breaking the block must spill both the input and the fuel slot, in slot order, as the
        // dropped list shows.
        world.func_175698_g(P);
        assertEquals("[minecraft:dirt x1, minecraft:coal x1]", dropped(world));
    }

    @Test
    public void theNetherForgeSmeltsAConfiguredRecipeEveryFortyTicksOnABlazeRod() {
        World world = ModFixture.world(-1);
        IInventory forge = place(world, "nether_forge", new ItemStack(item("raw_iron"), 2), new ItemStack(Items.field_151072_bj));
        // After 39 steps the forge is burning but slot 2 is still empty, and the 40th step
        // delivers the ingot, which pins a cook time of forty steps.
        run(world, 39);
        assertTrue(burning(world));
        assertEquals("minecraft:air x0", slot(forge, 2));
        run(world, 1);
        assertEquals("minecraft:iron_ingot x1", slot(forge, 2));
        assertEquals("raw_iron x1", slot(forge, 0));
        // Field 1 still holds 2400 for the blaze rod after it was taken, and slot 1 is empty, so
        // one rod was consumed for the whole burn.
        assertEquals(2400, forge.func_174887_a_(1));
        assertTrue(forge.func_70301_a(1).func_190926_b());
    }

    @Test
    public void theNetherForgeBurnsOnlyBlazeRodsAndNetherCoal() {
        World world = ModFixture.world(-1);
        // Coal is not forge fuel, so the forge stays unlit for five steps and the coal is left in
        // slot 1.
        IInventory forge = place(world, "nether_forge", new ItemStack(item("raw_iron")), new ItemStack(Items.field_151044_h));
        run(world, 5);
        assertFalse(burning(world));
        assertEquals("minecraft:coal x1", slot(forge, 1));
        // Slot 1 accepts only nether_coal and the blaze rod. Slot 2 refuses every insert, shown
        // here with an iron ingot.
        assertFalse(forge.func_94041_b(1, new ItemStack(Items.field_151044_h)));
        assertTrue(forge.func_94041_b(1, new ItemStack(item("nether_coal"))));
        assertTrue(forge.func_94041_b(1, new ItemStack(Items.field_151072_bj)));
        assertFalse(forge.func_94041_b(2, new ItemStack(Items.field_151042_j)));
    }

    @Test
    public void theNetherForgeReadsOnlyWellFormedRecipesFromTheConfig() throws Exception {
        File file = ModFixture.configFile(Side.SERVER);
        String config = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The second line has two '=' and the third has an empty result. Both must be dropped. The
        // last line keeps raw_iron turning into an iron ingot, which the forty-step forge test
        // relies on.
        String entries = "minecraft:book=minecraft:diamond\nminecraft:iron_ingot=minecraft:gold_ingot=minecraft:diamond\n"
                + "minecraft:gold_ingot=\ntrue_adventure:raw_iron=minecraft:iron_ingot";
        // (?s) lets the lazy .*? span line breaks, so everything between the "S:netherForgeRecipes
        // <" line and the first closing ">" line is replaced, while the two captured delimiters
        // are kept.
        config = config.replaceAll("(?s)(S:netherForgeRecipes <\\n).*?(\\n\\s*>)", "$1" + entries + "$2");
        Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
        // The file is written before ModConfig reads it, and NetherForgeRecipes.init runs after
        // that, because it builds its table from the values just loaded.
        ModConfig.init(new FMLPreInitializationEvent(file.getParentFile()));
        NetherForgeRecipes.init();
        assertEquals("minecraft:diamond x1", forged(Items.field_151122_aG));
        // This and the next assertion cover the items named on the two malformed lines. raw_copper
        // was never listed, so it must have no forge result.
        assertEquals("minecraft:air x0", forged(Items.field_151042_j));
        assertEquals("minecraft:air x0", forged(Items.field_151043_k));
        assertEquals("minecraft:air x0", forged(item("raw_copper")));
    }

    @Test
    public void smeltingRecipesTurnTheModsRawAndWornThingsBack() {
        // Each assertion checks the count as well as the item, such as eight copper nuggets from
        // one copperbody, and the ":1" or ":2" metadata on vanilla results.
        assertEquals("copper_ingot x1", smelt(item("raw_copper")));
        assertEquals("copper_nugget x8", smelt(item("copperbody")));
        assertEquals("minecraft:coal:1 x1", smelt(item("willow_log")));
        assertEquals("minecraft:iron_block x1", smelt(item("raw_iron_block")));
        assertEquals("minecraft:dye:2 x1", smelt(item("small_cactus")));
        assertEquals("minecraft:iron_nugget x1", smelt(Items.field_151097_aZ));
        assertEquals("minecraft:bread x1", smelt(item("flour")));
        // Experience is kept per result: 2 for gems, 1 for the rest.
        assertEquals(2.0F, FurnaceRecipes.func_77602_a().func_151398_b(new ItemStack(item("ruby_gem"))), 0);
        assertEquals(1.0F, FurnaceRecipes.func_77602_a().func_151398_b(new ItemStack(item("copper_ingot"))), 0);
    }
}
