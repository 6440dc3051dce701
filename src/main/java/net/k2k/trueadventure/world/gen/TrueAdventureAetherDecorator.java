/*
 * Gives sky biomes a decoration pass that places only trees and tall grass. The entry method
 * stores the chunk position, guards against re-entry and hands off to the per-chunk pass. That
 * pass reads the stored position, so it must be reached through the entry method. Subclasses
 * supply the tree generator and set both counts.
 */
package net.k2k.trueadventure.world.gen;

import java.util.Random;

import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Decorator for the sky biomes: field_76832_z trees from getTree() and field_76803_B tufts of tall
 * grass per chunk, nothing else. The biomes set both counts after super(), and their own
 * decoration passes run after this one.
 */
public abstract class TrueAdventureAetherDecorator extends BiomeDecorator {
    /**
     * The flag is set only while a pass runs. It lives on the decorator, so any nested call on
     * this decorator is skipped until the outer pass ends.
     */
    private boolean decorating;

    /**
     * The Biome constructor builds the decorator before the subclass fields hold their features,
     * so this is read only while decorating.
     */
    public abstract WorldGenerator getTree();

    /**
     * Replaces the vanilla pass, which would read the overworld generator settings and scatter
     * stone ores. A tree that reaches into an undecorated neighbour chunk can start decoration
     * again; that inner call is skipped instead of failing.
     */
    @Override
    public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos) {
        if (this.decorating) {
            return;
        }

        this.decorating = true;
        // The position is stored before the pass because both loops take their offsets from it.
        this.field_180294_c = pos;
        this.func_150513_a(biome, worldIn, random);
        this.decorating = false;
    }

    @Override
    protected void func_150513_a(Biome biomeIn, World worldIn, Random random) {
        // The generator is fetched once per pass, so every tree in the chunk comes from the same
        // one.
        WorldGenerator tree = getTree();

        // Offsets of 8..23 from the chunk corner, as in the biomes' own flower passes.
        for (int i = 0; i < this.field_76832_z; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            // The first free cell above the column: the TA trees search down from it for soil,
            // and AetherGenOakTree checks the block under it.
            BlockPos treePos = worldIn.func_175645_m(this.field_180294_c.func_177982_a(x, 0, z));
            tree.func_180709_b(worldIn, random, treePos);
        }

        IBlockState grassState = Blocks.field_150329_H.func_176223_P()
                .func_177226_a(BlockTallGrass.field_176497_a, BlockTallGrass.EnumType.GRASS);

        // One tuft per try, only where the ground can hold tall grass; failed tries are skipped.
        for (int i = 0; i < this.field_76803_B; i++) {
            int x = random.nextInt(16) + 8;
            int z = random.nextInt(16) + 8;
            // Grass finds its height with func_175672_r, while the tree loop above uses
            // func_175645_m.
            BlockPos topPos = worldIn.func_175672_r(this.field_180294_c.func_177982_a(x, 0, z));

            if (worldIn.func_175623_d(topPos) && Blocks.field_150329_H.func_176196_c(worldIn, topPos)) {
                worldIn.func_180501_a(topPos, grassState, 2);
            }
        }
    }
}
