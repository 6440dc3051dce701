/*
 * Decorates an area for one of two forest variants made by the static factories. The inferno
 * variant uses FeatureNetherTree with INFERNO and plants on infernal_grass; the glowing variant
 * uses GLOWING and glowing_grass. decorate places one block splatter, then makes 550 tree
 * attempts, then 30 grass attempts. Each tree attempt drops down to a landing block and plants
 * only on the target grass. Every position is drawn from rand in a fixed order, so the same rand
 * sequence gives the same decoration, and populate does nothing.
 */
package net.k2k.trueadventure.world.biome.decorator;

import java.util.Random;

import net.k2k.trueadventure.enums.EnumNetherForestType;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.world.gen.WorldGenBlockSplatter;
import net.k2k.trueadventure.world.gen.WorldGenNetherGrass;
import net.k2k.trueadventure.world.gen.feature.FeatureNetherTree;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class NetherForestDecorator extends NetherBiomeDecorator {
    private final FeatureNetherTree netherTreeGenerator;
    private final WorldGenNetherGrass grassGenerator;
    private final WorldGenerator wartSplatterGenerator;
    private final WorldGenerator netherrackSplatterGenerator;
    /**
     * Block a tree attempt must land on; it matches the variant's grass block.
     */
    private final Block targetGrassBlock;

    /**
     * Private, so instances come only from the two factories; the wart splatter takes ints 0, 0, 4
     * for inferno against 1, 1, 6 for glowing, and the netherrack splatter takes 0, 0, 4 against
     * 0, 1, 6.
     */
    private NetherForestDecorator(boolean inferno) {
        if (inferno) {
            this.netherTreeGenerator = new FeatureNetherTree(EnumNetherForestType.INFERNO);
            this.grassGenerator = new WorldGenNetherGrass(true);
            this.wartSplatterGenerator = new WorldGenBlockSplatter(TrueAdventureModBlocks.infernal_grass, 0, TrueAdventureModBlocks.glowing_grass, 0, 4);
            this.netherrackSplatterGenerator = new WorldGenBlockSplatter(Blocks.field_150424_aL, 0, TrueAdventureModBlocks.glowing_grass, 0, 4);
            this.targetGrassBlock = TrueAdventureModBlocks.infernal_grass;
        } else {
            this.netherTreeGenerator = new FeatureNetherTree(EnumNetherForestType.GLOWING);
            this.grassGenerator = new WorldGenNetherGrass(false);
            this.wartSplatterGenerator = new WorldGenBlockSplatter(TrueAdventureModBlocks.infernal_grass, 1, TrueAdventureModBlocks.glowing_grass, 1, 6);
            this.netherrackSplatterGenerator = new WorldGenBlockSplatter(Blocks.field_150424_aL, 0, TrueAdventureModBlocks.glowing_grass, 1, 6);
            this.targetGrassBlock = TrueAdventureModBlocks.glowing_grass;
        }
    }

    public static NetherForestDecorator newGlowingForestDecorator() {
        return new NetherForestDecorator(false);
    }

    public static NetherForestDecorator newInfernoForestDecorator() {
        return new NetherForestDecorator(true);
    }

    /**
     * Empty: all placement happens in decorate.
     */
    @Override
    public void populate(World worldIn, Random rand, int x, int z) {
    }

    @Override
    public void decorate(World worldIn, Random rand, int x, int z) {
        int i;
        int j;
        int k;
        BlockPos blockpos;

        // Place block splatters
        i = x + rand.nextInt(16) + 8;
        j = MathHelper.func_76136_a(rand, 32, worldIn.field_73011_w.getActualHeight() - 8);
        k = z + rand.nextInt(16) + 8;
        blockpos = new BlockPos(i, j, k);

        // rand.nextBoolean() picks the wart splatter about half the time and the netherrack
        // splatter otherwise; this draw is taken before any tree position.
        if (this.wartSplatterGenerator != null && rand.nextBoolean()) {
            this.wartSplatterGenerator.func_180709_b(worldIn, rand, blockpos);
        } else {
            this.netherrackSplatterGenerator.func_180709_b(worldIn, rand, blockpos);
        }

        // Place Trees
        for (i = 0; i < 550; ++i) {
            j = x + rand.nextInt(16) + 8;
            // The upper bound is getActualHeight() - 24, lower than in the other two height draws.
            k = MathHelper.func_76136_a(rand, 32, worldIn.field_73011_w.getActualHeight() - 24);
            int l = z + rand.nextInt(16) + 8;
            BlockPos cursor = new BlockPos(j, k, l);

            // Move down through air to the first solid block
            while (k-- > 32 && worldIn.func_175623_d(cursor)) {
                cursor = cursor.func_177977_b();
            }

            // The tree is generated one block above the landing block, and only when that block is
            // targetGrassBlock and the block above passes func_175623_d.
            if (worldIn.func_180495_p(cursor).func_177230_c() == this.targetGrassBlock && worldIn.func_175623_d(cursor.func_177984_a())) {
                this.netherTreeGenerator.func_180709_b(worldIn, rand, cursor.func_177984_a());
            }
        }

        // Place grass
        for (i = 0; i < 30; ++i) {
            j = x + rand.nextInt(16) + 8;
            k = MathHelper.func_76136_a(rand, 32, worldIn.field_73011_w.getActualHeight() - 8);
            int i1 = z + rand.nextInt(16) + 8;
            blockpos = new BlockPos(j, k, i1);
            this.grassGenerator.func_180709_b(worldIn, rand, blockpos);
        }
    }
}
