/*
 * Checks item properties read back through ItemStack and the furnace's burn-time lookup, then
 * foods. eat gives a player at food level 10 a stack of two in inventory slot 0 and finishes
 * eating one. It checks the food gain and the one left, then returns the player for assertEffect.
 * The elixir tests call the same finish step directly, once in a server world and once in a client
 * world. On the client world only the food gain may happen.
 */
package net.k2k.trueadventure.items;

import static net.k2k.trueadventure.ModFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** Materials and fuel, foods. */
public class MaterialsAndFoodsTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void materialsStackTo64WithTheirRarityAndTwoItemsBurn() {
        String[] materials = {"barley", "flour", "fabric", "chainmail", "gold_coin", "raw_copper", "copper_ingot",
                "copper_nugget", "raw_iron", "raw_gold", "ruby_gem", "unrefined_steel", "steel_ingot", "steel_nugget",
                "knight_ingot", "gravitite_ingot", "raw_gravitite", "mana", "fire_spell", "lightning_spell"};
        for (String name : materials) {
            ItemStack stack = new ItemStack(item(name));
            // Every material must stack to 64 and have a max damage of 0.
            assertEquals(name, 64, stack.func_77976_d());
            assertEquals(name, 0, stack.func_77958_k());
        }
        assertSame(EnumRarity.UNCOMMON, new ItemStack(item("mana")).func_77953_t());
        assertSame(EnumRarity.EPIC, new ItemStack(item("knight_ingot")).func_77953_t());
        assertSame(EnumRarity.RARE, new ItemStack(item("gravitite_ingot")).func_77953_t());
        assertSame(EnumRarity.COMMON, new ItemStack(item("barley")).func_77953_t());

        // Furnace burn times in ticks: 6400 for nether coal and 100 for cattail. Barley's 0 means
        // it cannot be burned.
        assertEquals(6400, TileEntityFurnace.func_145952_a(new ItemStack(item("nether_coal"))));
        assertEquals(100, TileEntityFurnace.func_145952_a(new ItemStack(item("cattail_item"))));
        assertEquals(0, TileEntityFurnace.func_145952_a(new ItemStack(item("barley"))));
    }

    @Test
    public void eachFoodGivesItsFoodAndEffects() {
        EntityPlayer p = eat("glowberry", 2);
        // Amplifiers count from 0, so 1 here is level II; durations are ticks, so 1200 is one
        // minute.
        assertEffect(p, MobEffects.field_76439_r, 1, 1200);
        assertEffect(p, MobEffects.field_188423_x, 0, 100);

        p = eat("emerald_apple", 4);
        assertEffect(p, MobEffects.field_76428_l, 4, 600);
        assertEffect(p, MobEffects.field_76444_x, 4, 2400);
        assertEffect(p, MobEffects.field_76429_m, 1, 6000);
        assertEffect(p, MobEffects.field_76426_n, 0, 6000);
        assertEffect(p, MobEffects.field_188425_z, 2, 6000);

        p = eat("golden_mixture", 2);
        assertEffect(p, MobEffects.field_76429_m, 1, 1200);
        assertEffect(p, MobEffects.field_76420_g, 0, 1200);
        // The container item goes to slot 1 because slot 0 still holds the remaining food.
        assertEquals(Items.field_151069_bo, p.field_71071_by.func_70301_a(1).func_77973_b());

        assertEffect(eat("zanite_blueberry", 4), MobEffects.field_76422_e, 1, 600);
        assertEffect(eat("gravitite_blueberry", 5), MobEffects.field_76430_j, 1, 600);
    }

    @Test
    public void elixirHealsFourUpToFullAndHandsBackABottle() {
        EntityPlayer p = ModFixture.player(ModFixture.world(0));
        // Health and food both start at 10, leaving room for the elixir's gains.
        p.func_70606_j(10);
        p.func_71024_bL().func_75114_a(10);
        ItemStack elixir = new ItemStack(item("elixir"), 2);
        elixir.func_77973_b().func_77654_b(elixir, p.field_70170_p, p);
        // The food level rises by 2, from 10 to 12.
        assertEquals(12, p.func_71024_bL().func_75116_a());
        // Health rises by four, from 10 to 14, checked with a delta of 0.
        assertEquals(14, p.func_110143_aJ(), 0);
        assertEffect(p, MobEffects.field_76428_l, 1, 200);
        // The count of 2 drops by one.
        assertEquals(1, elixir.func_190916_E());
        // The elixir stack was never put in the inventory, so the bottle lands in the first slot,
        // 0.
        assertEquals(Items.field_151069_bo, p.field_71071_by.func_70301_a(0).func_77973_b());

        p.func_70606_j(18);
        elixir.func_77973_b().func_77654_b(elixir, p.field_70170_p, p);
        // At 18, adding 4 would give 22, so health stops at the full 20.
        assertEquals(20, p.func_110143_aJ(), 0);
        // The second bottle stacks onto the first in slot 0, making a count of 2.
        assertEquals(2, p.field_71071_by.func_70301_a(0).func_190916_E());
    }

    @Test
    public void onAClientWorldFoodFeedsButGivesNoEffectHealOrBottle() {
        // The player is in a client world here, unlike in eat.
        EntityPlayer p = ModFixture.player(new World(0, true));
        p.func_70606_j(10);
        p.func_71024_bL().func_75114_a(10);
        ItemStack elixir = new ItemStack(item("elixir"));
        elixir.func_77973_b().func_77654_b(elixir, p.field_70170_p, p);
        assertEquals(12, p.func_71024_bL().func_75116_a());
        // On the client world, health stays at 10, no effect is added, and slot 0 stays empty.
        assertEquals(10, p.func_110143_aJ(), 0);
        assertFalse(p.func_70644_a(MobEffects.field_76428_l));
        assertEquals(0, p.field_71071_by.func_70301_a(0).func_190916_E());
    }

    /** A player at food level 10 eats one of a stack of two of the named food. */
    private static EntityPlayer eat(String food, int points) {
        EntityPlayer p = ModFixture.player(ModFixture.world(0));
        // With food set to 10, the expected result below is 10 + points, for example 12 for
        // glowberry.
        p.func_71024_bL().func_75114_a(10);
        ItemStack stack = new ItemStack(item(food), 2);
        // The food sits in slot 0, so anything handed back has to land in another slot.
        p.field_71071_by.func_70299_a(0, stack);
        stack.func_77973_b().func_77654_b(stack, p.field_70170_p, p);
        assertEquals(food, 10 + points, p.func_71024_bL().func_75116_a());
        // A stack of two must keep one after a single use.
        assertEquals(food, 1, stack.func_190916_E());
        return p;
    }

    private static void assertEffect(EntityPlayer p, Potion potion, int amplifier, int duration) {
        PotionEffect effect = p.func_70660_b(potion);
        // The potion's name is the message for both checks, naming which effect was wrong.
        assertEquals(potion.toString(), amplifier, effect.func_76458_c());
        assertEquals(potion.toString(), duration, effect.func_76459_b());
    }
}
