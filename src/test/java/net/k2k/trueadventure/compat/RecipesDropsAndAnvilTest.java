/*
 * Drives the mod's handlers by posting registry, harvest-drops and anvil-update events on the
 * Forge bus and by calling block harvests directly. It then reads back the registry, the stacks
 * ModFixture.dropped collects, or the output and costs the anvil handler writes into the event.
 * Each anvil case builds a fresh event with a base cost of zero, so the costs asserted come from
 * the handler alone.
 */
package net.k2k.trueadventure.compat;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.ModFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Recipe removal, raw ore drops, material anvil repair, the anvil rework and the Aether gold tools. */
public class RecipesDropsAndAnvilTest {

    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void replacedVanillaRecipesAreRemoved() {
        IForgeRegistry<IRecipe> recipes = ForgeRegistries.RECIPES;
        // Both names are registered first, so a removal shows as a missing key. Posting the
        // Register event again runs the mod's removal over the whole registry.
        recipes.register(new Recipe().setRegistryName("minecraft:bread"));
        recipes.register(new Recipe().setRegistryName("minecraft:stick"));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(recipes.getRegistryName(), recipes));
        assertFalse(recipes.containsKey(new ResourceLocation("minecraft:bread")));
        // Removal is selective: the bread name goes while the stick name stays.
        assertTrue(recipes.containsKey(new ResourceLocation("minecraft:stick")));
    }

    @Test
    public void ironOreDropsOneRawIronUnlessSilkTouched() {
        World world = ModFixture.world(0);
        EntityPlayer player = ModFixture.player(world);
        Block ore = Blocks.field_150366_p;
        // An empty-handed harvest: the ore yields a single raw_iron stack instead of itself.
        ore.func_180657_a(world, player, POS, ore.func_176223_P(), null, ItemStack.field_190927_a);
        List<ItemStack> drops = ModFixture.dropped(world);
        assertEquals(1, drops.size());
        assertSame(item("raw_iron"), drops.get(0).func_77973_b());

        // The drops list must be mutable because handlers work on it in place. With the silk-touch
        // flag true, the ore stack is left as it was.
        List<ItemStack> silk = new ArrayList<>(Collections.singletonList(new ItemStack(ore)));
        MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, POS, ore.func_176223_P(), 0, 1.0F, silk, player, true));
        assertSame(Item.func_150898_a(ore), silk.get(0).func_77973_b());
    }

    @Test
    public void gravititeIngotsAndChainmailRepairInTheAnvil() {
        ItemStack pickaxe = damaged(ItemsAether.gravitite_pickaxe, 1200);
        AnvilUpdateEvent gravitite = anvil(pickaxe, new ItemStack(item("gravitite_ingot"), 2));
        // Each ingot repairs 1561 / 4 = 390 in integer division, so two ingots take 1200 down to
        // 420, at one level and one ingot each.
        assertEquals(1200 - 2 * (1561 / 4), gravitite.getOutput().func_77952_i());
        assertEquals(2, gravitite.getCost());
        assertEquals(2, gravitite.getMaterialCost());
        // The left stack keeps its damage, so the output is a separate stack.
        assertEquals(1200, pickaxe.func_77952_i());

        ItemStack helmet = damaged(Items.field_151020_U, 100);
        // Three chainmail are offered, but only one is consumed, for a one-quarter repair at one
        // level.
        AnvilUpdateEvent chain = anvil(helmet, new ItemStack(item("chainmail"), 3));
        assertEquals(100 - helmet.func_77958_k() / 4, chain.getOutput().func_77952_i());
        assertEquals(1, chain.getCost());
        assertEquals(1, chain.getMaterialCost());

        // Undamaged items get no repair output.
        assertTrue(anvil(new ItemStack(ItemsAether.gravitite_pickaxe), new ItemStack(item("gravitite_ingot"))).getOutput().func_190926_b());
        assertTrue(anvil(new ItemStack(Items.field_151020_U), new ItemStack(item("chainmail"))).getOutput().func_190926_b());
    }

    @Test
    public void anvilRepairsWithMaterialsAndMergesTools() {
        Item pickaxe = item("copper_pickaxe");
        // Five ingots are offered, but only three are consumed, at three levels, bringing the
        // damage to 0.
        AnvilUpdateEvent repair = anvil(damaged(pickaxe, 120), new ItemStack(item("copper_ingot"), 5));
        assertEquals(0, repair.getOutput().func_77952_i());
        assertEquals(3, repair.getCost());
        assertEquals(3, repair.getMaterialCost());

        AnvilUpdateEvent merge = anvil(damaged(pickaxe, 150), damaged(pickaxe, 130));
        int max = pickaxe.func_77612_l();
        // The result's remaining durability is the two inputs' remaining durabilities plus a bonus
        // of max * 12 / 100 in integer division. Its damage is max minus that sum.
        assertEquals(max - (max - 150) - (max - 130) - max * 12 / 100, merge.getOutput().func_77952_i());
        assertEquals(2, merge.getCost());

        AnvilUpdateEvent nothing = anvil(damaged(pickaxe, 120), ItemStack.field_190927_a);
        assertTrue(nothing.getOutput().func_190926_b());
        assertEquals(0, nothing.getCost());
    }

    @Test
    public void anvilRaisesEqualEnchantmentsAndRefusesClashingOnes() {
        Item pickaxe = item("copper_pickaxe");
        AnvilUpdateEvent raised = anvil(enchanted(pickaxe, Enchantments.field_185308_t, 2), enchanted(pickaxe, Enchantments.field_185308_t, 2));
        assertEquals(Integer.valueOf(3), EnchantmentHelper.func_82781_a(raised.getOutput()).get(Enchantments.field_185308_t));
        // Two equal level 2 enchantments rise to level 3 at a cost of 2 + 3 * 4 = 14. The two
        // books below cost 3 * 4 = 12, without the extra 2.
        assertEquals(2 + 3 * 4, raised.getCost());

        ItemStack book = new ItemStack(Items.field_151134_bR);
        EnchantmentHelper.func_82782_a(Collections.singletonMap(Enchantments.field_185308_t, 2), book);
        // The right book is a separate stack carrying the same enchantment, so both inputs are
        // level 2.
        AnvilUpdateEvent books = anvil(book, book.func_77946_l());
        assertEquals(Integer.valueOf(3), EnchantmentHelper.func_82781_a(books.getOutput()).get(Enchantments.field_185308_t));
        assertEquals(3 * 4, books.getCost());

        // With two different level 1 enchantments, the merge still succeeds: the second
        // enchantment is left off the result, the rename is applied and the cost is 2 + 1.
        AnvilUpdateEvent clash = anvil(enchanted(pickaxe, Enchantments.field_185308_t, 1), enchanted(pickaxe, Enchantments.field_185306_r, 1), "Digger");
        Map<Enchantment, Integer> kept = EnchantmentHelper.func_82781_a(clash.getOutput());
        assertFalse(kept.containsKey(Enchantments.field_185306_r));
        assertEquals("Digger", clash.getOutput().func_82833_r());
        assertEquals(2 + 1, clash.getCost());
    }

    @Test
    public void aetherGoldPickaxeDropsTheOreItself() {
        World world = ModFixture.world(0);
        EntityPlayer player = ModFixture.player(world);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item("aether_gold_pickaxe")));
        Block ore = block("ruby_ore");
        // The harvest receives the held gold pickaxe, and the single drop is the ruby ore block's
        // own item.
        ore.func_180657_a(world, player, POS, ore.func_176223_P(), null, player.func_184614_ca());
        List<ItemStack> drops = ModFixture.dropped(world);
        assertEquals(1, drops.size());
        assertSame(Item.func_150898_a(ore), drops.get(0).func_77973_b());
    }

    private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
        return anvil(left, right, "");
    }

    /**
     * Posts a fresh event whose base cost is 0 and returns it with whatever output and costs the
     * handlers set.
     */
    private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right, String name) {
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, name, 0);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    private static ItemStack damaged(Item item, int damage) {
        ItemStack stack = new ItemStack(item);
        stack.func_77964_b(damage);
        return stack;
    }

    private static ItemStack enchanted(Item item, Enchantment enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        EnchantmentHelper.func_82782_a(Collections.singletonMap(enchantment, level), stack);
        return stack;
    }

    /**
     * A recipe with only its result method defined, which is enough for it to occupy a registry
     * name.
     */
    private static class Recipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
        @Override
        public ItemStack func_77571_b() {
            return ItemStack.field_190927_a;
        }
    }
}
