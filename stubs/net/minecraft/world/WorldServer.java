// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world;

import java.util.Random;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.loot.LootTableManager;

public class WorldServer extends World {
    private final MinecraftServer server = new MinecraftServer();

    public WorldServer() {
        this(0);
    }

    public WorldServer(int dimension) {
        this(WorldProvider.forDimension(dimension));
    }

    public WorldServer(WorldProvider provider) {
        super(provider, false);
        this.field_184151_B = new LootTableManager();
    }

    @Override
    public MinecraftServer func_73046_m() { return server; }

    public TemplateManager func_184163_y() { return func_72860_G().func_186340_h(); }

    // What the chunk generator and FML do after a chunk's terrain exists: the biome decorates it,
    // PopulateChunkEvent.Post is posted, then the registered world generators run in weight order.
    public void populateChunk(int chunkX, int chunkZ) {
        long seed = func_72905_C();
        Random rand = new Random(seed);
        long a = rand.nextLong() / 2L * 2L + 1L;
        long b = rand.nextLong() / 2L * 2L + 1L;
        rand.setSeed((long) chunkX * a + (long) chunkZ * b ^ seed);
        BlockPos corner = new BlockPos(chunkX * 16, 0, chunkZ * 16);
        func_180494_b(corner.func_177982_a(16, 0, 16)).func_180624_a(this, rand, corner);
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(null, this, rand, chunkX, chunkZ, false));
        Random genRand = new Random(seed);
        // FML shifts each of these random longs right before multiplying, so chunk seeds here
        // differ from the game's.
        long chunkSeed = (genRand.nextLong() * chunkX + genRand.nextLong() * chunkZ) ^ seed;
        for (IWorldGenerator generator : GameRegistry.getWorldGenerators()) {
            genRand.setSeed(chunkSeed);
            // The chunk generator and provider are passed as null, where FML passes the real ones.
            generator.generate(genRand, chunkX, chunkZ, this, null, null);
        }
    }

    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... params) {}
}
