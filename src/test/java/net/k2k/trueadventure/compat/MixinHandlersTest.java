/*
 * Calls the mod's mixin handlers through HandlerCalls on small subclasses of the mixin classes.
 * Each call gets a fresh CallbackInfo whose cancelled flag reports whether the handler took over.
 * Harvest handlers are judged by cancellation, by the stacks ModFixture.dropped collects from the
 * world and by player stats. Village structure handlers are judged by the blocks they leave in the
 * world. boot must run first: it starts the server-side fixture and gives the test blocks item
 * forms, which the drop assertions compare against.
 */
package net.k2k.trueadventure.compat;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.ModFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.blocks.natural.BlockAetherLog;
import com.gildedgames.the_aether.blocks.natural.ore.BlockAmbrosiumOre;
import com.gildedgames.the_aether.blocks.util.EnumLogType;
import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.mixin.MixinBlockAetherLog;
import net.k2k.trueadventure.mixin.MixinBlockAmbrosiumOre;
import net.k2k.trueadventure.mixin.MixinVillagePath;
import net.k2k.trueadventure.mixin.MixinVillageTorch;
import net.minecraft.block.Block;
import net.minecraft.block.BlockSandStone;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** The mixin handlers, called on subclasses of the mixins as woven code calls them. */
public class MixinHandlersTest {

    private static final BlockPos POS = new BlockPos(3, 70, 3);
    /**
     * Each target is its own block instance, so a drop's item shows which block the handler
     * dropped: the one it was called on, or the block of the state it was given.
     */
    private static Log log;
    private static Ore ore;
    private static BlockAmbrosiumOre ambrosium;

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
        log = withItem(new Log(), "aether_log");
        ore = withItem(new Ore(), "ambrosium_ore");
        // ambrosium supplies the state for the ore calls while ore is the call target, which lets
        // the ore test tell the two handlers' drop sources apart.
        ambrosium = withItem(new BlockAmbrosiumOre(), "ambrosium_ore_state");
    }

    @Test
    public void emeraldAxeDoublesAetherLogDrops() throws Throwable {
        World world = ModFixture.world(0);
        EntityPlayer player = ModFixture.player(world);
        IBlockState skyroot = BlocksAether.aether_log.func_176223_P();
        // The emerald axe cancels the normal harvest. Of the two stacks dropped, the second is the
        // log block's item, and the player's stat for the log is counted exactly once.
        assertTrue(harvestLog(world, player, skyroot, item("aether_emerald_axe")));
        List<ItemStack> drops = ModFixture.dropped(world);
        assertEquals(2, drops.size());
        assertSame(Item.func_150898_a(BlocksAether.aether_log), drops.get(1).func_77973_b());
        assertEquals(1, player.getStat(StatList.func_188055_a(BlocksAether.aether_log)));
    }

    @Test
    public void neptuneAxeAddsGoldenAmberToGoldenOakLogs() throws Throwable {
        World world = ModFixture.world(0);
        IBlockState oak = BlocksAether.aether_log.func_176223_P().func_177226_a(BlockAetherLog.wood_type, EnumLogType.Oak);
        assertTrue(harvestLog(world, ModFixture.player(world), oak, item("neptune_axe")));
        List<ItemStack> drops = ModFixture.dropped(world);
        assertEquals(2, drops.size());
        // Oak logs get golden amber. The amber stack comes first, with a random count of 1 or 2,
        // and the log item follows.
        assertSame(ItemsAether.golden_amber, drops.get(0).func_77973_b());
        assertTrue(drops.get(0).func_190916_E() >= 1 && drops.get(0).func_190916_E() <= 2);
        assertSame(Item.func_150898_a(BlocksAether.aether_log), drops.get(1).func_77973_b());
    }

    @Test
    public void goldAxeDropsTheLogItselfWithItsWoodType() throws Throwable {
        World world = ModFixture.world(0);
        IBlockState oak = BlocksAether.aether_log.func_176223_P().func_177226_a(BlockAetherLog.wood_type, EnumLogType.Oak);
        assertTrue(harvestLog(world, ModFixture.player(world), oak, item("aether_gold_axe")));
        List<ItemStack> drops = ModFixture.dropped(world);
        assertEquals(1, drops.size());
        // The item is that of log, the instance the handler was called on, not
        // BlocksAether.aether_log whose state was passed. The damage value keeps the Oak wood
        // type.
        assertSame(Item.func_150898_a(log), drops.get(0).func_77973_b());
        assertEquals(EnumLogType.Oak.getMeta(), drops.get(0).func_77960_j());
    }

    @Test
    public void otherToolsLeaveTheLogToItsOwnHarvest() throws Throwable {
        World world = ModFixture.world(0);
        IBlockState skyroot = BlocksAether.aether_log.func_176223_P();
        // No tool arrives as the empty stack. Neither the empty stack nor an unlisted axe cancels
        // or drops anything, which leaves the block's own harvest to run.
        assertFalse(harvestLog(world, ModFixture.player(world), skyroot, null));
        assertFalse(harvestLog(world, ModFixture.player(world), skyroot, item("steel_axe")));
        assertTrue(ModFixture.dropped(world).isEmpty());
    }

    @Test
    public void ambrosiumOreIsSilkDroppedByGoldAndDoubledByEmeraldPickaxes() throws Throwable {
        World world = ModFixture.world(0);
        EntityPlayer player = ModFixture.player(world);
        IBlockState state = ambrosium.func_176223_P();
        // The gold handler is checked first on its own. It cancels for the gold pickaxe only and
        // drops the item of ore, the call target.
        assertTrue(harvestOre("ta$goldPickaxe", world, player, state, item("aether_gold_pickaxe")));
        assertFalse(harvestOre("ta$goldPickaxe", world, player, state, item("aether_emerald_pickaxe")));
        assertEquals(1, ModFixture.dropped(world).size());
        assertSame(Item.func_150898_a(ore), ModFixture.dropped(world).get(0).func_77973_b());

        // dropped still holds the earlier stack, so the two emerald-handler calls add exactly one
        // stack between them. That stack's item comes from the state's block, ambrosium.
        harvestOre("ta$emeraldPickaxe", world, player, state, item("aether_emerald_pickaxe"));
        harvestOre("ta$emeraldPickaxe", world, player, state, item("aether_gold_pickaxe"));
        assertEquals(2, ModFixture.dropped(world).size());
        assertSame(Item.func_150898_a(ambrosium), ModFixture.dropped(world).get(1).func_77973_b());
    }

    @Test
    public void villagePathTurnsPlainSandstoneRed() throws Throwable {
        World world = ModFixture.world(0);
        // Three blocks in a row at y 63 inside the path box, the last of which is then replaced by
        // the chiseled variant.
        for (int x = 0; x <= 2; x++) {
            world.func_175656_a(new BlockPos(x, 63, 0), Blocks.field_150322_A.func_176223_P());
        }
        IBlockState chiseled = Blocks.field_150322_A.func_176223_P().func_177226_a(BlockSandStone.field_176297_a, BlockSandStone.EnumType.CHISELED);
        world.func_175656_a(new BlockPos(2, 63, 0), chiseled);
        // The path box spans x 0 to 2, but the box given to the handler starts at x 1. So x 0 lies
        // outside it and must stay unchanged, x 1 is plain and must change block, and x 2 is
        // chiseled and must remain the identical state.
        Path path = new Path(new StructureBoundingBox(0, 60, 0, 2, 66, 0));
        HandlerCalls.call(MixinVillagePath.class, path, "ta$recolorSandstonePath", world, new Random(), new StructureBoundingBox(1, 0, 0, 9, 255, 9),
                new CallbackInfoReturnable<>("func_74875_a", false, true));
        assertSame(Blocks.field_150322_A, world.func_180495_p(new BlockPos(0, 63, 0)).func_177230_c());
        assertSame(Blocks.field_180395_cM, world.func_180495_p(new BlockPos(1, 63, 0)).func_177230_c());
        assertSame(chiseled, world.func_180495_p(new BlockPos(2, 63, 0)));
    }

    @Test
    public void villageLampPostBecomesALampOrIsCleared() throws Throwable {
        World world = ModFixture.world(0);
        for (boolean lamp : new boolean[] {true, false}) {
            int x = 0;
            // Steps of 4 keep the three-block-wide posts apart. The loop ends at the first minX
            // for which placesLamp predicts the wanted outcome, so both outcomes get tested in one
            // world.
            while (placesLamp(world, x) != lamp) {
                x += 4;
            }
            // Box minZ is 10, the same constant placesLamp mixes into its seed.
            Torch post = new Torch(new StructureBoundingBox(x, 64, 10, x + 2, 67, 11));
            StructureBoundingBox sbb = new StructureBoundingBox(-100, 0, -100, 100, 255, 100);
            post.build(world, sbb);
            HandlerCalls.call(MixinVillageTorch.class, post, "ta$replaceLamp", world, new Random(), sbb, new CallbackInfoReturnable<>("func_74875_a", false, true));

            // In both outcomes the torches at relative (0,3,0) and (1,3,-1) are gone, while the
            // cobblestone spot at (2,3,0) stays.
            assertSame(Blocks.field_150350_a, post.at(world, 0, 3, 0, sbb).func_177230_c());
            assertSame(Blocks.field_150350_a, post.at(world, 1, 3, -1, sbb).func_177230_c());
            assertSame(Blocks.field_150347_e, post.at(world, 2, 3, 0, sbb).func_177230_c());
            IBlockState top = post.at(world, 1, 3, 0, sbb);
            IBlockState foot = post.at(world, 1, 0, 0, sbb);
            IBlockState middle = post.at(world, 1, 2, 0, sbb);
            // A lamp keeps an upright torch on top, puts block field_150463_bK at the foot and
            // keeps the willow fence in the middle. Otherwise all three spots hold the same block
            // the removed torches left.
            if (lamp) {
                assertSame(EnumFacing.UP, top.func_177229_b(BlockTorch.field_176596_a));
                assertSame(Blocks.field_150463_bK, foot.func_177230_c());
                assertSame(block("willow_fence"), middle.func_177230_c());
            } else {
                assertSame(Blocks.field_150350_a, top.func_177230_c());
                assertSame(Blocks.field_150350_a, foot.func_177230_c());
                assertSame(Blocks.field_150350_a, middle.func_177230_c());
            }
        }
    }

    private static boolean placesLamp(World world, int minX) {
        // Seed is the world seed XOR minX * 341873128712 XOR 10 * 132897987541; the
        // multiplications bind before the XOR, so for minX 0 the seed is the world seed XOR
        // 1328979875410. After skipping one nextInt, the next float decides. The test relies on
        // this matching the handler's own choice for a box with this minX and minZ 10.
        Random random = new Random(world.func_72905_C() ^ minX * 341873128712L ^ 10 * 132897987541L);
        random.nextInt();
        return random.nextFloat() < 0.5F;
    }

    private static boolean harvestLog(World world, EntityPlayer player, IBlockState state, Item tool) throws Throwable {
        // The info is cancellable, so its cancelled flag afterwards tells whether the handler took
        // over the harvest.
        CallbackInfo ci = new CallbackInfo("func_180657_a", true);
        ItemStack stack = tool == null ? ItemStack.field_190927_a : new ItemStack(tool);
        HandlerCalls.call(MixinBlockAetherLog.class, log, "nfa$customAxes", world, player, POS, state, null, stack, ci);
        return ci.isCancelled();
    }

    private static boolean harvestOre(String handler, World world, EntityPlayer player, IBlockState state, Item tool) throws Throwable {
        // Only the HEAD injection is cancellable.
        CallbackInfo ci = new CallbackInfo("func_180657_a", handler.equals("ta$goldPickaxe"));
        HandlerCalls.call(MixinBlockAmbrosiumOre.class, ore, handler, world, player, POS, state, null, new ItemStack(tool), ci);
        return ci.isCancelled();
    }

    private static <T extends Block> T withItem(T block, String path) {
        // Gives the block an item form under the test namespace, so the drop assertions built on
        // Item.func_150898_a have an item to match.
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName("test", path));
        return block;
    }

    private static class Log extends MixinBlockAetherLog {
    }

    private static class Ore extends MixinBlockAmbrosiumOre {
        Ore() {
            super(Material.field_151576_e);
        }
    }

    private static class Path extends MixinVillagePath {
        Path(StructureBoundingBox box) {
            field_74887_e = box;
        }

        @Override
        protected void func_143012_a(NBTTagCompound tag) {
        }

        @Override
        protected void func_143011_b(NBTTagCompound tag, TemplateManager manager) {
        }

        @Override
        public boolean func_74875_a(World world, Random random, StructureBoundingBox sbb) {
            return true;
        }
    }

    /** A vanilla lamp post: fences, wool on top, torches around the wool (one side spot holds cobblestone). */
    private static class Torch extends MixinVillageTorch {
        Torch(StructureBoundingBox box) {
            field_74887_e = box;
            // The facing decides how the relative coordinates used by build and at map to world
            // positions, so both must run under the same facing.
            func_186164_a(EnumFacing.SOUTH);
        }

        void build(World world, StructureBoundingBox sbb) {
            for (int y = 0; y <= 2; y++) {
                func_175811_a(world, block("willow_fence").func_176223_P(), 1, y, 0, sbb);
            }
            func_175811_a(world, Blocks.field_150325_L.func_176223_P(), 1, 3, 0, sbb);
            func_175811_a(world, Blocks.field_150478_aa.func_176223_P(), 0, 3, 0, sbb);
            func_175811_a(world, Blocks.field_150347_e.func_176223_P(), 2, 3, 0, sbb);
            func_175811_a(world, Blocks.field_150478_aa.func_176223_P(), 1, 3, 1, sbb);
            func_175811_a(world, Blocks.field_150478_aa.func_176223_P(), 1, 3, -1, sbb);
        }

        IBlockState at(World world, int x, int y, int z, StructureBoundingBox sbb) {
            return func_175807_a(world, x, y, z, sbb);
        }

        @Override
        protected void func_143012_a(NBTTagCompound tag) {
        }

        @Override
        protected void func_143011_b(NBTTagCompound tag, TemplateManager manager) {
        }

        @Override
        public boolean func_74875_a(World world, Random random, StructureBoundingBox sbb) {
            return true;
        }
    }
}
