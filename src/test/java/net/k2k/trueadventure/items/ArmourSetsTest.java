/*
 * Server-side checks of the mod's armour sets. wearing equips a player slot by slot in SLOTS order
 * and runs one player update. hurt posts a 10-point LivingHurtEvent on the Forge bus and returns
 * the amount after every subscriber has changed it. The tests compare armour points, max damage,
 * repair materials, attribute modifiers and damage cuts against fixed numbers.
 */
package net.k2k.trueadventure.items;

import static net.k2k.trueadventure.ModFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Armour sets: points, durability, repair and set bonuses. */
public class ArmourSetsTest {

    /**
     * The order is feet, legs, chest, head, matching wearing's arguments. Argument i goes to
     * SLOTS[i], so more than four pieces would run past the array.
     */
    private static final EntityEquipmentSlot[] SLOTS = {EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS,
            EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD};

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void wornCopperSetGivesItsArmourPointsAndLastsItsUses() {
        EntityPlayer p = wearing("copperboots", "copperlegs", "copperbody", "copperhelmet");
        // 13 armour points summed over the four worn copper pieces.
        assertEquals(13, p.func_70658_aO());
        // Max damage is 143 for the helmet and 208 for the chest piece.
        assertEquals(143, item("copperhelmet").func_77612_l());
        assertEquals(208, item("copperbody").func_77612_l());
    }

    @Test
    public void eachSetRepairsWithItsOwnMaterialOnly() {
        // Each piece is paired with the one material that must repair it.
        Object[][] pairs = {{"copperhelmet", item("copper_ingot")}, {"rubyboots", item("ruby_gem")},
                {"emerald_gemlegs", Items.field_151166_bC}, {"steelbody", item("steel_ingot")},
                {"blaze_knightshelmet", item("knight_ingot")}, {"farmer_hathelmet", Item.func_150898_a(Blocks.field_150407_cf)},
                {"froggy_hathelmet", Items.field_151116_aA}};
        for (Object[] pair : pairs) {
            Item piece = item((String) pair[0]);
            ItemStack stack = new ItemStack(piece);
            // The piece's name is the failure message, so a failing pair is easy to spot.
            assertTrue((String) pair[0], piece.func_82789_a(stack, new ItemStack((Item) pair[1])));
            // Barley, a mod material, is the shared wrong material that no set may accept.
            assertFalse((String) pair[0], piece.func_82789_a(stack, new ItemStack(item("barley"))));
        }
        // An empty stack must not count as a repair material either.
        assertFalse(item("copperhelmet").func_82789_a(new ItemStack(item("copperhelmet")), ItemStack.field_190927_a));
    }

    @Test
    public void emeraldLuckAndSteelKnockbackResistanceCountOnlyInTheirOwnSlot() {
        EntityPlayer emerald = wearing("emerald_gemboots", "emerald_gemlegs", "emerald_gembody", "emerald_gemhelmet");
        // The full emerald set must add up to a luck of exactly 2.0.
        assertEquals(2.0, emerald.func_184817_da(), 1e-6);
        // Steel boots with a blaze knight helmet, with legs and chest left empty by passing null.
        EntityPlayer steel = wearing("steelboots", null, null, "blaze_knightshelmet");
        // 0.45 is the combined knockback resistance from the boots and helmet that carry it.
        assertEquals(0.45, steel.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 1e-6);
        // A helmet gives no modifiers when asked for the chest slot. That is what keeps the
        // bonuses in their own slot.
        assertTrue(item("emerald_gemhelmet").getAttributeModifiers(EntityEquipmentSlot.CHEST,
                new ItemStack(item("emerald_gemhelmet"))).isEmpty());
    }

    @Test
    public void steelSetCutsMostDamageAndBlazeKnightPiecesCutFireAndBlasts() {
        EntityPlayer steel = wearing("steelboots", "steellegs", "steelbody", "steelhelmet");
        // The full steel set cuts this source from 10 to 8, 20 percent. The next source passes
        // unchanged at 10, checked with a delta of 0.
        assertEquals(8, hurt(steel, DamageSource.field_76367_g), 1e-4);
        assertEquals(10, hurt(steel, DamageSource.field_76366_f), 0);

        EntityPlayer knight = wearing(null, null, "blaze_knightsbody", "blaze_knightshelmet");
        // Both blaze knight pieces cut fire-type damage from 10 to 6, so each piece takes 2 off.
        assertEquals(6, hurt(knight, DamageSource.field_76372_a), 1e-4);
        // A freshly built explosion source must be cut to 6 just like fire.
        assertEquals(6, hurt(knight, new DamageSource("explosion").func_94540_d()), 1e-4);
        // The source the steel set cuts is not cut by the knight pieces.
        assertEquals(10, hurt(knight, DamageSource.field_76367_g), 0);
        // The helmet alone gives 8: one piece's 2 points, half the two-piece cut.
        assertEquals(8, hurt(wearing(null, null, null, "blaze_knightshelmet"), DamageSource.field_76372_a), 1e-4);
    }

    /** A player wearing the named pieces (feet, legs, chest, head; null leaves a slot empty), after one tick. */
    private static EntityPlayer wearing(String... pieces) {
        EntityPlayer p = ModFixture.player(ModFixture.world(0));
        for (int i = 0; i < pieces.length; i++) {
            // A null entry skips its slot, leaving it as ModFixture.player gave it.
            if (pieces[i] != null) {
                p.func_184201_a(SLOTS[i], new ItemStack(item(pieces[i])));
            }
        }
        // One player update lets the worn pieces take effect before the caller reads points or
        // attributes.
        p.func_70071_h_();
        return p;
    }

    private static float hurt(EntityPlayer p, DamageSource source) {
        LivingHurtEvent event = new LivingHurtEvent(p, source, 10);
        // Every subscriber on the bus sees the event, so the returned amount includes any handler
        // that changes damage for this source.
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }
}
