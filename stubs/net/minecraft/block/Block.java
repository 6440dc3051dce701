// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Block extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Block> {
    protected static final Random RANDOM = new Random();
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    @Nullable
    public static final AxisAlignedBB field_185506_k = null;
    protected static final ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<>();

    protected final BlockStateContainer field_176227_L;
    private IBlockState field_176228_M;
    protected final Material field_149764_J;
    protected final MapColor field_181083_K;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149786_r;
    protected int field_149784_t;
    protected boolean field_149783_u;
    protected boolean field_149789_z;
    protected boolean field_149791_q = true;
    private CreativeTabs field_149772_a;
    private String field_149770_b = "null";
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material material, MapColor color) {
        this.field_149764_J = material;
        this.field_181083_K = color;
        this.field_149786_r = material.func_76218_k() ? 255 : 0;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    public Block(Material material) {
        this(material, material.func_151565_r());
    }

    /**
     * A name that is a number gets null here; Minecraft falls back to looking up the block with
     * that numeric id.
     */
    public static Block func_149684_b(String name) {
        Blocks.bootstrap();
        ResourceLocation key = new ResourceLocation(name);
        return ForgeRegistries.BLOCKS.containsKey(key) ? ForgeRegistries.BLOCKS.getValue(key) : null;
    }

    // ---- setters
    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (this.field_149781_w < hardness * 5.0F) this.field_149781_w = hardness * 5.0F;
        return this;
    }

    public Block func_149722_s() { return func_149711_c(-1.0F); }

    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    public Block func_149713_g(int opacity) {
        this.field_149786_r = opacity;
        return this;
    }

    public Block func_149715_a(float light) {
        this.field_149784_t = (int) (15.0F * light);
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.field_149772_a = tab;
        return this;
    }

    public Block func_149663_c(String name) {
        this.field_149770_b = name;
        return this;
    }

    public Block func_149675_a(boolean ticks) {
        this.field_149789_z = ticks;
        return this;
    }

    public Block func_149649_H() {
        this.field_149791_q = false;
        return this;
    }

    protected final void func_180632_j(IBlockState state) {
        this.field_176228_M = state;
    }

    public void setHarvestLevel(String toolClass, int level) {
        this.harvestTool = toolClass;
        this.harvestLevel = level;
    }

    // ---- getters
    public String func_149739_a() { return "tile." + field_149770_b; }
    public CreativeTabs func_149708_J() { return field_149772_a; }
    public final IBlockState func_176223_P() { return field_176228_M; }
    public BlockStateContainer func_176194_O() { return field_176227_L; }
    public SoundType func_185467_w() { return field_149762_H; }
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) { return func_185467_w(); }
    public Material func_149688_o(IBlockState state) { return field_149764_J; }
    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
    public float func_149638_a(Entity exploder) { return field_149781_w / 5.0F; }
    public int func_149717_k(IBlockState state) { return field_149786_r; }
    public int func_149750_m(IBlockState state) { return field_149784_t; }
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return func_149750_m(state); }
    public boolean func_149653_t() { return field_149789_z; }
    public boolean func_149652_C() { return field_149791_q; }
    @Nullable
    public String getHarvestTool(IBlockState state) { return harvestTool; }
    public int getHarvestLevel(IBlockState state) { return harvestLevel; }
    /**
     * Forge's version returns false for a pickaxe on obsidian and redstone ore before this
     * comparison; here there is no such exception.
     */
    public boolean isToolEffective(String type, IBlockState state) { return type != null && type.equals(getHarvestTool(state)); }

    // ---- states and meta
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    public int func_176201_c(IBlockState state) {
        if (!state.func_177227_a().isEmpty()) {
            throw new IllegalArgumentException("No meta mapping for " + state);
        }
        return 0;
    }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }

    // ---- shape and physics
    public boolean func_149662_c(IBlockState state) { return field_149764_J.func_76218_k(); }
    /**
     * Both this and the opaque-cube answer above come from the material here; Minecraft's base
     * block answers true for both whatever the material, and subclasses override them.
     */
    public boolean func_149686_d(IBlockState state) { return field_149764_J.func_76220_a(); }
    public boolean func_149730_j(IBlockState state) { return func_149662_c(state); }
    public boolean func_149721_r(IBlockState state) { return field_149764_J.func_76218_k() && func_149686_d(state); }
    public boolean func_176214_u(IBlockState state) { return field_149764_J.func_76230_c() && func_149686_d(state); }
    public boolean func_189872_a(IBlockState state, Entity entity) { return true; }
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }

    /**
     * Tied to whether the material blocks movement here; Minecraft's base block always returns the
     * state's bounding box, and blocks without collision override it.
     */
    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_149764_J.func_76230_c() ? state.func_185900_c(world, pos) : field_185506_k;
    }

    public boolean func_176205_b(IBlockAccess world, BlockPos pos) { return !field_149764_J.func_76230_c(); }
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return field_149764_J.func_76222_j(); }
    public EnumPushReaction func_149656_h(IBlockState state) { return field_149764_J.func_186274_m(); }

    /**
     * Depends on the full-cube answer here; Minecraft's base block always answers SOLID.
     */
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return func_149686_d(state) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return state.func_193401_d(world, pos, side) == BlockFaceShape.SOLID;
    }

    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151579_a; }
    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151584_j; }
    public boolean isWood(IBlockAccess world, BlockPos pos) { return false; }
    public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return false; }
    public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) { return false; }

    // ---- rendering (no GL here; plain answers)
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    /**
     * Every side is drawn here; Minecraft skips a side hidden behind its neighbour.
     */
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return true; }
    public Block.EnumOffsetType func_176218_Q() { return Block.EnumOffsetType.NONE; }
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }

    // ---- placement and world hooks
    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
    }

    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return func_176196_c(world, pos); }
    public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block from, BlockPos fromPos) {}

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state)) world.func_175713_t(pos);
    }

    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {}
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}
    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) { func_180650_b(world, pos, state, rand); }
    public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int id, int param) { return false; }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}

    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) {
        entity.func_180430_e(fallDistance, 1.0F);
    }

    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    // ---- plants and fire (Forge)
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        // Forge's version also lets cactus stand on sand, desert plants on hardened clay and water
        // plants on still water; here those get false.
        BlockPos plantPos = pos.func_177972_a(direction);
        if (plantable instanceof BlockBush && ((BlockBush) plantable).func_185514_i(state)) return true;
        if (plantable instanceof BlockReed && this == plantable) return true;
        EnumPlantType type = plantable.getPlantType(world, plantPos);
        switch (type) {
            case Plains: return this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150458_ak;
            case Desert: return this == Blocks.field_150354_m;
            case Nether: return this == Blocks.field_150425_aM;
            case Crop: return this == Blocks.field_150458_ak;
            case Cave: return state.isSideSolid(world, pos, EnumFacing.UP);
            case Beach:
                if (this != Blocks.field_150349_c && this != Blocks.field_150346_d && this != Blocks.field_150354_m) return false;
                for (EnumFacing f : EnumFacing.Plane.HORIZONTAL) {
                    if (world.func_180495_p(pos.func_177972_a(f)).func_185904_a() == Material.field_151586_h) return true;
                }
                return false;
            default: return false;
        }
    }

    /**
     * Always 0 here; Forge reads these from the fire block's table, so wood and similar blocks
     * burn.
     */
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) { return 0; }
    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) { return 0; }
    public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) { return getFlammability(world, pos, face) > 0; }
    /**
     * Always 0 here; Minecraft gives 1 for a bookshelf.
     */
    public float getEnchantPowerBonus(World world, BlockPos pos) { return 0.0F; }

    // ---- drops
    public int func_149745_a(Random rand) { return 1; }
    public int func_149679_a(int fortune, Random rand) { return func_149745_a(rand); }
    public int quantityDropped(IBlockState state, int fortune, Random rand) { return func_149679_a(fortune, rand); }
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_180651_a(IBlockState state) { return 0; }
    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) { return 0; }

    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
    }

    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        return func_185473_a(world, pos, state);
    }

    /**
     * The stack never keeps metadata here; Minecraft copies the state's meta onto it when the item
     * has subtypes.
     */
    protected ItemStack func_180643_i(IBlockState state) {
        Item item = Item.func_150898_a(this);
        return item == Items.field_190931_a ? ItemStack.field_190927_a : new ItemStack(item);
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
        int count = quantityDropped(state, fortune, rand);
        for (int i = 0; i < count; i++) {
            Item item = func_180660_a(state, rand, fortune);
            if (item != null && item != Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(state)));
        }
    }

    @Deprecated
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, fortune);
        return drops;
    }

    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        if (world.field_72995_K) return;
        List<ItemStack> drops = getDrops(world, pos, state, fortune);
        BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, pos, state, fortune, chance, drops, harvesters.get(), false);
        MinecraftForge.EVENT_BUS.post(event);
        for (ItemStack stack : event.getDrops()) {
            if (world.field_73012_v.nextFloat() <= event.getDropChance()) func_180635_a(world, pos, stack);
        }
    }

    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        func_180653_a(world, pos, state, 1.0F, fortune);
    }

    /**
     * No game rule is checked here; Minecraft spawns nothing while doTileDrops is off.
     */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (world.field_72995_K || stack.func_190926_b()) return;
        double x = pos.func_177958_n() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
        double y = pos.func_177956_o() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
        double z = pos.func_177952_p() + 0.25D + world.field_73012_v.nextFloat() * 0.5D;
        EntityItem item = new EntityItem(world, x, y, z, stack);
        item.func_174869_p();
        world.func_72838_d(item);
    }

    protected boolean func_149700_E() {
        return func_149686_d(func_176223_P()) && !hasTileEntity(func_176223_P());
    }

    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        return func_149700_E() && !hasTileEntity(state);
    }

    /**
     * No block stat is counted and no hunger exhaustion is added here; Minecraft does both before
     * dropping.
     */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack tool) {
        if (canSilkHarvest(world, pos, state, player) && EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, tool) > 0) {
            List<ItemStack> drops = new java.util.ArrayList<>();
            ItemStack silk = func_180643_i(state);
            if (!silk.func_190926_b()) drops.add(silk);
            BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, pos, state, 0, 1.0F, drops, player, true);
            MinecraftForge.EVENT_BUS.post(event);
            for (ItemStack stack : drops) func_180635_a(world, pos, stack);
        } else {
            harvesters.set(player);
            func_176226_b(world, pos, state, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, tool));
            harvesters.set(null);
        }
    }

    @Override
    public String toString() { return "Block{" + getRegistryName() + "}"; }

    public enum EnumOffsetType { NONE, XZ, XYZ }
}
