/*
 * Runs the mod's JEI category registration against a hand-made registration that records every
 * category it is given. It then checks that the first recorded category reports the title "Nether
 * Forge". The fixture is booted on the client side before the test runs.
 */
package net.k2k.trueadventure.compat;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import net.k2k.trueadventure.ModFixture;
import net.minecraftforge.fml.relauncher.Side;

/** JEI shows the Nether Forge category under its translated title. */
public class JeiCategoryTitleTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.CLIENT);
    }

    /** JEI's side: a helper whose every call answers with another such helper. */
    private static Object jei(Class<?> type) {
        // Every call whose return type is an interface yields a fresh proxy of that type, and
        // every other call yields null. This lets JEICompat chain helper calls during registration
        // without a real JEI runtime.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType().isInterface() ? jei(method.getReturnType()) : null);
    }

    @Test
    public void netherForgeCategoryHasItsTitle() {
        List<IRecipeCategory<?>> categories = new ArrayList<>();
        new JEICompat().registerCategories(new IRecipeCategoryRegistration() {
            @Override
            public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
                categories.addAll(Arrays.asList(recipeCategories));
            }

            @Override
            public IJeiHelpers getJeiHelpers() {
                return (IJeiHelpers) jei(IJeiHelpers.class);
            }
        });
        // Only index 0 is read, so this holds only while JEICompat adds the Nether Forge category
        // first.
        assertEquals("Nether Forge", categories.get(0).getTitle());
    }
}
