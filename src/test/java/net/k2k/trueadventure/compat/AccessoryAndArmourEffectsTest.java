/*
 * Exercises the mod's handlers for Aether accessories and armour through the Forge event bus on a
 * booted server. Each test builds a fresh player and fills the Aether accessory inventory or the
 * four armour slots with the helpers at the bottom. It then posts or triggers the relevant event
 * and reads back attribute values, health or vertical motion. damageTaken always applies 10 and
 * reports the loss from a starting health of 20, so the armour assertions read directly as the
 * damage left after scaling.
 */
package net.k2k.trueadventure.compat;

import static net.k2k.trueadventure.ModFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.api.AetherAPI;
import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import thedarkcolour.futuremc.registry.FItems;

/** Aether accessory attributes and events; armour damage scaling, equip attributes and gravitite. */
public class AccessoryAndArmourEffectsTest {

    /**
     * Slot order used by wear: the nth item given goes to the nth slot here, so callers list
     * helmet, chest, legs, boots in that order.
     */
    private static final EntityEquipmentSlot[] ARMOUR = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
    /**
     * One shared instance used by every explosion case below, so all of them test the same source.
     */
    private static final DamageSource EXPLOSION = new DamageSource("explosion").func_94540_d();

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void wornAccessoriesAddTheirBonusesEachTickUntilTakenOff() {
        EntityPlayer player = ModFixture.player(ModFixture.world(0));
        IInventory worn = accessories(player, "agility_pendant", "netherite_gloves", "phoenix_pendant");
        // After the START phase the base value 0.1 is still read, so the bonus appears only once
        // the END phase is posted.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        assertEquals(0.1, attribute(player, SharedMonsterAttributes.field_111263_d), 1e-9);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        // 0.1 becomes 0.12 after END, a 20 percent rise on the base; in the same tick the other
        // two attributes reach 2.0 and 3.0 and the effect reports 400.
        assertEquals(0.12, attribute(player, SharedMonsterAttributes.field_111263_d), 1e-9);
        assertEquals(2.0, attribute(player, SharedMonsterAttributes.field_188791_g), 1e-9);
        assertEquals(3.0, attribute(player, SharedMonsterAttributes.field_111264_e), 1e-9);
        assertEquals(400, player.func_70660_b(MobEffects.field_76426_n).func_76459_b());
        // Emptying the accessory inventory and ticking once more must remove the modifier under
        // that UUID and return the second attribute to zero, so the bonuses never outlive the
        // items.
        worn.func_174888_l();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertNull(player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111127_a(UUID.fromString("cd1cc9d0-c3cc-439c-bc7e-c1ca9d129820")));
        assertEquals(0.0, attribute(player, SharedMonsterAttributes.field_188791_g), 1e-9);
    }

    @Test
    public void accessoriesSoftenHitsSetFoesAlightAndSpeedUpDigging() {
        EntityPlayer wearer = ModFixture.player(ModFixture.world(0));
        accessories(wearer, "netherite_ring", "agility_gloves", "phoenix_ring", "gravitite_pendant", "gravitite_ring");
        // The expected 10.5 is the combined outcome of all five worn accessories on this one hit,
        // so changing any of them can move it.
        wearer.func_70097_a(DamageSource.field_76377_j, 10.0F);
        assertEquals(10.5F, wearer.func_110143_aJ(), 1e-4F);

        EntityVillager target = new EntityVillager(wearer.field_70170_p);
        target.func_70097_a(DamageSource.func_76365_a(wearer), 1.0F);
        // A single hit of 1 from the wearer must leave the target alight.
        assertTrue(target.func_70027_ad());

        PlayerEvent.BreakSpeed dig = new PlayerEvent.BreakSpeed(wearer, Blocks.field_150348_b.func_176223_P(), 5.0F, BlockPos.field_177992_a);
        MinecraftForge.EVENT_BUS.post(dig);
        // The break speed of 5.0 becomes 6.0, a factor of 1.2.
        assertEquals(6.0F, dig.getNewSpeed(), 1e-4F);

        wearer.field_70181_x = 0.42;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(wearer));
        // The jump adds 2 × 0.115 to the starting 0.42, the same rise two gravitite armour pieces
        // give in the last test.
        assertEquals(0.42 + 2 * 0.115, wearer.field_70181_x, 1e-9);
    }

    @Test
    public void armourSetsCutTheDamageTheyResist() {
        // Every case starts at 20 and takes 10, so 8.0 means a 20 percent cut: the full steel set
        // resists this source.
        assertEquals(8.0F, damageTaken(DamageSource.field_76377_j, item("steelhelmet"), item("steelbody"), item("steellegs"), item("steelboots")), 1e-4F);
        // Two blaze knight pieces cut 10 to 6 and one piece cuts the explosion to 8, consistent
        // with 20 percent per piece worn.
        assertEquals(6.0F, damageTaken(DamageSource.field_76372_a, item("blaze_knightshelmet"), item("blaze_knightsbody")), 1e-4F);
        assertEquals(8.0F, damageTaken(EXPLOSION, item("blaze_knightshelmet")), 1e-4F);
        // Full netherite cuts the explosion from 10 to 2, an 80 percent cut.
        assertEquals(2.0F, damageTaken(EXPLOSION, FItems.INSTANCE.getNETHERITE_HELMET(), FItems.INSTANCE.getNETHERITE_CHESTPLATE(),
                FItems.INSTANCE.getNETHERITE_LEGGINGS(), FItems.INSTANCE.getNETHERITE_BOOTS()), 1e-4F);
        assertEquals(8.0F, damageTaken(DamageSource.field_76371_c, ItemsAether.neptune_helmet, ItemsAether.neptune_boots), 1e-4F);
        // Three phoenix pieces leave 2.5, and adding the leggings takes the damage to zero, so the
        // full set absorbs this source entirely.
        assertEquals(2.5F, damageTaken(DamageSource.field_76372_a, ItemsAether.phoenix_helmet, ItemsAether.phoenix_chestplate, ItemsAether.phoenix_boots), 1e-4F);
        assertEquals(0.0F, damageTaken(DamageSource.field_76372_a, ItemsAether.phoenix_helmet, ItemsAether.phoenix_chestplate,
                ItemsAether.phoenix_leggings, ItemsAether.phoenix_boots), 1e-4F);
    }

    @Test
    public void otherDamageAndOtherWearersAreNotCut() {
        // Steel doesn't cut this other source, and a mixed neptune and blaze pair doesn't cut the
        // source that full steel does; both leave the full 10.
        assertEquals(10.0F, damageTaken(DamageSource.field_76366_f, item("steelhelmet"), item("steelbody")), 1e-4F);
        assertEquals(10.0F, damageTaken(DamageSource.field_76377_j, ItemsAether.neptune_helmet, item("blaze_knightsbody")), 1e-4F);
        // Only players are covered: a villager in a steel helmet loses exactly the 4 applied.
        EntityVillager villager = new EntityVillager(ModFixture.world(0));
        villager.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(item("steelhelmet")));
        float health = villager.func_110143_aJ();
        villager.func_70097_a(DamageSource.field_76377_j, 4.0F);
        assertEquals(health - 4.0F, villager.func_110143_aJ(), 1e-4F);
    }

    @Test
    public void obsidianAndNeptuneArmourChangeAttributesAsTheyAreWorn() {
        EntityPlayer player = ModFixture.player(ModFixture.world(0));
        wear(player, ItemsAether.obsidian_helmet, ItemsAether.obsidian_chestplate, null, ItemsAether.neptune_boots);
        // Posted twice on purpose: the values after two posts must equal one post's, so the
        // handler must not stack its modifiers.
        changeEquipment(player);
        changeEquipment(player);
        // Movement speed becomes 0.1 × 0.9, a 10 percent cut, while the second attribute reads 0.5
        // and swim speed 1.15.
        assertEquals(0.1 * 0.9, attribute(player, SharedMonsterAttributes.field_111263_d), 1e-9);
        assertEquals(0.5, attribute(player, SharedMonsterAttributes.field_111266_c), 1e-9);
        assertEquals(1.15, attribute(player, EntityLivingBase.SWIM_SPEED), 1e-9);
        // wear with no items empties all four slots, and one change event must restore the base
        // values.
        wear(player);
        changeEquipment(player);
        assertEquals(0.1, attribute(player, SharedMonsterAttributes.field_111263_d), 1e-9);
        assertEquals(0.0, attribute(player, SharedMonsterAttributes.field_111266_c), 1e-9);
        assertEquals(1.0, attribute(player, EntityLivingBase.SWIM_SPEED), 1e-9);
    }

    @Test
    public void gravititeArmourShortensFallsAndRaisesJumps() {
        EntityPlayer half = ModFixture.player(ModFixture.world(0));
        wear(half, ItemsAether.gravitite_helmet, ItemsAether.gravitite_chestplate);
        // Two gravitite pieces: the expected loss is 10 / 2 − 3 = 2, leaving 18.
        half.func_180430_e(10.0F, 1.0F);
        assertEquals(20.0F - (10.0F / 2 - 3.0F), half.func_110143_aJ(), 1e-4F);
        half.field_70181_x = 0.42;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(half));
        assertEquals(0.42 + 2 * 0.115, half.field_70181_x, 1e-9);

        EntityPlayer full = ModFixture.player(ModFixture.world(0));
        wear(full, ItemsAether.gravitite_helmet, ItemsAether.gravitite_chestplate, ItemsAether.gravitite_leggings, ItemsAether.gravitite_boots);
        // The full set takes a fall of 30 with no loss at all.
        full.func_180430_e(30.0F, 1.0F);
        assertEquals(20.0F, full.func_110143_aJ(), 1e-4F);
    }

    /**
     * Builds a fresh player on each call so no armour or health carries over, and relies on that
     * player starting at 20.
     */
    private static float damageTaken(DamageSource source, Item... armour) {
        EntityPlayer player = ModFixture.player(ModFixture.world(0));
        wear(player, armour);
        player.func_70097_a(source, 10.0F);
        return 20.0F - player.func_110143_aJ();
    }

    private static void wear(EntityPlayer player, Item... armour) {
        for (int i = 0; i < ARMOUR.length; i++) {
            // A missing or null entry empties that slot, so a shorter list or a null gap leaves
            // the remaining slots bare.
            player.func_184201_a(ARMOUR[i], i < armour.length && armour[i] != null ? new ItemStack(armour[i]) : ItemStack.field_190927_a);
        }
    }

    /**
     * Only the head slot is named in the event, yet the assertions also cover the boots, so the
     * handler's result depends on the whole armour set, not just the slot in the event.
     */
    private static void changeEquipment(EntityPlayer player) {
        ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(player, EntityEquipmentSlot.HEAD, ItemStack.field_190927_a, head));
    }

    /**
     * Fills accessory slots from index 0 in argument order, looking up each item by name; the
     * returned inventory lets a test empty it later.
     */
    private static IInventory accessories(EntityPlayer player, String... names) {
        IInventory inventory = AetherAPI.getInstance().get(player).getAccessoryInventory();
        for (int i = 0; i < names.length; i++) {
            inventory.func_70299_a(i, new ItemStack(item(names[i])));
        }
        return inventory;
    }

    private static double attribute(EntityLivingBase entity, net.minecraft.entity.ai.attributes.IAttribute attribute) {
        return entity.func_110148_a(attribute).func_111126_e();
    }
}
