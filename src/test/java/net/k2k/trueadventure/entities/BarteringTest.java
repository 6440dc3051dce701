/*
 * Hands each trader the item it takes from the player's main hand and checks what comes back.
 * Three traders each take one of three gold coins and drop their goods into the world as item
 * entities. The angel takes the emerald, and its reward ends up in the player's inventory. The
 * checks count entities and slots, not particular rewards.
 */
package net.k2k.trueadventure.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.entity.EntityAngel;
import net.k2k.trueadventure.entity.EntityFroggyFarmer;
import net.k2k.trueadventure.entity.EntityFroggyVillager;
import net.k2k.trueadventure.entity.EntityPigman;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** The pigman and the froggies trade an item for a gold coin, the angel for an emerald. */
public class BarteringTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void tradersGiveAnItemForTheirCoinOrEmerald() {
        WorldServer world = ModFixture.world(0);
        EntityPlayerMP player = ModFixture.player(world);
        // Three coins, one for each of the three coin traders that follow.
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModFixture.item("gold_coin"), 3));
        // The type is passed to create explicitly, and every trader stands at the same spot and is
        // used straight away.
        Mobs.<EntityPigman>create(world, "pigman", 0, 64, 0).func_184645_a(player, EnumHand.MAIN_HAND);
        Mobs.<EntityFroggyVillager>create(world, "froggy_villager", 0, 64, 0).func_184645_a(player, EnumHand.MAIN_HAND);
        Mobs.<EntityFroggyFarmer>create(world, "froggy_farmer", 0, 64, 0).func_184645_a(player, EnumHand.MAIN_HAND);
        // The hand is empty once all three coins are spent.
        assertTrue(player.func_184614_ca().func_190926_b());
        // Each coin trader drops one item entity into the world, three in all.
        assertEquals(3, Mobs.all(world, EntityItem.class).size());

        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151166_bC));
        Mobs.<EntityAngel>create(world, "angel", 0, 64, 0).func_184645_a(player, EnumHand.MAIN_HAND);
        List<Item> given = new ArrayList<>();
        // Scans every inventory slot: exactly one non-empty stack may remain, and it must not be
        // the emerald, so the angel took it and gave something else.
        for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++) {
            ItemStack stack = player.field_71071_by.func_70301_a(slot);
            if (!stack.func_190926_b()) given.add(stack.func_77973_b());
        }
        assertEquals(1, given.size());
        assertNotSame(Items.field_151166_bC, given.get(0));
    }
}
