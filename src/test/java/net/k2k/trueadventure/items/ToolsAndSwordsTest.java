/*
 * Checks tool and sword stats, repair materials, enchanting limits and combat hooks, on a server
 * world booted once. modifier() reads the first main-hand modifier the item gives for an
 * attribute. knockback() posts a LivingKnockBackEvent with strength 0.4 on the Forge event bus and
 * returns the strength after the handlers run. The brute axe test posts CriticalHitEvent the same
 * way, so both depend on the mod's handlers being registered by boot().
 */
package net.k2k.trueadventure.items;

import static net.k2k.trueadventure.ModFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

/** Tools and swords (not the harvest rules nor the Neptune tools). */
public class ToolsAndSwordsTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void copperAxeHitsForSevenLastsItsUsesAndRepairsWithCopper() {
        Item axe = item("copper_axe");
        // Attack damage 7 and attack speed -3.2, the latter compared with a small tolerance for
        // floating-point error.
        assertEquals(7.0, modifier(axe, SharedMonsterAttributes.field_111264_e), 0);
        assertEquals(-3.2, modifier(axe, SharedMonsterAttributes.field_188790_f), 1e-6);
        assertEquals(198, axe.func_77612_l());
        ItemStack stack = new ItemStack(axe);
        assertTrue(axe.func_82789_a(stack, new ItemStack(item("copper_ingot"))));
        assertFalse(axe.func_82789_a(stack, new ItemStack(Items.field_151043_k)));
        // An empty stack is never accepted as a repair material.
        assertFalse(axe.func_82789_a(stack, ItemStack.field_190927_a));
    }

    @Test
    public void eachToolFamilyKeepsItsOwnStatsAndRepairRule() {
        assertEquals(2465, item("steel_pickaxe").func_77612_l());
        assertEquals(-3.0, modifier(item("aether_gold_axe"), SharedMonsterAttributes.field_188790_f), 1e-6);
        // A copper hoe reports only the "hoe" tool class.
        assertEquals(Collections.singleton("hoe"), item("copper_hoe").getToolClasses(new ItemStack(item("copper_hoe"))));
        Item netherrackSword = item("netherrack_sword");
        // The netherrack sword is repaired with the netherrack block item, not with stone.
        assertTrue(netherrackSword.func_82789_a(new ItemStack(netherrackSword), new ItemStack(Blocks.field_150424_aL)));
        assertFalse(netherrackSword.func_82789_a(new ItemStack(netherrackSword), new ItemStack(Blocks.field_150348_b)));
        Item emeraldShovel = item("aether_emerald_shovel");
        assertTrue(emeraldShovel.func_82789_a(new ItemStack(emeraldShovel), new ItemStack(Items.field_151166_bC)));
        Item goldSword = item("aether_gold_sword");
        assertTrue(goldSword.func_82789_a(new ItemStack(goldSword), new ItemStack(Items.field_151043_k)));
    }

    @Test
    public void aetherGoldToolsRefuseBooksHoldingSilkTouch() {
        ItemStack silk = new ItemStack(Items.field_151122_aG);
        silk.func_77966_a(Enchantments.field_185308_t, 1);
        // silk holds both enchantments that fortune holds, plus this one, so any refusal must come
        // from this extra enchantment alone.
        silk.func_77966_a(Enchantments.field_185306_r, 1);
        ItemStack fortune = new ItemStack(Items.field_151122_aG);
        fortune.func_77966_a(Enchantments.field_185308_t, 1);
        for (String name : new String[] {"aether_gold_pickaxe", "aether_gold_sword"}) {
            Item tool = item(name);
            assertFalse(name, tool.isBookEnchantable(new ItemStack(tool), silk));
            assertTrue(name, tool.isBookEnchantable(new ItemStack(tool), fortune));
        }
    }

    @Test
    public void valkyrieSwordAddsEightToUndeadAfterTheMainHit() {
        World w = ModFixture.world(0);
        EntityPlayer p = ModFixture.player(w);
        ItemStack sword = new ItemStack(item("valkyrie_sword"));
        EntityZombie zombie = new EntityZombie(w);
        // The zombie is first hit for 5, then the sword's hit adds 8 more: 20 - 5 - 8 leaves 7.
        zombie.func_70097_a(DamageSource.func_76365_a(p), 5);
        sword.func_77973_b().func_77644_a(sword, zombie, p);
        assertEquals(7, zombie.func_110143_aJ(), 1e-4);
        // Each hit costs the sword 1 point of damage, whether or not the target takes any extra.
        assertEquals(1, sword.func_77952_i());

        EntitySpider spider = new EntitySpider(w);
        float before = spider.func_110143_aJ();
        // A spider's health is unchanged by the hit, yet the sword's damage still rises to 2.
        sword.func_77973_b().func_77644_a(sword, spider, p);
        assertEquals(before, spider.func_110143_aJ(), 0);
        assertEquals(2, sword.func_77952_i());
    }

    @Test
    public void bruteAxeCritsAndDoublesKnockbackOnlyWhileFalling() {
        World w = ModFixture.world(0);
        EntityPlayer p = ModFixture.player(w);
        EntityZombie target = new EntityZombie(w);
        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item("brute_axe")));
        // Off the ground with a fall distance of 1.5 counts as falling.
        p.field_70122_E = false;
        p.field_70143_R = 1.5F;
        CriticalHitEvent crit = new CriticalHitEvent(p, target, 1.5F, false);
        MinecraftForge.EVENT_BUS.post(crit);
        // While falling, the crit modifier goes from the given 1.5 to 1.8 and the crit is forced
        // on. Knockback then doubles from 0.4 to 0.8.
        assertEquals(1.8F, crit.getDamageModifier(), 0);
        assertSame(Event.Result.ALLOW, crit.getResult());
        assertEquals(0.8F, knockback(target, p), 1e-6);

        // With the roles swapped, the attacker is the zombie holding no axe, so the knockback
        // stays at 0.4.
        assertEquals(0.4F, knockback(p, target), 1e-6);
        // Back on the ground, the crit keeps 1.5 with a DEFAULT result, and knockback is not
        // doubled.
        p.field_70122_E = true;
        crit = new CriticalHitEvent(p, target, 1.5F, false);
        MinecraftForge.EVENT_BUS.post(crit);
        assertEquals(1.5F, crit.getDamageModifier(), 0);
        assertSame(Event.Result.DEFAULT, crit.getResult());
        assertEquals(0.4F, knockback(target, p), 1e-6);
    }

    private static float knockback(EntityLivingBase target, EntityLivingBase attacker) {
        // Base strength 0.4 with ratios 1 and 0, the values the expected 0.4 and 0.8 are measured
        // against.
        LivingKnockBackEvent event = new LivingKnockBackEvent(target, attacker, 0.4F, 1, 0);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getStrength();
    }

    private static double modifier(Item tool, IAttribute attribute) {
        // Takes the first modifier listed for the attribute's name, so it assumes the item lists
        // at least one.
        return tool.func_111205_h(EntityEquipmentSlot.MAINHAND).get(attribute.func_111108_a()).iterator().next().func_111164_d();
    }
}
