/*
 * Spawns the mod's imp in dimension -1 and hits it through the neptune sword's item hit method,
 * checking that the default fireMobs list names the imp by its registered entity name so the
 * sword's bonus applies.
 */
package net.k2k.trueadventure.core;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** The default fireMobs list reaches the imp under its registered name. */
public class FireMobConfigTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void neptuneSwordAddsThreeOnTheImp() {
        WorldServer world = ModFixture.world(-1);
        EntityLivingBase imp = (EntityLivingBase) ForgeRegistries.ENTITIES.getValue(ModFixture.name("demon_imp")).newInstance(world);
        float health = imp.func_110143_aJ();
        Item sword = ModFixture.item("neptune_sword");
        sword.func_77644_a(new ItemStack(sword), imp, ModFixture.player(world));
        // Calling the item's hit method alone deals none of the sword's base damage, so the whole
        // drop of exactly 3 is the bonus.
        assertEquals(health - 3, imp.func_110143_aJ(), 0.0F);
    }
}
