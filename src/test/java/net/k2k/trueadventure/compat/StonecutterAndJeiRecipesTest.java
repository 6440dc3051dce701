/*
 * Checks two recipe paths after a server-side boot of the mod: the stonecutter's outputs for a
 * vanilla lapis block, and the recipes the mod's JEI compat hands to a recipe registry. The JEI
 * check passes in a registry stub that only gathers what is added to it, so the final count is the
 * sum of every addRecipes call that register makes.
 */
package net.k2k.trueadventure.compat;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import mezz.jei.api.IModRegistry;
import net.k2k.trueadventure.ModFixture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import thedarkcolour.futuremc.recipe.stonecutter.StonecutterRecipes;

/** Stonecutter recipes on a vanilla block; the JEI wrappers of every Nether Forge config recipe. */
public class StonecutterAndJeiRecipesTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void lapisBlockCutsIntoTheLapisBrickShapes() {
        List<ItemStack> outputs = StonecutterRecipes.INSTANCE.getOutputs(
                new ItemStack(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft:lapis_block"))));
        assertEquals(4, outputs.size());
        // Output order matters: the slab must be the third entry of the four, and it comes as a
        // stack of two.
        assertEquals(ModFixture.item("lapis_brick_slab"), outputs.get(2).func_77973_b());
        assertEquals(2, outputs.get(2).func_190916_E());
    }

    @Test
    public void everyNetherForgeRecipeGetsItsJeiWrapper() {
        List<Object> recipes = new ArrayList<>();
        // Catalysts are ignored, and recipe collections are gathered whatever uid they are filed
        // under.
        new JEICompat().register(new IModRegistry() {
            @Override
            public void addRecipes(Collection<?> added, String uid) {
                recipes.addAll(added);
            }

            @Override
            public void addRecipeCatalyst(Object catalyst, String... uids) {
            }
        });
        // Eighteen wrappers, one per entry of the default netherForgeRecipes list, which
        // ConfigTest also counts at eighteen.
        assertEquals(18, recipes.size());
    }
}
