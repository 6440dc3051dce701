/*
 * Checks that the mod's mobs drop from their loot tables when a player kills them. The mod is
 * booted on the server side once. Then, for each of nineteen registry names, a mob is built and
 * its equipment is stripped. It takes a player-sourced hit, and the world must then hold at least
 * one item entity. Mobs supplies creation and the item lookup; ModFixture supplies the world and
 * the player.
 */
package net.k2k.trueadventure.entities;

import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** Each of the mod's mobs with its own loot table drops from it when a player kills it. */
public class MobLootTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void mobKilledByAPlayerDropsFromItsTable() {
        for (String mob : new String[] {"angel", "blaze_knight", "blizzard", "copper_golem", "drowned", "evil_snowman", "frog",
                "froggy_archer", "golden_golem", "demon_imp", "nether_cyclop", "pigman_archer", "pigman_brute", "pigman_rogue",
                "rogue", "rogue_2", "sentry_golem", "skeleton_wolf", "zombie_archer"}) {
            WorldServer world = ModFixture.world(0);
            EntityPlayerMP player = ModFixture.player(world);
            // create places the mob but never adds it to the world, so the mob itself cannot show
            // up in the list read after the kill.
            EntityLiving entity = Mobs.create(world, mob, 0, 64, 0);
            // Without its equipment, whatever the mob drops comes from its table.
            for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
                entity.func_184201_a(slot, ItemStack.field_190927_a);
            }
            // The hit is 1000 points from a source tied to the player. The test relies on it
            // killing in one blow and counting as a player kill, which is what lets a table drop.
            entity.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
            // The mob's name is the failure message, so a failing run names the mob that dropped
            // nothing. Any EntityItem counts, whatever its item.
            assertFalse(mob, Mobs.all(world, EntityItem.class).isEmpty());
        }
    }
}
