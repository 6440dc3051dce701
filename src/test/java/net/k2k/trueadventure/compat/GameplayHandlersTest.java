/*
 * Drives the mod's gameplay handlers on a booted server, either by posting Forge events or by
 * calling the item and world methods that raise them, then checks the player, the world or the
 * event result. Where a handler rolls a chance, the world's random generator is replaced with one
 * that returns fixed values, so the handler takes the same branch on every run. Blocks and items
 * are placed at POS or at offsets from it, and the door test relies on those distances to tell a
 * nearby drop from a distant one.
 */
package net.k2k.trueadventure.compat;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.ModFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.util.FoodStackManager;
import net.k2k.trueadventure.util.VillagerCareerUtil;
import net.minecraft.block.BlockCake;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateHealth;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/** Sprint, bow, tilling, food, bone meal, cactus, door drops and the villager career. */
public class GameplayHandlersTest {

    /**
     * Anchor position for placed blocks; other positions in these tests are offsets from it.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void survivalPlayersCannotSprint() {
        EntityPlayer player = ModFixture.player(ModFixture.world(0));
        EntityPlayer creative = ModFixture.player(ModFixture.world(0));
        creative.field_71075_bZ.field_75098_d = true;
        // Both players try to sprint and get one update each; only the survival player is stopped.
        for (EntityPlayer p : new EntityPlayer[] {player, creative}) {
            p.func_70031_b(true);
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(p));
        }
        assertFalse(player.func_70051_ag());
        assertTrue(creative.func_70051_ag());
        // The survival player's food value reads 5 after the update, the same value the eating
        // test expects after a meal.
        assertEquals(5, player.func_71024_bL().func_75116_a());
    }

    @Test
    public void bowShootsAtOnceAtFullDraw() {
        EntityPlayer player = ModFixture.player(ModFixture.world(0));
        RecordingBow bow = new RecordingBow();
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(bow));
        // post returns true when the handler cancels the click; the recorded 200 is the timeLeft
        // given when the bow is released at once.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, EnumHand.MAIN_HAND)));
        assertEquals(200, bow.timeLeft);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151042_j));
        // When the player holds something other than a bow, the event is not canceled.
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, EnumHand.MAIN_HAND)));
    }

    @Test
    public void tillingGrassSometimesTurnsUpSeeds() {
        WorldServer world = ModFixture.world(0);
        // nextInt always returns 3, so every roll the tilling handler makes takes the same branch.
        world.field_73012_v = new Random() {
            @Override
            public int nextInt(int bound) {
                return 3;
            }
        };
        EntityPlayer player = ModFixture.player(world);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151013_M));
        // One block type at POS and another at an offset of 4; both are then used with the same
        // held item.
        world.func_175656_a(POS, Blocks.field_150349_c.func_176223_P());
        world.func_175656_a(POS.func_177965_g(4), Blocks.field_150346_d.func_176223_P());
        player.func_184614_ca().func_77973_b().func_180614_a(player, world, POS, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        player.func_184614_ca().func_77973_b().func_180614_a(player, world, POS.func_177965_g(4), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        assertSame(Blocks.field_150458_ak, world.func_180495_p(POS).func_177230_c());
        // Only one item entity appears, so only the first position yields seeds even though both
        // used the same roll.
        assertEquals(1, world.field_72996_f.size());
        EntityItem seeds = (EntityItem) world.field_72996_f.get(0);
        assertSame(Items.field_185163_cU, seeds.func_92059_d().func_77973_b());
        // The drop sits at the block centre in x and one block up in y: 0.5 and 65.0 for POS at 0,
        // 64, 0.
        assertEquals(0.5, seeds.field_70165_t, 1e-9);
        assertEquals(65.0, seeds.field_70163_u, 1e-9);
    }

    @Test
    public void eatingHealsByTheConfiguredAmountAndResetsFood() {
        EntityPlayerMP player = ModFixture.player(ModFixture.world(0));
        // Health is set to 10 before eating; the finish event must bring it to 11.
        player.func_70606_j(10.0F);
        ItemStack apple = new ItemStack(Items.field_151034_e);
        player.func_184611_a(EnumHand.MAIN_HAND, apple);
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, EnumHand.MAIN_HAND)));
        assertTrue(player.func_184587_cr());
        // Food is set to 20 after the click, so the finish handler must heal and reset it even
        // with a full bar.
        player.func_71024_bL().func_75114_a(20);
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, apple, 0, ItemStack.field_190927_a));
        assertEquals(11.0F, player.func_110143_aJ(), 1e-6F);
        // Food reads 5 afterwards, the same value the sprint test sees.
        assertEquals(5, player.func_71024_bL().func_75116_a());
        // The first packet sent must already carry the new health of 11.
        SPacketUpdateHealth sent = (SPacketUpdateHealth) player.field_71135_a.sentPackets.get(0);
        assertEquals(11.0F, sent.func_149332_c(), 1e-6F);

        // Finishing this second item lowers health from 11 to 10.
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, new ItemStack(Items.field_151070_bp), 0, ItemStack.field_190927_a));
        assertEquals(10.0F, player.func_110143_aJ(), 1e-6F);
    }

    @Test
    public void cakeHealsOnlyAPlayerWhoseClickReachesIt() {
        World world = ModFixture.world(0);
        // A new cake instance is placed at POS, so the test does not depend on the registered cake
        // block.
        world.func_175656_a(POS, new BlockCake().func_176223_P());
        EntityPlayerMP player = ModFixture.player(world);
        player.func_70606_j(10.0F);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151034_e));
        // While the func_70095_a flag is set, the click doesn't reach the cake and health stays at
        // 10; once it is cleared, the same click heals 2.
        player.func_70095_a(true);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, POS, EnumFacing.UP, null));
        assertEquals(10.0F, player.func_110143_aJ(), 1e-6F);
        player.func_70095_a(false);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, POS, EnumFacing.UP, null));
        assertEquals(12.0F, player.func_110143_aJ(), 1e-6F);
    }

    @Test
    public void foodStackSizesFollowTheConfigAndSkipBadEntries() {
        // Only the first entry is valid; the later 99 must be refused, or it would replace 16, and
        // the entries with no size, an unknown item or a non-number must be skipped without error.
        ModConfig.foodStackAmount = new String[] {"minecraft:apple:16", "minecraft:apple", "minecraft:apple:99",
            "minecraft:no_such_food:8", "minecraft:apple:many"};
        FoodStackManager.modifyFoodStacks();
        assertEquals(16, Items.field_151034_e.func_77639_j());
    }

    @Test
    public void boneMealGrowsTheGrassesOwnPlants() {
        WorldServer world = ModFixture.world(-1);
        // nextInt returns half its bound, so each random pick lands mid-range and repeats the same
        // way on every run.
        world.field_73012_v = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound / 2;
            }
        };
        world.func_175656_a(POS, block("infernal_grass").func_176223_P());
        // ALLOW shows the handler took over the bone meal, and the plant must appear on the block
        // above.
        assertEquals(Event.Result.ALLOW, boneMeal(world, POS));
        assertSame(block("infernal_tallgrass"), world.func_180495_p(POS.func_177984_a()).func_177230_c());
    }

    @Test
    public void boneMealOnNetherrackTakesTheGrassBesideIt() {
        World world = ModFixture.world(-1);
        world.func_175656_a(POS, Blocks.field_150424_aL.func_176223_P());
        world.func_175656_a(POS.func_177982_a(5, 0, 0), Blocks.field_150424_aL.func_176223_P());
        // The grass beside POS spreads onto it; the block at offset 5 has no grass next to it, so
        // its event stays DEFAULT and the block is left unchanged.
        world.func_175656_a(POS.func_177982_a(1, 0, 0), block("glowing_grass").func_176223_P());
        assertEquals(Event.Result.ALLOW, boneMeal(world, POS));
        assertSame(block("glowing_grass"), world.func_180495_p(POS).func_177230_c());
        assertEquals(Event.Result.DEFAULT, boneMeal(world, POS.func_177982_a(5, 0, 0)));
        assertSame(Blocks.field_150424_aL, world.func_180495_p(POS.func_177982_a(5, 0, 0)).func_177230_c());
    }

    @Test
    public void fullArmourStopsCactusAndBerryBushDamage() {
        EntityPlayer player = ModFixture.player(ModFixture.world(0));
        for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET}) {
            player.func_184201_a(slot, new ItemStack(Items.field_151020_U));
        }
        // With all four slots filled, both sources are refused outright and health stays at 20.
        assertFalse(player.func_70097_a(DamageSource.field_76367_g, 1.0F));
        assertFalse(player.func_70097_a(new DamageSource("berryBush"), 1.0F));
        assertEquals(20.0F, player.func_110143_aJ(), 1e-6F);
        // Removing a single piece lets the damage through: 1 point, down to 19.
        player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
        assertTrue(player.func_70097_a(DamageSource.field_76367_g, 1.0F));
        assertEquals(19.0F, player.func_110143_aJ(), 1e-6F);
    }

    @Test
    public void secondDoorDroppedOnTheFirstIsRemoved() {
        World world = ModFixture.world(0);
        ItemStack door = new ItemStack(item("door_willow"));
        // Two single doors 0.2 apart in x and 0.1 apart in y: the second spawn is refused and that
        // entity is marked dead.
        assertTrue(world.func_72838_d(new EntityItem(world, 10.2, 64.0, 5.0, door.func_77946_l())));
        EntityItem second = new EntityItem(world, 10.4, 64.1, 5.0, door.func_77946_l());
        assertFalse(world.func_72838_d(second));
        assertTrue(second.field_70128_L);
        // A stack of doors, such as a broken chest's, is no second drop and stays.
        ItemStack doors = new ItemStack(item("door_willow"), 2);
        // Placed exactly where the second door was refused, so position alone does not decide
        // removal.
        assertTrue(world.func_72838_d(new EntityItem(world, 10.4, 64.1, 5.0, doors)));
        ItemStack ingot = new ItemStack(Items.field_151042_j);
        // Other items at the same spacing both spawn, so the removal applies only to the door.
        assertTrue(world.func_72838_d(new EntityItem(world, 20.2, 64.0, 5.0, ingot.func_77946_l())));
        assertTrue(world.func_72838_d(new EntityItem(world, 20.4, 64.0, 5.0, ingot.func_77946_l())));
    }

    @Test
    public void villagerCareerIsReadFromTheVillager() {
        EntityVillager villager = new EntityVillager(ModFixture.world(0));
        // Career is written into the saved tag and loaded back, so getCareerId must return the
        // loaded value, 2.
        NBTTagCompound tag = villager.func_189511_e(new NBTTagCompound());
        tag.func_74768_a("Career", 2);
        villager.func_70020_e(tag);
        assertEquals(2, VillagerCareerUtil.getCareerId(villager));
    }

    private static Event.Result boneMeal(World world, BlockPos pos) {
        EntityPlayer player = ModFixture.player(world);
        // The test reads getResult rather than the canceled state, since the handler reports its
        // outcome through the result.
        BonemealEvent event = new BonemealEvent(player, world, pos, world.func_180495_p(pos), EnumHand.MAIN_HAND, new ItemStack(Items.field_151100_aR, 1, 15));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult();
    }

    /**
     * Records the timeLeft passed to func_77615_a; the starting -1 shows whether it was ever
     * called.
     */
    private static class RecordingBow extends ItemBow {
        int timeLeft = -1;

        @Override
        public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
            this.timeLeft = timeLeft;
        }
    }
}
