// Stand-in for Nether API (not the mod itself): only what True Adventure calls.
package git.jbredwards.nether_api.mod.common.world;

import git.jbredwards.nether_api.api.event.NetherAPIRegistryEvent;
import git.jbredwards.nether_api.api.registry.INetherAPIRegistry;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraftforge.common.MinecraftForge;

// The Nether's biomes: vanilla Hell and those registered on the Nether event, each region of
// 64 x 64 blocks drawn by weight from a seed of the world seed and the region.
public class NetherBiomeProvider extends BiomeProvider implements INetherAPIRegistry {
    private final Map<Biome, Integer> weights = new LinkedHashMap<>();
    private final long seed;
    private int total;

    public NetherBiomeProvider(long seed) {
        this.seed = seed;
        registerBiome(Biomes.field_76778_j, 10);
        MinecraftForge.EVENT_BUS.post(new NetherAPIRegistryEvent.Nether(this));
    }

    @Override
    public void registerBiome(Biome biome, int weight) {
        total += weight - weights.getOrDefault(biome, 0);
        weights.put(biome, weight);
    }

    @Override
    public Biome func_180631_a(BlockPos pos) {
        long regionX = pos.func_177958_n() >> 6, regionZ = pos.func_177952_p() >> 6;
        int pick = new Random(seed + regionX * 341873128712L + regionZ * 132897987541L).nextInt(total);
        for (Map.Entry<Biome, Integer> entry : weights.entrySet()) {
            pick -= entry.getValue();
            if (pick < 0) return entry.getKey();
        }
        return Biomes.field_76778_j;
    }
}
