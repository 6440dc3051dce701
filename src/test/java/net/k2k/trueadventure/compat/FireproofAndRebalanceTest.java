/*
 * Checks two effects of a server boot: an item from the mod's fireproof list survives lava damage
 * in world -1, and vanilla fields the rebalance writes hold their new values.
 */
package net.k2k.trueadventure.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** The mod's own items in the fireproof list survive lava; the vanilla rebalance writes its fields. */
public class FireproofAndRebalanceTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void netherCoalDoesNotBurnInLava() {
        WorldServer world = ModFixture.world(-1);
        EntityItem coal = new EntityItem(world, 0.5D, 64.0D, 0.5D, new ItemStack(ModFixture.item("nether_coal")));
        // Added to the world first so the damage lands on an entity that is in the world.
        world.func_72838_d(coal);
        coal.func_70097_a(DamageSource.field_76371_c, 10.0F);
        // The entity must not be marked dead after taking lava damage.
        assertFalse(coal.field_70128_L);
    }

    @Test
    public void goldenLeggingsGetFourArmourPointsAndTheGoldenPickaxeMinesIron() {
        // These values are written during boot, so they hold only after ModFixture.boot has run.
        assertEquals(4, Items.field_151149_ai.field_77879_b);
        assertEquals(2, Items.field_151005_D.getHarvestLevel(new ItemStack(Items.field_151005_D), "pickaxe", null, null));
    }
}
