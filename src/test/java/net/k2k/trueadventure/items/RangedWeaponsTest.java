/*
 * Covers the quiver, the staffs, the golden trident, the skyroot bow and the shields, all run on a
 * server world booted once. holding() places the player at (10, 64, 10) with the item in the main
 * hand. use() right-clicks with the main-hand item, shoot() releases the bow, and spawned()
 * filters the world's loaded entities by class. Arrow counts in a quiver are read from the
 * "Arrows" tag of a quiver_with_arrows stack by arrowsIn(). Because spawned() counts every
 * matching entity in the world, each test starts from a fresh ModFixture.world so that counts from
 * other tests never add up.
 */
package net.k2k.trueadventure.items;

import static net.k2k.trueadventure.ModFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.entity.projectile.EntityFireSpell;
import net.k2k.trueadventure.entity.projectile.EntityGoldenTrident;
import net.k2k.trueadventure.entity.projectile.EntityLightningSpell;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** Quiver, staffs, tridents, skyroot bow and shields. */
public class RangedWeaponsTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void quiverGathersTheLooseArrowsAroundThePlayer() {
        // The player stands at (10, 64, 10), next to the spot (10.5, 64.5, 10.5) where looseArrows
        // spawns its arrows.
        EntityPlayer p = holding(ModFixture.world(0), "quiver", 1);
        // Three arrows that may be picked up.
        List<EntityArrow> arrows = looseArrows(p.field_70170_p, 3);
        // An arrow that may not be picked up, such as a skeleton's, stays where it lies.
        EntityArrow mobArrow = new EntityTippedArrow(p.field_70170_p, 10.5, 64.5, 10.5);
        // This arrow's pickup status is never set to ALLOWED, unlike those from looseArrows.
        p.field_70170_p.func_72838_d(mobArrow);
        ActionResult<ItemStack> result = use(p, EnumHand.MAIN_HAND);
        assertSame(EnumActionResult.SUCCESS, result.func_188397_a());
        // Gathering turns the held quiver into quiver_with_arrows with an "Arrows" count of 3.
        assertEquals(3, arrowsIn(result.func_188398_b()));
        // Each gathered arrow must be marked dead and also removed from the world's entity list.
        assertTrue(arrows.stream().allMatch(a -> a.field_70128_L && !p.field_70170_p.field_72996_f.contains(a)));
        assertTrue(p.field_70170_p.field_72996_f.contains(mobArrow));
    }

    @Test
    public void quiverStopsGatheringAtItsCapacity() {
        EntityPlayer p = holding(ModFixture.world(0), "quiver", 1);
        // One arrow more than the quiver holds: 512 are taken and 1 stays in the world.
        looseArrows(p.field_70170_p, 513);
        assertEquals(512, arrowsIn(use(p, EnumHand.MAIN_HAND).func_188398_b()));
        assertEquals(1, spawned(p.field_70170_p, EntityArrow.class).size());
    }

    @Test
    public void quiverTakesAnArrowStackWhenNoneLieAroundAndOtherwisePasses() {
        EntityPlayer p = holding(ModFixture.world(0), "quiver", 1);
        // With no loose arrows and no arrow stack, use passes.
        assertSame(EnumActionResult.PASS, use(p, EnumHand.MAIN_HAND).func_188397_a());
        // Twenty arrows go in slot 4 for the quiver to take.
        p.field_71071_by.func_70299_a(4, new ItemStack(Items.field_151032_g, 20));
        // use() still calls the main-hand quiver but passes OFF_HAND, and that call must pass
        // without taking anything.
        assertSame(EnumActionResult.PASS, use(p, EnumHand.OFF_HAND).func_188397_a());
        // A main-hand use takes the whole stack of 20 and leaves slot 4 empty.
        assertEquals(20, arrowsIn(use(p, EnumHand.MAIN_HAND).func_188398_b()));
        assertTrue(p.field_71071_by.func_70301_a(4).func_190926_b());
    }

    @Test
    public void wornQuiverFeedsTheBowUntilItIsEmpty() {
        EntityPlayer p = holding(ModFixture.world(0), "skyroot_bow", 1);
        // A quiver worn in the chest slot, tagged with 2 arrows.
        ItemStack full = new ItemStack(item("quiver_with_arrows"));
        full.func_77982_d(new NBTTagCompound());
        full.func_77978_p().func_74768_a("Arrows", 2);
        p.func_184201_a(EntityEquipmentSlot.CHEST, full);
        // Each shot draws one arrow from the worn quiver, so 2 becomes 1. The second shot empties
        // it, and it turns back into a plain quiver.
        shoot(p);
        assertEquals(1, arrowsIn(p.func_184582_a(EntityEquipmentSlot.CHEST)));
        shoot(p);
        assertSame(item("quiver"), p.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
        // Each shot spawns two arrows (see the skyroot test below), so two shots make 4.
        assertEquals(4, spawned(p.field_70170_p, EntityArrow.class).size());
    }

    @Test
    public void skyrootBowShootsATaggedExtraArrowThatIgnoresHurtTime() {
        World w = ModFixture.world(0);
        EntityPlayer p = holding(w, "skyroot_bow", 1);
        // Two plain arrows in slot 1; one shot must take only one of them.
        p.field_71071_by.func_70299_a(1, new ItemStack(Items.field_151032_g, 2));
        shoot(p);
        List<EntityArrow> arrows = spawned(w, EntityArrow.class);
        assertEquals(2, arrows.size());
        assertEquals(1, p.field_71071_by.func_70301_a(1).func_190916_E());
        // The shot also costs the bow 1 point of damage.
        assertEquals(1, p.func_184614_ca().func_77952_i());
        // Only the extra arrow carries the "SkyrootExtraArrow" flag in its entity data, so exactly
        // one of the two matches.
        List<EntityArrow> extra = arrows.stream().filter(a -> a.getEntityData().func_74767_n("SkyrootExtraArrow"))
                .collect(Collectors.toList());
        assertEquals(1, extra.size());

        EntityZombie zombie = new EntityZombie(w);
        // The extra arrow hits first, while the zombie's field is still 0. Its staying 0 shows the
        // extra hit set no hurt time, and the normal arrow after it sets 20. Hitting in the other
        // order would leave 20 in place before the extra arrow is checked.
        zombie.func_70097_a(DamageSource.func_76353_a(extra.get(0), p), 2);
        assertEquals(0, zombie.field_70172_ad);
        arrows.remove(extra.get(0));
        zombie.func_70097_a(DamageSource.func_76353_a(arrows.get(0), p), 2);
        assertEquals(20, zombie.field_70172_ad);

        // A release where a zombie is passed as the shooter spawns nothing: the count stays at 2.
        p.func_184614_ca().func_77973_b().func_77615_a(p.func_184614_ca(), w, zombie, 0);
        assertEquals(2, spawned(w, EntityArrow.class).size());
    }

    @Test
    public void healStaffHealsFourForOneManaThenCoolsDown() {
        EntityPlayer p = holding(ModFixture.world(0), "heal_staff", 1);
        p.field_71071_by.func_70299_a(1, new ItemStack(item("mana"), 3));
        // Health set to 10 so there is room to heal.
        p.func_70606_j(10);
        assertSame(EnumActionResult.SUCCESS, use(p, EnumHand.MAIN_HAND).func_188397_a());
        // One use heals 4 (10 to 14), takes 1 of the 3 mana and costs the staff 1 point of damage.
        assertEquals(14, p.func_110143_aJ(), 0);
        assertEquals(2, p.field_71071_by.func_70301_a(1).func_190916_E());
        assertEquals(1, p.func_184614_ca().func_77952_i());
        // The staff item is put on cooldown, so the next use fails and changes neither health nor
        // mana.
        assertTrue(p.func_184811_cZ().func_185141_a(item("heal_staff")));
        assertSame(EnumActionResult.FAIL, use(p, EnumHand.MAIN_HAND).func_188397_a());
        assertEquals(14, p.func_110143_aJ(), 0);
        assertEquals(2, p.field_71071_by.func_70301_a(1).func_190916_E());
    }

    @Test
    public void healStaffRefusesAtFullHealthOrWithoutMana() {
        // This player is never hurt, so at full health the staff fails and the mana stays at 3.
        EntityPlayer full = holding(ModFixture.world(0), "heal_staff", 1);
        full.field_71071_by.func_70299_a(1, new ItemStack(item("mana"), 3));
        assertSame(EnumActionResult.FAIL, use(full, EnumHand.MAIN_HAND).func_188397_a());
        assertEquals(3, full.field_71071_by.func_70301_a(1).func_190916_E());
        // This player is hurt but carries no mana: the staff fails, health stays 10 and the staff
        // takes no damage.
        EntityPlayer noMana = holding(ModFixture.world(0), "heal_staff", 1);
        noMana.func_70606_j(10);
        assertSame(EnumActionResult.FAIL, use(noMana, EnumHand.MAIN_HAND).func_188397_a());
        assertEquals(10, noMana.func_110143_aJ(), 0);
        assertEquals(0, noMana.func_184614_ca().func_77952_i());
    }

    @Test
    public void spellStaffsShootOneSpellPerUseForOneMana() {
        // One use with 3 mana gives one shot of the staff's spell class. With no mana,
        // golden_staff gives none.
        assertEquals(1, staffShot("golden_staff", 3, EntityFireSpell.class));
        assertEquals(1, staffShot("diamond_staff", 3, EntityLightningSpell.class));
        assertEquals(0, staffShot("golden_staff", 0, EntityFireSpell.class));
    }

    @Test
    public void tridentHitsInHandIsThrownAndFallsBackAsAnItem() {
        Item trident = item("golden_trident");
        // The trident's main-hand attack modifier, read the same way as modifier() in the tools
        // test.
        assertEquals(3.0, trident.func_111205_h(EntityEquipmentSlot.MAINHAND).get(SharedMonsterAttributes.field_111264_e
                .func_111108_a()).iterator().next().func_111164_d(), 0);
        World w = ModFixture.world(0);
        // Stone under the player's feet gives the thrown trident something to land on.
        w.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        EntityPlayer p = holding(w, "golden_trident", 1);
        // A pitch of 90 makes the player look straight down, so the trident hits the stone within
        // the 20 ticks allowed below.
        p.func_70012_b(0.5, 64, 0.5, 0, 90);
        use(p, EnumHand.MAIN_HAND);
        // One tick with the stack's own remaining use count throws the trident. The hand is left
        // empty and the player is no longer using an item.
        trident.onUsingTick(p.func_184614_ca(), p, p.func_184605_cv());
        assertTrue(p.func_184614_ca().func_190926_b());
        assertFalse(p.func_184587_cr());
        EntityGoldenTrident thrown = spawned(w, EntityGoldenTrident.class).get(0);
        // Thrown, it deals 6, and it cannot be picked up as an arrow. It comes back only as the
        // EntityItem dropped once it dies.
        assertEquals(6.0, thrown.func_70242_d(), 0);
        assertSame(EntityArrow.PickupStatus.DISALLOWED, thrown.field_70251_a);
        // The loop stops as soon as the trident entity is dead, or after 20 world ticks at most.
        for (int tick = 0; tick < 20 && !thrown.field_70128_L; tick++) {
            w.func_72835_b();
        }
        assertSame(trident, spawned(w, EntityItem.class).get(0).func_92059_d().func_77973_b());

        EntityPlayer creative = holding(w, "golden_trident", 1);
        creative.field_71075_bZ.field_75098_d = true;
        // A creative player keeps the trident in hand after the throw.
        trident.onUsingTick(creative.func_184614_ca(), creative, 72000);
        assertEquals(1, creative.func_184614_ca().func_190916_E());
        // A zombie using the trident throws nothing, so only the first trident exists.
        trident.onUsingTick(new ItemStack(trident), new EntityZombie(w), 72000);
        assertEquals(1, spawned(w, EntityGoldenTrident.class).size());
    }

    @Test
    public void shieldsLastTheirUsesAndBlockOnlyFromTheFront() {
        // Each shield's number of uses.
        assertEquals(2016, item("steel_shield").func_77612_l());
        assertEquals(336, item("zanite_shield").func_77612_l());
        assertEquals(1008, item("gravitite_shield").func_77612_l());
        Item steelShield = item("steel_shield");
        // A steel shield is repaired with steel ingots, not copper.
        assertTrue(steelShield.func_82789_a(new ItemStack(steelShield), new ItemStack(item("steel_ingot"))));
        assertFalse(steelShield.func_82789_a(new ItemStack(steelShield), new ItemStack(item("copper_ingot"))));

        World w = ModFixture.world(0);
        w.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        EntityPlayer p = holding(w, "steel_shield", 1);
        // Yaw 0 faces the player toward positive z, where the front zombie stands at z 3.5. The
        // behind one stands at z -2.5.
        p.func_70012_b(0.5, 64, 0.5, 0, 0);
        assertSame(EnumActionResult.SUCCESS, use(p, EnumHand.MAIN_HAND).func_188397_a());
        // Vanilla counts a raised shield as blocking only after five ticks of use, so the player
        // is ticked five times before any hit.
        for (int tick = 0; tick < 5; tick++) {
            p.func_70071_h_();
        }
        EntityZombie front = new EntityZombie(w);
        front.func_70107_b(0.5, 64, 3.5);
        p.func_70097_a(DamageSource.func_76358_a(front), 4);
        // The hit from the front is fully blocked, so health stays at 20. The hit from behind
        // lowers it.
        assertEquals(20, p.func_110143_aJ(), 0);
        EntityZombie behind = new EntityZombie(w);
        behind.func_70107_b(0.5, 64, -2.5);
        p.func_70097_a(DamageSource.func_76358_a(behind), 4);
        assertTrue(p.func_110143_aJ() < 20);
    }

    /** Spell shots of one use of the named staff by a survival player carrying the given mana. */
    private static int staffShot(String staff, int mana, Class<? extends EntityArrow> spell) {
        World w = ModFixture.world(0);
        EntityPlayer p = holding(w, staff, 1);
        // With no mana, slot 1 stays empty, and use must still succeed.
        if (mana > 0) {
            p.field_71071_by.func_70299_a(1, new ItemStack(item("mana"), mana));
        }
        assertSame(EnumActionResult.SUCCESS, use(p, EnumHand.MAIN_HAND).func_188397_a());
        ItemStack held = p.func_184614_ca();
        // One tick with the stack's remaining use count fires the spell and ends the use.
        held.func_77973_b().onUsingTick(held, p, p.func_184605_cv());
        assertFalse(p.func_184587_cr());
        List<? extends EntityArrow> shots = spawned(w, spell);
        // These checks run only when a spell was fired. With 3 mana, slot 1 drops to 2 and the
        // staff takes 1 damage.
        if (!shots.isEmpty()) {
            assertEquals(5.0, shots.get(0).func_70242_d(), 0);
            assertSame(EntityArrow.PickupStatus.DISALLOWED, shots.get(0).field_70251_a);
            assertEquals(mana - 1, p.field_71071_by.func_70301_a(1).func_190916_E());
            assertEquals(1, held.func_77952_i());
        }
        // A zombie using the same staff adds no shot, so the returned count holds only the
        // player's shot.
        held.func_77973_b().onUsingTick(held, new EntityZombie(w), 72000);
        // Counts every EntityArrow in the world, which is why the spell classes are bounded to
        // EntityArrow subclasses.
        return spawned(w, EntityArrow.class).size();
    }

    private static EntityPlayer holding(World w, String name, int count) {
        EntityPlayer p = ModFixture.player(w);
        // Puts the player right beside the spot where looseArrows spawns, in range of the quiver.
        p.func_70107_b(10, 64, 10);
        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item(name), count));
        return p;
    }

    private static ActionResult<ItemStack> use(EntityPlayer p, EnumHand hand) {
        // Always calls the main-hand item, whatever hand is passed; only the hand argument
        // changes.
        return p.func_184614_ca().func_77973_b().func_77659_a(p.field_70170_p, p, hand);
    }

    /** Full-draw release of the bow held in the main hand. */
    private static void shoot(EntityPlayer p) {
        // Passes 0 as the time left on the bow's use.
        p.func_184614_ca().func_77973_b().func_77615_a(p.func_184614_ca(), p.field_70170_p, p, 0);
    }

    private static List<EntityArrow> looseArrows(World w, int count) {
        for (int i = 0; i < count; i++) {
            EntityArrow arrow = new EntityTippedArrow(w, 10.5, 64.5, 10.5);
            // Set so the quiver is allowed to gather these arrows.
            arrow.field_70251_a = EntityArrow.PickupStatus.ALLOWED;
            w.func_72838_d(arrow);
        }
        // Returns every arrow in the world, including any spawned before this call.
        return spawned(w, EntityArrow.class);
    }

    private static int arrowsIn(ItemStack quiver) {
        // Fails unless the stack has become quiver_with_arrows, then returns its "Arrows" count.
        assertSame(item("quiver_with_arrows"), quiver.func_77973_b());
        return quiver.func_77978_p().func_74762_e("Arrows");
    }

    private static <T> List<T> spawned(World w, Class<T> type) {
        // Filters the world's loaded entity list by class and casts each match.
        return w.field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }
}
