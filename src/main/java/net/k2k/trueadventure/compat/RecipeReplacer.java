/*
 * Removes a fixed set of crafting recipes from vanilla, futuremc, aether_legacy and
 * wearablebackpacks while the recipe registry is being filled. registerRecipes runs at LOWEST
 * priority on the IRecipe registry event. It casts the registry to its modifiable form and deletes
 * each listed id that is present. removeRecipesByOutput works by result item instead of by id: it
 * collects matching names during the scan and deletes them afterwards.
 */
package net.k2k.trueadventure.compat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistryModifiable;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class RecipeReplacer {

    // Используем LOWEST, чтобы сработать после остальных обработчиков регистрации рецептов
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        // The cast is needed because remove is offered only by the modifiable registry view.
        IForgeRegistryModifiable<IRecipe> registry = (IForgeRegistryModifiable<IRecipe>) event.getRegistry();

        // Ids are full "namespace:path" recipe names, and each of the sixteen bed colours is
        // listed separately.
        String[] recipesToRemove = {
                "minecraft:bread",
                "minecraft:bow",
                "minecraft:redstone_block",
                "minecraft:enchanting_table",
                "minecraft:brewing_stand",
                "minecraft:ender_chest",
                "minecraft:black_bed",
                "minecraft:blue_bed",
                "minecraft:brown_bed",
                "minecraft:cyan_bed",
                "minecraft:gray_bed",
                "minecraft:green_bed",
                "minecraft:light_blue_bed",
                "minecraft:light_gray_bed",
                "minecraft:lime_bed",
                "minecraft:magenta_bed",
                "minecraft:orange_bed",
                "minecraft:pink_bed",
                "minecraft:purple_bed",
                "minecraft:red_bed",
                "minecraft:white_bed",
                "minecraft:yellow_bed",
                "minecraft:shield",
                "futuremc:netherite_ingot",
                "aether_legacy:saddle",
                "aether_legacy:shield_from_skyroot",
                "aether_legacy:skyroot_planks",
                "aether_legacy:gravitite_helmet",
                "aether_legacy:gravitite_chestplate",
                "aether_legacy:gravitite_leggings",
                "aether_legacy:gravitite_boots",
                "aether_legacy:gravitite_pickaxe",
                "aether_legacy:gravitite_axe",
                "aether_legacy:gravitite_shovel",
                "aether_legacy:gravitite_sword",
                "aether_legacy:gravitite_gloves",
                "wearablebackpacks:backpack"
        };

        for (String id : recipesToRemove) {
            ResourceLocation loc = new ResourceLocation(id);
            // Ids from absent mods, or ones already removed, are skipped without error, and only
            // actual removals are logged.
            if (registry.containsKey(loc)) {
                registry.remove(loc);
                System.out.println("True Adventure: Removed recipe " + id);
            }
        }
    }
    private static void removeRecipesByOutput(IForgeRegistryModifiable<IRecipe> registry, String itemRegistryName) {
        // Names are gathered first and removed after the loop, so the registry is not changed
        // while it is being iterated.
        List<ResourceLocation> toRemove = new ArrayList<>();

        for (IRecipe recipe : registry) {
            // The empty check runs first, so recipes with no output are never compared. Matching
            // uses the item's registry name as text, such as "minecraft:bread", so every metadata
            // variant of that item matches.
            ItemStack output = recipe.func_77571_b();
            // Проверяем, не пустой ли предмет и совпадает ли его ID
            if (!output.func_190926_b() && output.func_77973_b().getRegistryName().toString().equals(itemRegistryName)) {
                toRemove.add(recipe.getRegistryName());
            }
        }

        for (ResourceLocation loc : toRemove) {
            registry.remove(loc);
        }
    }
}
