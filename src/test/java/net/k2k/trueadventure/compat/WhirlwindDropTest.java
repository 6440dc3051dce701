/*
 * Drives the whirlwind mixin's drop handler directly by reflection on a whirlwind built in the
 * overworld. It then checks both the item the handler writes into the callback and that something
 * was dropped into the world.
 */
package net.k2k.trueadventure.compat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;

import org.junit.BeforeClass;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import net.k2k.trueadventure.ModFixture;
import net.k2k.trueadventure.mixin.MixinEntityWhirlwind;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/** The whirlwind's random drop comes from the mod's whirlwind_drop table. */
public class WhirlwindDropTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void whirlwindDropsFromTheTable() throws Exception {
        WorldServer world = ModFixture.world(0);
        // An empty anonymous subclass is enough to construct the mixin class as an entity in this
        // world.
        MixinEntityWhirlwind whirlwind = new MixinEntityWhirlwind(world) {
        };
        // A cancellable callback, shaped as an injector would pass it, whose return value the
        // handler sets.
        CallbackInfoReturnable<Item> callback = new CallbackInfoReturnable<>("getRandomDrop", true);
        Method handler = MixinEntityWhirlwind.class.getDeclaredMethod("ta$lootTableDrop", CallbackInfoReturnable.class);
        handler.setAccessible(true);
        handler.invoke(whirlwind, callback);
        // The callback's return item is fixed here, while the table's roll reaches the world as a
        // drop, which the next line checks.
        assertSame(Items.field_190931_a, callback.getReturnValue());
        assertFalse(ModFixture.dropped(world).isEmpty());
    }
}
