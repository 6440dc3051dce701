/*
 * Declares the two hooks a Nether biome decorator supplies, populate and decorate, each receiving
 * a world, a Random and x/z coordinates.
 */
package net.k2k.trueadventure.world.biome.decorator;

import java.util.Random;

import net.minecraft.world.World;

public abstract class NetherBiomeDecorator {
    public abstract void populate(World worldIn, Random rand, int x, int z);

    public abstract void decorate(World worldIn, Random rand, int x, int z);
}
