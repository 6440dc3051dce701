// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BiomeDecorator {
    public BlockPos field_180294_c;
    public int field_76832_z;
    public int field_76803_B = 1;
    private boolean decorating;

    public void func_180292_a(World worldIn, Random random, Biome biome, BlockPos pos) {
        if (decorating) throw new RuntimeException("Already decorating");
        decorating = true;
        try {
            field_180294_c = pos;
            func_150513_a(biome, worldIn, random);
        } finally {
            decorating = false;
        }
    }

    /**
     * Empty: vanilla generates ores, trees, flowers and other features here.
     */
    protected void func_150513_a(Biome biomeIn, World worldIn, Random random) {}
}
