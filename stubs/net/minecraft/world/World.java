// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

// Block states live in 16x256x16 columns keyed by chunk; unset cells are air.
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<Entity> field_73007_j = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    protected WorldInfo field_72986_A = new WorldInfo();
    protected LootTableManager field_184151_B;
    private final TemplateManager templateManager = new TemplateManager();
    private ISaveHandler saveHandler = () -> templateManager;
    private final Map<Long, IBlockState[]> columns = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final Map<Long, Biome> columnBiomes = new HashMap<>();
    private Biome biome;
    private int skyLight = 15;

    public World(boolean remote) {
        this(0, remote);
    }

    public World(int dimension, boolean remote) {
        this(WorldProvider.forDimension(dimension), remote);
    }

    public World(WorldProvider provider, boolean remote) {
        this.field_72995_K = remote;
        this.field_73011_w = provider;
        provider.func_76558_a(this);
        this.biome = provider.getDefaultBiome();
    }

    public WorldInfo func_72912_H() { return field_72986_A; }
    public long func_72905_C() { return field_72986_A.func_76063_b(); }
    public long func_82737_E() { return field_72986_A.func_82573_f(); }
    public long func_72820_D() { return field_72986_A.func_76073_f(); }
    public EnumDifficulty func_175659_aa() { return field_72986_A.func_176130_y(); }
    public boolean func_72911_I() { return field_72986_A.func_76061_m(); }
    /**
     * Daytime comes only from the time of day here, while vanilla asks the provider, which
     * compares the sky light subtracted by time and weather.
     */
    public boolean func_72935_r() { long t = func_72820_D() % 24000L; return t < 12300L || t > 23850L; }
    public int func_72800_K() { return 256; }

    @Nullable
    public MinecraftServer func_73046_m() { return null; }
    public ISaveHandler func_72860_G() { return saveHandler; }
    public void setSaveHandler(ISaveHandler handler) { this.saveHandler = handler; }
    public LootTableManager func_184146_ak() { return field_184151_B; }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        // Inhabited time is fixed at 0 and the moon factor at 1, where vanilla reads the chunk's
        // inhabited time and the current moon phase.
        return new DifficultyInstance(func_175659_aa(), func_72820_D(), 0L, 1.0F);
    }

    // ---- biomes ----
    @Override
    public Biome func_180494_b(BlockPos pos) {
        Biome b = columnBiomes.get(key(pos.func_177958_n(), pos.func_177952_p()));
        if (b == null && field_73011_w.func_177499_m() != null) b = field_73011_w.func_177499_m().func_180631_a(pos);
        return b != null ? b : biome;
    }

    public void setBiome(Biome b) { this.biome = b; }
    public void setBiome(int x, int z, Biome b) { columnBiomes.put(key(x, z), b); }

    // ---- block storage ----
    private static long key(int x, int z) { return ((long) x << 32) ^ (z & 0xffffffffL); }

    private IBlockState[] column(int x, int z, boolean create) {
        long k = key(x >> 4, z >> 4);
        IBlockState[] c = columns.get(k);
        if (c == null && create) {
            c = new IBlockState[16 * 256 * 16];
            columns.put(k, c);
        }
        return c;
    }

    private static int index(int x, int y, int z) { return (y << 8) | ((z & 15) << 4) | (x & 15); }

    private static IBlockState air() { return Blocks.field_150350_a.func_176223_P(); }

    public static boolean func_189509_E(BlockPos pos) { return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256; }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        if (func_189509_E(pos)) return air();
        IBlockState[] c = column(pos.func_177958_n(), pos.func_177952_p(), false);
        IBlockState s = c == null ? null : c[index(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())];
        return s == null ? air() : s;
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        IBlockState s = func_180495_p(pos);
        return s.func_177230_c().isAir(s, this, pos);
    }

    // flags: 1 = notify neighbours, 2 = send to clients (nothing to send here)
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (func_189509_E(pos)) return false;
        pos = pos.func_185334_h();
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        column(pos.func_177958_n(), pos.func_177952_p(), true)[index(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())] = state;
        Block oldBlock = old.func_177230_c();
        Block newBlock = state.func_177230_c();
        if (oldBlock != newBlock) {
            if (!field_72995_K) oldBlock.func_180663_b(this, pos, old);
            func_175713_t(pos);
            if (!field_72995_K) newBlock.func_176213_c(this, pos, state);
        }
        if (newBlock.hasTileEntity(state) && func_180495_p(pos) == state && !tileEntities.containsKey(pos)) {
            TileEntity te = newBlock.createTileEntity(this, state);
            if (te != null) func_175690_a(pos, te);
        }
        if ((flags & 1) != 0 && !field_72995_K) func_175685_c(pos, oldBlock, true);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, air(), 3); }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c().isAir(state, this, pos)) return false;
        // Vanilla also plays the break sound and particles before dropping; this stub does not.
        if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
        return func_180501_a(pos, air(), 3);
    }

    public void func_175685_c(BlockPos pos, Block blockIn, boolean updateObservers) {
        // updateObservers is ignored, while vanilla also updates observer blocks when it is true.
        for (EnumFacing f : EnumFacing.values()) {
            BlockPos n = pos.func_177972_a(f);
            func_180495_p(n).func_189546_a(this, n, blockIn, pos);
        }
    }

    public boolean isSideSolid(BlockPos pos, EnumFacing side) { return isSideSolid(pos, side, false); }

    @Override
    public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
        if (func_189509_E(pos)) return _default;
        return func_180495_p(pos).isSideSolid(this, pos, side);
    }

    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollision, EnumFacing side, @Nullable Entity placer) {
        if (!skipCollision) {
            AxisAlignedBB box = block.func_176223_P().func_185890_d(this, pos);
            // Any live overlapping entity other than placer blocks placement here, whereas vanilla
            // skips entities that don't prevent spawning; vanilla's anvil-on-circuit exception is
            // absent too.
            if (box != null && !func_72917_a(box.func_186670_a(pos), placer)) return false;
        }
        return func_180495_p(pos).func_177230_c().func_176200_f(this, pos) && block.func_176198_a(this, pos, side);
    }

    // ---- heights and light ----
    private int topY(int x, int z, boolean opaqueOnly) {
        IBlockState[] c = column(x, z, false);
        if (c == null) return -1;
        for (int y = 255; y >= 0; y--) {
            IBlockState s = c[index(x, y, z)];
            if (s == null) continue;
            Material m = s.func_185904_a();
            if (m == Material.field_151579_a) continue;
            if (!opaqueOnly || s.func_185891_c() > 0 || m.func_76228_b() || m.func_76224_d()) return y;
        }
        return -1;
    }

    public int func_189649_b(int x, int z) { return topY(x, z, true) + 1; }

    public BlockPos func_175645_m(BlockPos pos) {
        return new BlockPos(pos.func_177958_n(), func_189649_b(pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
    }

    public BlockPos func_175672_r(BlockPos pos) {
        BlockPos p = new BlockPos(pos.func_177958_n(), topY(pos.func_177958_n(), pos.func_177952_p(), false) + 1, pos.func_177952_p());
        while (p.func_177956_o() >= 0) {
            BlockPos below = p.func_177977_b();
            IBlockState s = func_180495_p(below);
            // Forge also passes over foliage here, so this stub can stop on foliage that blocks
            // movement.
            if (s.func_185904_a().func_76230_c() && !s.func_177230_c().isLeaves(s, this, below)) break;
            p = below;
        }
        return p;
    }

    public boolean func_175678_i(BlockPos pos) {
        return pos.func_177956_o() >= func_189649_b(pos.func_177958_n(), pos.func_177952_p());
    }

    public void setSkyLight(int level) { this.skyLight = level; }

    public int func_175699_k(BlockPos pos) {
        if (func_189509_E(pos)) return pos.func_177956_o() < 0 ? 0 : skyLight;
        // Light is not spread: sky light counts only at or above the height map, and block light
        // comes only from the block at pos.
        int sky = func_175678_i(pos) ? skyLight : 0;
        return Math.max(sky, func_180495_p(pos).func_185906_d());
    }

    public int func_175671_l(BlockPos pos) { return func_175699_k(pos); }

    // ---- tile entities ----
    @Override
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos.func_185334_h()); }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
        if (func_189509_E(pos) || te == null) return;
        pos = pos.func_185334_h();
        func_175713_t(pos);
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        tileEntities.put(pos, te);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos.func_185334_h());
        if (te != null) te.func_145843_s();
    }

    // ---- entities ----
    public boolean func_72838_d(Entity entity) {
        if (entity == null || field_72996_f.contains(entity)) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
        // Removed at once, where vanilla only marks the entity dead and drops it from the loaded
        // list on the next entity update.
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    public boolean func_72942_c(Entity entity) {
        // Weather entities are stored but never ticked, unlike vanilla's entity update.
        field_73007_j.add(entity);
        return true;
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, @Nullable com.google.common.base.Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(field_72996_f)) {
            if (type.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box)) {
                T t = type.cast(e);
                if (filter == null || filter.apply(t)) out.add(t);
            }
        }
        return out;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        return func_175647_a(type, box, null);
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        List<Entity> out = func_72872_a(Entity.class, box);
        out.remove(except);
        return out;
    }

    public boolean func_72855_b(AxisAlignedBB box) { return func_72917_a(box, null); }

    public boolean func_72917_a(AxisAlignedBB box, @Nullable Entity except) {
        return func_72839_b(except, box).isEmpty();
    }

    public List<AxisAlignedBB> func_184144_a(@Nullable Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> out = new ArrayList<>();
        for (BlockPos p : cells(box)) {
            IBlockState s = func_180495_p(p);
            // One box per block and no entity boxes, where vanilla lets each block add several
            // boxes and also adds entities' collision boxes.
            AxisAlignedBB b = s.func_185890_d(this, p);
            if (b != null) {
                b = b.func_186670_a(p);
                if (b.func_72326_a(box)) out.add(b);
            }
        }
        return out;
    }

    public boolean func_72953_d(AxisAlignedBB box) {
        for (BlockPos p : cells(box)) {
            if (func_180495_p(p).func_185904_a().func_76224_d()) return true;
        }
        return false;
    }

    private static Iterable<BlockPos> cells(AxisAlignedBB box) {
        return BlockPos.func_177980_a(
                new BlockPos((int) Math.floor(box.field_72340_a), (int) Math.floor(box.field_72338_b), (int) Math.floor(box.field_72339_c)),
                new BlockPos((int) Math.ceil(box.field_72336_d) - 1, (int) Math.ceil(box.field_72337_e) - 1, (int) Math.ceil(box.field_72334_f) - 1));
    }

    // One tick: time advances, living entities update and dead ones leave, tickable tile entities update.
    public void func_72835_b() {
        // Time always advances, ignoring the doDaylightCycle game rule that vanilla checks, and
        // entities update inside this call.
        field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1L);
        field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1L);
        func_72939_s();
    }

    public void func_72939_s() {
        for (Entity e : new ArrayList<>(field_72996_f)) {
            if (!e.field_70128_L) e.func_70071_h_();
            if (e.field_70128_L) {
                field_72996_f.remove(e);
                field_73010_i.remove(e);
            }
        }
        for (TileEntity te : new ArrayList<>(tileEntities.values())) {
            if (te instanceof ITickable && !te.func_145837_r()) ((ITickable) te).func_73660_a();
        }
    }

    public void func_72960_a(Entity entity, byte state) {
        // Calls the entity's handler directly, where vanilla's server sends a status packet
        // instead.
        entity.func_70103_a(state);
    }

    public Explosion func_72876_a(@Nullable Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
        // Forge's explosion-start event is not posted, so it cannot cancel the explosion.
        Explosion e = new Explosion(this, exploder, x, y, z, strength, false, damagesTerrain);
        e.func_77278_a();
        e.func_77279_a(true);
        return e;
    }

    // ---- sounds and particles: nothing to hear or see here ----
    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
    public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {}
}
