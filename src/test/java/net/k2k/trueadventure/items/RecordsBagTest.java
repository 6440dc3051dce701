/*
 * Checks that using a records bag in the main hand consumes the bag and leaves exactly one item in
 * the player's inventory, a vanilla music disc. The check gathers registry names from every
 * non-empty inventory slot after use, on a server world booted once for the class.
 */
package net.k2k.trueadventure.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** The records bag is used up and gives a music disc. */
public class RecordsBagTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void bagGivesAMusicDisc() {
        WorldServer world = ModFixture.world(0);
        EntityPlayerMP player = ModFixture.player(world);
        Item bag = ModFixture.item("records_bag");
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(bag));
        // The returned result is ignored; the test looks only at what the inventory holds
        // afterward.
        bag.func_77659_a(world, player, EnumHand.MAIN_HAND);
        List<String> given = new ArrayList<>();
        // Walks every inventory slot. Only one name may remain, so the bag itself must be gone and
        // a single disc given.
        for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++) {
            ItemStack stack = player.field_71071_by.func_70301_a(slot);
            if (!stack.func_190926_b()) given.add(stack.func_77973_b().getRegistryName().toString());
        }
        assertEquals(1, given.size());
        // On failure the message lists the names that were found.
        assertTrue(given.toString(), given.get(0).startsWith("minecraft:record_"));
    }
}
