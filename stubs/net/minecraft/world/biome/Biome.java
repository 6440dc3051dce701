// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Biome extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Biome> {
    private static final Map<Integer, Biome> BY_ID = new HashMap<>();

    private final String biomeName;
    private final float temperature;
    private final float rainfall;
    private final boolean enableRain;
    private final boolean enableSnow;
    private final int waterColor;
    public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
    public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
    public BiomeDecorator field_76760_I;
    /**
     * All spawn lists start empty, whereas vanilla's constructor fills them with default creature,
     * monster, water and ambient spawns.
     */
    protected List<SpawnListEntry> field_76761_J = new ArrayList<>();
    protected List<SpawnListEntry> field_76762_K = new ArrayList<>();
    protected List<SpawnListEntry> field_76755_L = new ArrayList<>();
    protected List<SpawnListEntry> field_82914_M = new ArrayList<>();

    public Biome(BiomeProperties properties) {
        this.biomeName = properties.name;
        this.temperature = properties.temperature;
        this.rainfall = properties.rainfall;
        this.enableRain = properties.enableRain;
        this.enableSnow = properties.enableSnow;
        this.waterColor = properties.waterColor;
        this.field_76760_I = func_76729_a();
    }

    public static void func_185354_a(int id, String name, Biome biome) {
        BY_ID.put(id, biome);
        biome.setRegistryName("minecraft", name);
    }

    @Nullable
    public static Biome func_150568_d(int id) {
        if (Biomes.field_76772_c == null) return null; // reading Biomes registers the vanilla ids
        return BY_ID.get(id);
    }

    public BiomeDecorator func_76729_a() { return new BiomeDecorator(); }

    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        field_76760_I.func_180292_a(worldIn, rand, this, pos);
    }

    public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
        switch (type.name()) {
            case "MONSTER": return field_76761_J;
            case "CREATURE": return field_76762_K;
            case "WATER_CREATURE": return field_76755_L;
            case "AMBIENT": return field_82914_M;
            default: return Collections.emptyList();
        }
    }

    public String func_185359_l() { return biomeName; }
    public float func_185353_n() { return temperature; }
    public float func_76727_i() { return rainfall; }
    public int func_185361_o() { return waterColor; }
    public boolean func_76738_d() { return !enableSnow && enableRain; }
    public boolean func_76746_c() { return enableSnow; }
    public float func_76741_f() { return 0.1F; }
    /**
     * A fixed colour whatever the temperature argument; vanilla derives it from that temperature.
     */
    public int func_76731_a(float currentTemperature) { return 0x78A7FF; }
    /**
     * A fixed grass colour; vanilla computes it from the biome's temperature and rainfall and lets
     * a Forge event change it.
     */
    public int func_180627_b(BlockPos pos) { return 0x91BD59; }
    /**
     * Foliage colour is fixed the same way.
     */
    public int func_180625_c(BlockPos pos) { return 0x77AB2F; }

    @Override
    public String toString() { return biomeName; }

    public static class BiomeProperties {
        private final String name;
        private float temperature = 0.5F;
        private float rainfall = 0.5F;
        private boolean enableRain = true;
        private boolean enableSnow;
        private int waterColor = 0xFFFFFF;

        public BiomeProperties(String nameIn) { this.name = nameIn; }

        public BiomeProperties func_185410_a(float v) { this.temperature = v; return this; }
        public BiomeProperties func_185395_b(float v) { this.rainfall = v; return this; }
        public BiomeProperties func_185396_a() { this.enableRain = false; return this; }
        public BiomeProperties func_185411_b() { this.enableSnow = true; return this; }
        public BiomeProperties func_185402_a(int color) { this.waterColor = color; return this; }
    }

    /**
     * Does not extend WeightedRandom.Item as vanilla's does.
     */
    public static class SpawnListEntry {
        public int field_76292_a;
        public Class<? extends EntityLiving> field_76300_b;
        public int field_76301_c;
        public int field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> entityclassIn, int weight, int groupCountMin, int groupCountMax) {
            this.field_76292_a = weight;
            this.field_76300_b = entityclassIn;
            this.field_76301_c = groupCountMin;
            this.field_76299_d = groupCountMax;
        }

        @Override
        public String toString() { return field_76300_b.getSimpleName() + "*(" + field_76301_c + "-" + field_76299_d + "):" + field_76292_a; }
    }
}
