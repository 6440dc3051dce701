// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();
    private static final Map<IWorldGenerator, Integer> worldGeneratorWeights = new ConcurrentHashMap<>();

    public static synchronized void registerWorldGenerator(IWorldGenerator generator, int weight) {
        if (worldGeneratorWeights.put(generator, weight) == null) {
            worldGenerators.add(generator);
        }
        worldGenerators.sort((a, b) -> Integer.compare(worldGeneratorWeights.get(a), worldGeneratorWeights.get(b)));
    }

    public static synchronized List<IWorldGenerator> getWorldGenerators() {
        return Collections.unmodifiableList(new ArrayList<>(worldGenerators));
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        TileEntity.func_190560_a(key.toString(), tileEntityClass);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp);
    }

    public static int getWorldGeneratorWeight(IWorldGenerator generator) {
        Integer w = worldGeneratorWeights.get(generator);
        return w == null ? -1 : w;
    }
}
