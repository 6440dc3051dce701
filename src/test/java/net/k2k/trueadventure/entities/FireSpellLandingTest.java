/*
 * Checks that a fire spell from the golden staff leaves fire where it lands. After booting the mod
 * once for the server side, it lays a floor and has a player aim down and use the staff. It then
 * takes the first arrow-type entity in the world as the spell and ticks until it ends or 20 ticks
 * pass. Finally it checks the block at the spell's last position.
 */
package net.k2k.trueadventure.entities;

import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** A fire spell shot by the golden staff sets fire where it lands on the ground. */
public class FireSpellLandingTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void spellLandingOnStonePlacesFireInFrontOfIt() {
        World world = ModFixture.world(0);
        // The floor spans x -2..2 and z -2..8 at y 64. It reaches further along +z, the way the
        // player faces, so a downward shot lands on it.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 8; z++) {
                world.func_175656_a(new BlockPos(x, 64, z), Blocks.field_150348_b.func_176223_P());
            }
        }
        EntityPlayer player = ModFixture.player(world);
        player.field_71075_bZ.field_75098_d = true;
        // Yaw 0 and pitch 30 aim the shot down and along +z from 0.5, 65, 0.5, one block above the
        // floor.
        player.func_70012_b(0.5D, 65.0D, 0.5D, 0.0F, 30.0F);
        ItemStack staff = new ItemStack(ModFixture.item("golden_staff"));
        player.func_184611_a(EnumHand.MAIN_HAND, staff);
        // The staff's use-tick handler is called directly with 72000 as the remaining count, so
        // the spell must exist as soon as this call returns.
        staff.func_77973_b().onUsingTick(staff, player, 72000);
        // findFirst().get() throws when no arrow-type entity was added by the call above, which
        // fails the test at this point.
        Entity spell = world.field_72996_f.stream().filter(e -> e instanceof EntityArrow).findFirst().get();
        // Ticking stops early once the flag checked on the spell is set, so the block is read
        // where the spell ended; 20 ticks is only the cap.
        for (int tick = 0; tick < 20 && !spell.field_70128_L; tick++) {
            world.func_72835_b();
        }
        // The spell rests in the air cell in front of the stone it hit, and its fire goes there.
        assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(spell)).func_177230_c());
    }
}
