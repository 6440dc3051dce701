// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.gen;

import java.util.Random;

// Sum of octaves of gradient (Perlin) noise; octave i samples at 1/2^i of the frequency with 2^i the amplitude.
public class NoiseGeneratorOctaves {
    private final int[][] perms;
    private final double[][] offsets;

    public NoiseGeneratorOctaves(Random rand, int octaves) {
        perms = new int[octaves][];
        offsets = new double[octaves][];
        for (int o = 0; o < octaves; o++) {
            int[] p = new int[512];
            for (int i = 0; i < 256; i++) p[i] = i;
            for (int i = 0; i < 256; i++) {
                int j = i + rand.nextInt(256 - i);
                int t = p[i];
                p[i] = p[j];
                p[j] = t;
            }
            System.arraycopy(p, 0, p, 256, 256);
            perms[o] = p;
            offsets[o] = new double[] {rand.nextDouble() * 256.0, rand.nextDouble() * 256.0, rand.nextDouble() * 256.0};
        }
    }

    public double[] func_76304_a(double[] array, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize,
                                 double xScale, double yScale, double zScale) {
        if (array == null) array = new double[xSize * ySize * zSize];
        else java.util.Arrays.fill(array, 0.0);
        double freq = 1.0;
        for (int o = 0; o < perms.length; o++) {
            int i = 0;
            for (int x = 0; x < xSize; x++) {
                for (int z = 0; z < zSize; z++) {
                    for (int y = 0; y < ySize; y++) {
                        // Vanilla wraps each coordinate's integer part modulo 16777216 to keep
                        // precision, and samples in 2D when ySize is 1; neither happens here, so
                        // values can differ.
                        double nx = (xOffset + x) * freq * xScale + offsets[o][0];
                        double ny = (yOffset + y) * freq * yScale + offsets[o][1];
                        double nz = (zOffset + z) * freq * zScale + offsets[o][2];
                        array[i++] += noise(perms[o], nx, ny, nz) / freq;
                    }
                }
            }
            freq /= 2.0;
        }
        return array;
    }

    private static double noise(int[] p, double x, double y, double z) {
        int xi = (int) Math.floor(x) & 255, yi = (int) Math.floor(y) & 255, zi = (int) Math.floor(z) & 255;
        x -= Math.floor(x);
        y -= Math.floor(y);
        z -= Math.floor(z);
        double u = fade(x), v = fade(y), w = fade(z);
        int a = p[xi] + yi, aa = p[a] + zi, ab = p[a + 1] + zi;
        int b = p[xi + 1] + yi, ba = p[b] + zi, bb = p[b + 1] + zi;
        return lerp(w,
                lerp(v, lerp(u, grad(p[aa], x, y, z), grad(p[ba], x - 1, y, z)),
                        lerp(u, grad(p[ab], x, y - 1, z), grad(p[bb], x - 1, y - 1, z))),
                lerp(v, lerp(u, grad(p[aa + 1], x, y, z - 1), grad(p[ba + 1], x - 1, y, z - 1)),
                        lerp(u, grad(p[ab + 1], x, y - 1, z - 1), grad(p[bb + 1], x - 1, y - 1, z - 1))));
    }

    private static double fade(double t) { return t * t * t * (t * (t * 6 - 15) + 10); }

    private static double lerp(double t, double a, double b) { return a + t * (b - a); }

    private static double grad(int hash, double x, double y, double z) {
        int h = hash & 15;
        double u = h < 8 ? x : y;
        double v = h < 4 ? y : (h == 12 || h == 14 ? x : z);
        return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
    }
}
