/*
 * Opens the held bundle's container by using the bundle, then puts five items in the container's
 * first slot. The slot holding the bundle itself must refuse to let the player take it. The
 * container is then closed and the bundle used again, and the new container's first slot must hold
 * the same five items.
 */
package net.k2k.trueadventure.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** GUI 2 over the held bundle keeps its items in the bundle's NBT, and the bundle's own slot is locked. */
public class BundleTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void bundleKeepsItsItemsAndItsSlot() {
        WorldServer world = ModFixture.world(0);
        EntityPlayerMP player = ModFixture.player(world);
        ItemStack bundle = new ItemStack(ModFixture.item("bundle"));
        player.func_184611_a(EnumHand.MAIN_HAND, bundle);
        bundle.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        Container open = player.field_71070_bA;
        open.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151034_e, 5));
        // 9 + 27 skips the slots that come before the hotbar in this container. Adding the
        // selected hotbar index reaches the bundle's own slot, for example 36 for hotbar slot 0.
        Slot own = open.func_75139_a(9 + 27 + player.field_71071_by.field_70461_c);
        // assertSame requires the slot to hold the very stack in the hand, not a copy.
        assertSame(bundle, own.func_75211_c());
        assertFalse(own.func_82869_a(player));
        // The ordinary first slot stays takeable, so only the bundle's own slot is locked.
        assertTrue(open.func_75139_a(0).func_82869_a(player));
        // The container is closed before the second use, so the next open reads what the first one
        // left in the bundle.
        open.func_75134_a(player);
        bundle.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        // The first slot of the newly opened container must show the count of 5.
        assertEquals(5, player.field_71070_bA.func_75139_a(0).func_75211_c().func_190916_E());
    }
}
