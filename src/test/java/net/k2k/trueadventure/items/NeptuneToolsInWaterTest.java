/*
 * Puts a player in one water block over stone, with the Neptune axe in hotbar slot 1. The world is
 * then ticked so the effect only comes from the player's own update. Haste must be absent while
 * another slot is selected and present once slot 1 is selected. It must go once the player moves
 * onto land. After that, a Haste effect from a potion must survive a tick.
 */
package net.k2k.trueadventure.items;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** A held Neptune axe gives Haste in water through the player's own tick, and only when selected. */
public class NeptuneToolsInWaterTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void selectedNeptuneAxeGivesHasteInWater() {
        World world = ModFixture.world(0);
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        // Water is looked up by its registry name to fill the block the player stands in.
        world.func_175656_a(new BlockPos(0, 64, 0), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:water")).func_176223_P());
        EntityPlayer player = ModFixture.player(world);
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        // Adding the player to the world is what lets world ticks run its update.
        world.func_72838_d(player);
        // The axe goes into hotbar slot 1, while the selected slot stays at the player's starting
        // one.
        player.field_71071_by.field_70462_a.set(1, new ItemStack(ModFixture.item("neptune_axe")));
        world.func_72835_b();
        // While the axe is held but not selected, Haste must not appear.
        assertFalse(player.func_70644_a(MobEffects.field_76422_e));
        // Selecting slot 1 makes the axe the held tool for the next tick.
        player.field_71071_by.field_70461_c = 1;
        world.func_72835_b();
        assertTrue(player.func_70644_a(MobEffects.field_76422_e));
        // On land the axe takes off only its own effect, not a potion's.
        player.func_70107_b(5.5D, 64.0D, 5.5D);
        world.func_72835_b();
        assertFalse(player.func_70644_a(MobEffects.field_76422_e));
        // A 600-tick Haste at amplifier 0, given like a potion rather than by the axe. After one
        // more tick on land it must still be there.
        player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 600, 0));
        world.func_72835_b();
        assertTrue(player.func_70644_a(MobEffects.field_76422_e));
    }
}
