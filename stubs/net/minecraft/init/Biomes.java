// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.init;

import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biome.BiomeProperties;
import net.minecraft.world.biome.Biome.SpawnListEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// The vanilla biomes the host needs: the default overworld biome (plains), hell, and one biome for
// each dictionary tag the mod looks up.
public class Biomes {
    public static final Biome field_76772_c = make(1, "plains", new BiomeProperties("Plains").func_185410_a(0.8F).func_185395_b(0.4F), null, true);
    public static final Biome field_76769_d = make(2, "desert", new BiomeProperties("Desert").func_185410_a(2.0F).func_185395_b(0.0F).func_185396_a(), Blocks.field_150354_m.func_176223_P(), true);
    public static final Biome field_76767_f = make(4, "forest", new BiomeProperties("Forest").func_185410_a(0.7F).func_185395_b(0.8F), null, true);
    public static final Biome field_76780_h = make(6, "swampland", new BiomeProperties("Swampland").func_185410_a(0.8F).func_185395_b(0.9F).func_185402_a(0xE0FFAE), null, true);
    public static final Biome field_76778_j = make(8, "hell", new BiomeProperties("Hell").func_185410_a(2.0F).func_185395_b(0.0F).func_185396_a(), null, false);
    public static final Biome field_76779_k = make(9, "sky", new BiomeProperties("The End").func_185396_a(), Blocks.field_150346_d.func_176223_P(), false);
    public static final Biome field_76774_n = make(12, "ice_flats", new BiomeProperties("Ice Plains").func_185410_a(0.0F).func_185395_b(0.5F).func_185411_b(), null, true);
    public static final Biome field_76787_r = make(16, "beaches", new BiomeProperties("Beach").func_185410_a(0.8F).func_185395_b(0.4F), Blocks.field_150354_m.func_176223_P(), true);
    public static final Biome field_76782_w = make(21, "jungle", new BiomeProperties("Jungle").func_185410_a(0.95F).func_185395_b(0.9F), null, true);
    public static final Biome field_150588_X = make(35, "savanna", new BiomeProperties("Savanna").func_185410_a(1.2F).func_185395_b(0.0F).func_185396_a(), null, true);

    static {
        List<SpawnListEntry> hell = field_76778_j.func_76747_a(EnumCreatureType.MONSTER);
        // Only pigmen; the game's hell also spawns ghasts, magma cubes and endermen.
        hell.add(new SpawnListEntry(EntityPigZombie.class, 100, 4, 4));
    }

    private static Biome make(int id, String name, BiomeProperties props, IBlockState ground, boolean overworldMonsters) {
        Biome biome = new Biome(props) {};
        if (ground != null) {
            biome.field_76752_A = ground;
            biome.field_76753_B = ground;
        }
        // Desert and ice plains get this list unchanged, where the game mixes in husks and strays.
        if (overworldMonsters) {
            List<SpawnListEntry> m = biome.func_76747_a(EnumCreatureType.MONSTER);
            // Lacks the game's creepers, slimes and endermen, and no creature, water or ambient
            // spawns are added.
            m.add(new SpawnListEntry(EntitySpider.class, 100, 4, 4));
            m.add(new SpawnListEntry(EntityZombie.class, 95, 4, 4));
            m.add(new SpawnListEntry(EntityZombieVillager.class, 5, 1, 1));
            m.add(new SpawnListEntry(EntitySkeleton.class, 100, 4, 4));
            m.add(new SpawnListEntry(EntityWitch.class, 5, 1, 1));
        }
        Biome.func_185354_a(id, name, biome);
        ForgeRegistries.BIOMES.register(biome);
        return biome;
    }
}
