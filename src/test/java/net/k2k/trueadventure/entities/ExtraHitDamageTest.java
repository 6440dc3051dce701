/*
 * Checks that extra damage added on top of a hit is applied in full, for the diamond staff's
 * lightning spell, the heal staff against the undead and the angel's counterstrike. Before each
 * test, place() takes world 0 and puts the attacking player at (0.5, 64, 0.5). Targets start at 20
 * health, so each expected value is 20 minus the damage dealt.
 */
package net.k2k.trueadventure.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Extra damage on top of a hit lands whole; the angel's strike leaves the game's lightning as it was. */
public class ExtraHitDamageTest {

    private WorldServer world;
    private EntityPlayerMP player;

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Before
    public void place() {
        world = ModFixture.world(0);
        player = ModFixture.player(world);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
    }

    @Test
    public void lightningSpellDealsTenAndEight() {
        EntityPlayerMP target = ModFixture.player(world);
        target.func_70107_b(0.5D, 64.0D, 3.5D);
        world.func_72838_d(target);
        Item staff = ModFixture.item("diamond_staff");
        player.field_71075_bZ.field_75098_d = true;
        staff.onUsingTick(new ItemStack(staff), player, 72000);
        // The spell is the newest entity in the world's loaded list, the one the cast just added.
        Entity spell = world.field_72996_f.get(world.field_72996_f.size() - 1);
        // Ticks the spell by hand, at most 20 times, stopping once it is dead.
        for (int tick = 0; tick < 20 && !spell.field_70128_L; tick++) spell.func_70071_h_();
        // The target loses 18 in total, 10 and then 8, which leaves 2.
        assertEquals(20.0F - 18.0F, target.func_110143_aJ(), 0.0F);
    }

    @Test
    public void healStaffUndeadExtraLandsAfterTheHit() {
        EntityZombie target = new EntityZombie(world);
        Item staff = ModFixture.item("heal_staff");
        // A first hit of 1 from the player, then the staff's undead extra of 7 must still land in
        // full: 20 - 1 - 7 = 12.
        target.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        staff.func_77644_a(new ItemStack(staff), target, player);
        assertEquals(20.0F - 1.0F - 7.0F, target.func_110143_aJ(), 0.0F);
    }

    @Test
    public void angelStrikeKeepsLightningBlockableByArmour() {
        EntityLivingBase angel = Mobs.create(world, "angel", 0.5D, 64.0D, 0.5D);
        EntityZombie attacker = new EntityZombie(world);
        // A zombie's melee hit on the angel makes the angel strike back for 3 on the zombie.
        angel.func_70097_a(DamageSource.func_76358_a(attacker), 1.0F);
        assertEquals(20.0F - 3.0F, attacker.func_110143_aJ(), 0.0F);
        // The shared lightning damage source must still be blockable by armour after the strike.
        assertFalse(DamageSource.field_180137_b.func_76363_c());
    }
}
