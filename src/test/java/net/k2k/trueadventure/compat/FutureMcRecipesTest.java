/*
 * Checks the FutureMC lists the mod fills: smithing, stonecutter, composter, blast furnace and bee
 * flowers. Each test reads a FutureMC singleton after the server boot and asserts exact sizes and
 * chosen entries. Adding or removing an entry anywhere in those lists therefore changes the counts
 * here.
 */
package net.k2k.trueadventure.compat;

import static net.k2k.trueadventure.ModFixture.block;
import static net.k2k.trueadventure.ModFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import thedarkcolour.futuremc.block.villagepillage.ComposterBlock;
import thedarkcolour.futuremc.block.villagepillage.ComposterRarity;
import thedarkcolour.futuremc.entity.bee.EntityBee;
import thedarkcolour.futuremc.recipe.furnace.BlastFurnaceRecipes;
import thedarkcolour.futuremc.recipe.smithing.SmithingRecipe;
import thedarkcolour.futuremc.recipe.smithing.SmithingRecipes;
import thedarkcolour.futuremc.recipe.stonecutter.StonecutterRecipes;
import thedarkcolour.futuremc.registry.FItems;

/** FutureMC smithing, stonecutter, composter, blast furnace and bee flowers, filled at postInit. */
public class FutureMcRecipesTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void smithingTableUpgradesDiamondAccessoriesAndNetheriteArmour() {
        List<SmithingRecipe> recipes = SmithingRecipes.INSTANCE.getRecipes();
        // Order matters: index 0 is the glove upgrade and index 4 the blaze knight body.
        assertEquals(5, recipes.size());
        ItemStack ingot = new ItemStack(FItems.INSTANCE.getNETHERITE_INGOT());
        // Diamond gloves at damage 57 still match, so the recipe ignores the input's damage.
        assertTrue(recipes.get(0).matches(new ItemStack(ItemsAether.diamond_gloves, 1, 57), ingot));
        assertSame(item("netherite_gloves"), recipes.get(0).getOutput().func_77973_b());
        assertTrue(recipes.get(4).matches(new ItemStack(FItems.INSTANCE.getNETHERITE_CHESTPLATE()), new ItemStack(item("knight_ingot"))));
        assertSame(item("blaze_knightsbody"), recipes.get(4).getOutput().func_77973_b());
    }

    @Test
    public void stonecutterCutsBlocksIntoShapesByMeta() {
        StonecutterRecipes cutter = StonecutterRecipes.INSTANCE;
        // Cobblestone at meta 3 must offer the brick slab; output throws if it doesn't.
        ItemStack slab = output(cutter.getOutputs(new ItemStack(Blocks.field_150347_e, 1, 3)), item("cobblestone_brick_slab"));
        assertEquals(2, slab.func_190916_E());
        Item dungeon = ForgeRegistries.ITEMS.getValue(new ResourceLocation("aether_legacy:dungeon_block"));
        // Meta 2 gives three outputs while meta 1 gives none, so recipes are keyed by meta and not
        // only by item.
        assertEquals(3, cutter.getOutputs(new ItemStack(dungeon, 1, 2)).size());
        assertTrue(cutter.getOutputs(new ItemStack(dungeon, 1, 1)).isEmpty());
        int recipes = cutter.getRecipes().size();
        // An unknown input name must be dropped without throwing, leaving the recipe count
        // unchanged.
        StonecutterRecipesHandler.addRecipe("minecraft:no_such_stone", "true_adventure:cobblestone_brick", 1);
        assertEquals(recipes, cutter.getRecipes().size());
    }

    @Test
    public void composterTakesTheModsPlantsByRarity() {
        ComposterBlock.ItemsForComposter composter = ComposterBlock.ItemsForComposter.INSTANCE;
        // The exact size of the whole composter list, so any added or removed entry changes it.
        assertEquals(46, composter.size());
        assertEquals(ComposterRarity.INSTANCE.getCOMMON(), composter.getRarity(new ItemStack(block("apple_leaves"))));
        assertEquals(ComposterRarity.INSTANCE.getRARE(), composter.getRarity(new ItemStack(item("barley"))));
        assertEquals(ComposterRarity.INSTANCE.getLEGENDARY(), composter.getRarity(new ItemStack(block("moss_block"))));
    }

    @Test
    public void blastFurnaceSmeltsRawMetalsAndOres() {
        BlastFurnaceRecipes furnace = BlastFurnaceRecipes.INSTANCE;
        assertEquals(13, furnace.getRecipes().size());
        // A raw item, a raw block and a nether ore each resolve to their single smelting result.
        assertSame(Items.field_151042_j, furnace.getResult(new ItemStack(item("raw_iron"))).func_77973_b());
        assertSame(Item.func_150898_a(Blocks.field_150340_R), furnace.getResult(new ItemStack(block("raw_gold_block"))).func_77973_b());
        assertSame(item("ruby_gem"), furnace.getResult(new ItemStack(block("nether_ruby_ore"))).func_77973_b());
    }

    @Test
    public void beesVisitTheModsFlowers() {
        // Eight flower states in all; both mod flowers are matched by their default state.
        assertEquals(8, EntityBee.FLOWERS.size());
        assertTrue(EntityBee.FLOWERS.contains(block("buttercup").func_176223_P()));
        assertTrue(EntityBee.FLOWERS.contains(block("spore_blossom").func_176223_P()));
    }

    /**
     * Returns the first stack of the given item; when none matches it throws an AssertionError
     * naming the item and the list, so a missing recipe fails with a readable message.
     */
    private static ItemStack output(List<ItemStack> outputs, Item item) {
        for (ItemStack stack : outputs) {
            if (stack.func_77973_b() == item) {
                return stack;
            }
        }
        throw new AssertionError("no " + item.getRegistryName() + " in " + outputs);
    }
}
