/*
 * Slab with a one-value VARIANT property, used as a half form and as the Double subclass, where
 * func_176552_j is true. The half form keeps field_176554_a in metadata bit 8, while the double
 * form keeps nothing. Both forms resolve func_180660_a and func_185473_a to singleSlab: the half
 * form sets it to itself, and Double receives it through its constructor, so a double slab hands
 * back its paired half slab.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import net.k2k.trueadventure.TrueAdventureMod;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBaseDirtSlab extends BlockSlab {
    /**
     * The only value is DEFAULT, so this property never changes metadata. It is the property and
     * value that func_176551_l and func_185674_a return.
     */
    public static final PropertyEnum<BlockBaseDirtSlab.Variant> VARIANT = PropertyEnum.<BlockBaseDirtSlab.Variant>func_177709_a("variant", BlockBaseDirtSlab.Variant.class);
    /**
     * Block returned as item by func_180660_a and func_185473_a: this for the half form, the
     * paired half slab for Double.
     */
    private BlockSlab singleSlab;

    public BlockBaseDirtSlab(String name) {
        super(Material.field_151577_b);
        this.func_149663_c(name);
        this.setRegistryName(new ResourceLocation(TrueAdventureMod.MODID, name));
        this.func_149713_g(255);
        this.func_149672_a(SoundType.field_185849_b);
        // field_176554_a is in the state container only when func_176552_j is false, so it is set
        // on the default state only in that case.
        IBlockState state = this.field_176227_L.func_177621_b().func_177226_a(VARIANT, BlockBaseDirtSlab.Variant.DEFAULT);
        if (!this.func_176552_j()) {
            state = state.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
        }

        this.func_180632_j(state);
        this.field_149783_u = !this.func_176552_j();
        // Defaults to this. The two-argument constructor overwrites it after this constructor
        // finishes.
        this.singleSlab = this;
    }

    public BlockBaseDirtSlab(String name, BlockSlab singleSlab) {
        this(name);
        // Replaces the self-reference set by this(name), so a Double built with a half slab
        // returns that half.
        this.singleSlab = singleSlab;
    }

    public BlockBaseDirtSlab setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBaseDirtSlab setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    public BlockBaseDirtSlab setTool(String tool, int level) {
        this.setHarvestLevel(tool, level);
        return this;
    }

    public BlockBaseDirtSlab setTab(CreativeTabs tab) {
        this.func_149647_a(tab);
        return this;
    }

    /**
     * Both return singleSlab's item, whatever the state or fortune.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this.singleSlab);
    }
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return new ItemStack(this.singleSlab);
    }
    protected BlockStateContainer func_180661_e() {
        // The double form's container holds only VARIANT, and the half form's adds field_176554_a.
        // This runs from the BlockSlab constructor before subclass fields are set, so
        // func_176552_j must return a constant and read no fields.
        return this.func_176552_j() ? new BlockStateContainer(this, new IProperty[]{VARIANT}) : new BlockStateContainer(this, new IProperty[]{field_176554_a, VARIANT});
    }

    public IBlockState func_176203_a(int meta) {
        // For the half form, bit 8 selects TOP: meta 9 gives TOP and meta 7 gives BOTTOM. The
        // double form ignores meta and returns its default state.
        return this.func_176552_j() ? this.func_176223_P() : this.func_176223_P().func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
    }

    public int func_176201_c(IBlockState state) {
        if (this.func_176552_j()) {
            return 0;
        } else {
            // Inverse of func_176203_a: TOP maps to 8, while BOTTOM and every double state map to
            // 0, so half-slab meta round-trips.
            return state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP ? 8 : 0;
        }
    }

    /**
     * Ignores meta and returns the parent's func_149739_a, so every meta shares one name.
     */
    public String func_150002_b(int meta) {
        return super.func_149739_a();
    }

    public IProperty<?> func_176551_l() {
        return VARIANT;
    }

    /**
     * Every stack maps to DEFAULT, the only variant.
     */
    public Comparable<?> func_185674_a(ItemStack stack) {
        return BlockBaseDirtSlab.Variant.DEFAULT;
    }

    public boolean func_176552_j() {
        return false;
    }

    /**
     * Both return func_176552_j, so they are true for Double and false for the half form.
     */
    public boolean func_149662_c(IBlockState state) {
        return this.func_176552_j();
    }

    public boolean func_149686_d(IBlockState state) {
        return this.func_176552_j();
    }

    /**
     * Double form; pass the half slab instance so its drop and returned item resolve to that half.
     */
    public static class Double extends BlockBaseDirtSlab {
        public Double(String name, BlockSlab singleSlab) {
            super(name, singleSlab);
        }

        public boolean func_176552_j() {
            return true;
        }
    }
    /**
     * One-value enum for VARIANT, serialised as "default".
     */
    public static enum Variant implements IStringSerializable {
        DEFAULT;

        public String func_176610_l() {
            return "default";
        }
    }
}
