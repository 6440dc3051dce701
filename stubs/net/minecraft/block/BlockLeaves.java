// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockLeaves extends Block implements net.minecraftforge.common.IShearable {
    public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable");
    public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("check_decay");

    public BlockLeaves() {
        super(Material.field_151584_j);
        this.func_149675_a(true);
        this.func_149711_c(0.2F);
        this.func_149713_g(1);
        this.func_149672_a(SoundType.field_185850_c);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176237_a, field_176236_b);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176237_a, (meta & 4) == 0).func_177226_a(field_176236_b, (meta & 8) != 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return (state.func_177229_b(field_176237_a) ? 0 : 4) | (state.func_177229_b(field_176236_b) ? 8 : 0);
    }

    public abstract BlockPlanks.EnumType func_176233_b(int meta);

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (world.field_72995_K || !state.func_177227_a().contains(field_176236_b)) return;
        if (!state.func_177229_b(field_176236_b) || !state.func_177229_b(field_176237_a)) return;
        if (nearSupport(world, pos)) {
            world.func_180501_a(pos, state.func_177226_a(field_176236_b, false), 4);
        } else {
            this.func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
        }
    }

    // breadth-first walk through connected leaves, up to 4 steps, looking for a log
    private static boolean nearSupport(World world, BlockPos start) {
        Set<BlockPos> seen = new HashSet<>();
        seen.add(start);
        List<BlockPos> frontier = Collections.singletonList(start);
        for (int step = 0; step < 4 && !frontier.isEmpty(); step++) {
            List<BlockPos> next = new ArrayList<>();
            for (BlockPos p : frontier) {
                for (EnumFacing f : EnumFacing.values()) {
                    BlockPos q = p.func_177972_a(f);
                    if (!seen.add(q)) continue;
                    IBlockState s = world.func_180495_p(q);
                    if (s.func_177230_c().canSustainLeaves(s, world, q)) return true;
                    if (s.func_177230_c().isLeaves(s, world, q)) next.add(q);
                }
            }
            frontier = next;
        }
        return false;
    }

    // marks the leaves around a removed block (not what replaced it) for a decay check
    static void beginDecayAround(World world, BlockPos pos, int radius) {
        for (BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-radius, -radius, -radius), pos.func_177982_a(radius, radius, radius))) {
            if (p.equals(pos)) continue;
            IBlockState s = world.func_180495_p(p);
            if (s.func_177230_c() instanceof BlockLeaves && s.func_177227_a().contains(field_176236_b) && !s.func_177229_b(field_176236_b)) {
                world.func_180501_a(p, s.func_177226_a(field_176236_b, true), 4);
            }
        }
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        beginDecayAround(world, pos, 1);
        super.func_180663_b(world, pos, state);
    }

    @Override
    public int func_149745_a(Random rand) { return rand.nextInt(20) == 0 ? 1 : 0; }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(Blocks.field_150345_g); }

    @Override
    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return true; }

    /**
     * Always cutout-mipped here; Minecraft uses cutout-mipped only with fancy graphics and solid
     * otherwise.
     */
    @Override
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT_MIPPED; }

    @Override
    public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) { return true; }

    @Override
    public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
        // Gives a stack of damage 0 for every leaf block. Minecraft's leaves keep their variant in
        // the sheared item, so sheared spruce or birch leaves come out as oak here.
        return new ArrayList<>(Collections.singletonList(new ItemStack(this)));
    }
}
