/*
 * A leaves block built on BlockLeaves whose only regular drop is an optional sapling, with
 * flammability switched by one flag. getDrops asks func_149679_a for a fortune-scaled roll and
 * adds one sapling on a hit, so the list is empty when there is no sapling or the roll misses.
 * Shearing always yields the leaves block itself instead. The state holds only field_176236_b and
 * field_176237_a, which func_176203_a and func_176201_c map to and from the low two metadata bits.
 * The rendering and shape hooks report a non-full, non-opaque block drawn with CUTOUT_MIPPED, with
 * every side rendered.
 */
package net.k2k.trueadventure.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockBaseLeaves extends BlockLeaves {
    /**
     * Switches both fire values together: 30 and 60 when true, 0 and 0 when false.
     */
    private final boolean isFlammable;
    /**
     * Optional, and may also yield null; getDrops and func_180660_a both treat that as having no
     * sapling.
     */
    private final Supplier<Block> saplingSupplier;

    public BlockBaseLeaves(String registryName,
                           CreativeTabs tab,
                           float lightLevel,
                           boolean isFlammable,
                           Supplier<Block> saplingSupplier) {
        this.setRegistryName(registryName);
        this.func_149663_c(registryName);
        this.func_149647_a(tab);

        this.isFlammable = isFlammable;
        this.saplingSupplier = saplingSupplier;

        this.func_149672_a(SoundType.field_185850_c);
        this.func_149711_c(0.2f);
        this.func_149752_b(0.2f);
        this.func_149713_g(5);

        // Light is applied only for a positive value, so 0 keeps the default.
        if (lightLevel > 0) {
            this.func_149715_a(lightLevel);
        }

        // The default state has field_176236_b false and field_176237_a true, which func_176201_c
        // encodes as meta 0.
        this.func_180632_j(field_176227_L.func_177621_b()
                .func_177226_a(field_176236_b, false)
                .func_177226_a(field_176237_a, true)
        );
    }

    @Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return isFlammable ? 30 : 0;
    }

    @Override
    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return isFlammable ? 60 : 0;
    }

    @Override
    public int func_149679_a(int fortune, Random random) {
        // Each fortune level lowers the bound by 4, with a floor of 10. Fortune 0 gives 1 in 40,
        // fortune 3 gives 40 - 12 = 28, and fortune 8 gives 8, which is raised to 10. The bound is
        // never below 10, so nextInt always receives a positive value.
        int chance = 40 - fortune * 4;
        if (chance < 10) chance = 10;
        // Returns 1 on a hit and 0 otherwise, which getDrops tests with > 0.
        return random.nextInt(chance) == 0 ? 1 : 0;
    }

    @Override
    public List<ItemStack> getDrops(IBlockAccess world,
                                    BlockPos pos,
                                    IBlockState state,
                                    int fortune) {
        List<ItemStack> drops = new ArrayList<>();
        // Uses the World's own random source when one is given, and otherwise a fresh Random.
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();

        // Only a sapling can drop here; fortune changes only the odds of the roll.
        if (saplingSupplier != null && saplingSupplier.get() != null && func_149679_a(fortune, rand) > 0) {
            drops.add(new ItemStack(Item.func_150898_a(saplingSupplier.get())));
        }

        return drops;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        if (saplingSupplier != null && saplingSupplier.get() != null) {
            return Item.func_150898_a(saplingSupplier.get());
        }
        // Without a sapling, a null result from the superclass is replaced with
        // Item.func_150899_d(0).
        return Optional.ofNullable(super.func_180660_a(state, rand, fortune)).orElse(Item.func_150899_d(0));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT_MIPPED;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState state,
                                 IBlockAccess world,
                                 BlockPos pos,
                                 EnumFacing side) {
        // Returns true for every side, whatever the neighbour is.
        return true;
    }

    @Override
    public boolean func_176214_u(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public BlockPlanks.EnumType func_176233_b(int meta) {
        // OAK for every metadata value.
        return BlockPlanks.EnumType.OAK;
    }

    @Override
    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
        return true;
    }

    /**
     * Define o comportamento quando a folha é tosquiada (shears) em vez de minerada normalmente.
     * Retorna uma lista com um único bloco folha.
     */
    @Override
    public java.util.List<net.minecraft.item.ItemStack> onSheared(net.minecraft.item.ItemStack item,
            net.minecraft.world.IBlockAccess world, BlockPos pos, int fortune) {
        // One stack of this leaves block; the tool and fortune are not used.
        return Collections.singletonList(new ItemStack(this));
    }


    @Override
    protected BlockStateContainer func_180661_e() {
        // Every property that the constructor, func_176203_a and func_176201_c read or set has to
        // be listed here, since they work on states of this container.
        return new BlockStateContainer(this, field_176236_b, field_176237_a);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Bit 1 is inverted into field_176237_a and bit 2 sets field_176236_b, and higher bits are
        // ignored: meta 2 gives both true, while meta 1 gives both false.
        return func_176223_P().func_177226_a(field_176237_a, (meta & 1) == 0)
                .func_177226_a(field_176236_b, (meta & 2) > 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Inverse of func_176203_a: those two states become 2 and 1 again, so values 0 to 3
        // round-trip exactly.
        int i = 0;
        if (!(Boolean) state.func_177229_b(field_176237_a)) {
            i |= 1;
        }
        if ((Boolean) state.func_177229_b(field_176236_b)) {
            i |= 2;
        }
        return i;
    }
}
