/*
 * Builds an iron-material slab block whose state always holds VARIANT and, in the single form,
 * also field_176554_a. The nested Double subclass only changes func_176552_j to return true. Every
 * branch in the class reads that one call: the state container, the default state, meta conversion
 * and both shape queries. A Double is built with a reference to its single slab, so its drops and
 * picked stack resolve to the single slab's item. The setters return this, so they can be chained
 * after construction.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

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

public class BlockBaseMetalSlab extends BlockSlab {

   /**
    * Variant has one constant, DEFAULT, so this property never tells two states apart;
    * func_176551_l returns it and func_185674_a returns its only value for any stack.
    */
   public static final PropertyEnum<Variant> VARIANT = PropertyEnum.func_177709_a("variant", Variant.class);

   /**
    * This is where drops and picked stacks get their item. The one-argument constructor sets it to
    * this, and the two-argument constructor replaces it right after.
    */
   private BlockSlab singleSlab;

   public BlockBaseMetalSlab(String registryName) {
      super(Material.field_151573_f);
      func_149663_c(registryName);
      setRegistryName(new ResourceLocation("true_adventure", registryName));
      func_149713_g(255);
      func_149672_a(SoundType.field_185852_e);
      // func_176552_j dispatches virtually even inside the constructor, so a Double already
      // answers true here. Its default state therefore gets no field_176554_a, which matches the
      // container func_180661_e builds for it.
      IBlockState iblockstate = this.field_176227_L.func_177621_b().func_177226_a(VARIANT, Variant.DEFAULT);
      if (!this.func_176552_j()) {
         iblockstate = iblockstate.func_177226_a(field_176554_a, EnumBlockHalf.BOTTOM);
      }

      this.func_180632_j(iblockstate);
      // True for a single slab and false for a Double, following the same flag.
      this.field_149783_u = !this.func_176552_j();
      this.singleSlab = this;
   }

   public BlockBaseMetalSlab(String registryName, BlockSlab singleSlab) {
      this(registryName);
      this.singleSlab = singleSlab;
   }

   /**
    * Each setter hands its value to Block unchanged and returns this, so they can be chained in
    * any order.
    */
   public BlockBaseMetalSlab setHardnessVal(float hardness) {
      this.func_149711_c(hardness);
      return this;
   }

   public BlockBaseMetalSlab setResistanceVal(float resistance) {
      this.func_149752_b(resistance);
      return this;
   }

   public BlockBaseMetalSlab setTool(String toolClass, int harvestLevel) {
      setHarvestLevel(toolClass, harvestLevel);
      return this;
   }

   public BlockBaseMetalSlab setTab(CreativeTabs creativeTab) {
      this.func_149647_a(creativeTab);
      return this;
   }

   @Override
   public Item func_180660_a(IBlockState state, Random rand, int fortune) {
      // Returns the item of singleSlab, not of this block, so breaking a Double yields the single
      // slab's item.
      return Item.func_150898_a(this.singleSlab);
   }

   @Override
   public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
      return new ItemStack(this.singleSlab);
   }

   @Override
   protected BlockStateContainer func_180661_e() {
      // The Double container has only VARIANT, so any code that reads or sets field_176554_a must
      // stay behind a !func_176552_j() check, as it does throughout this class.
      return this.func_176552_j() ? new BlockStateContainer(this, new IProperty[] { VARIANT }): new BlockStateContainer(this, new IProperty[] { field_176554_a, VARIANT });
   }

   @Override
   public IBlockState func_176203_a(int meta) {
      // Only bit 8 of meta is read: meta 9 (9 & 8 = 8) gives TOP, and meta 7 gives BOTTOM. A
      // Double ignores meta and always returns its default state.
      IBlockState iblockstate = this.func_176223_P();
      if (!this.func_176552_j()) {
         iblockstate = iblockstate.func_177226_a(field_176554_a,
               (meta & 8) == 0 ? EnumBlockHalf.BOTTOM : EnumBlockHalf.TOP);
      }

      return iblockstate;
   }

   @Override
   public int func_176201_c(IBlockState state) {
      // This reverses func_176203_a. A TOP single slab gives 8, while a BOTTOM slab or any Double
      // gives 0, so meta 8 round-trips to TOP and 0 to BOTTOM.
      int i = 0;
      if (!this.func_176552_j() && state.func_177229_b(field_176554_a) == EnumBlockHalf.TOP) {
         i |= 8;
      }

      return i;
   }

   @Override
   public String func_150002_b(int meta) {
      // The meta argument is ignored, so every meta value gets the same name.
      return super.func_149739_a();
   }

   @Override
   public IProperty<?> func_176551_l() {
      return VARIANT;
   }

   @Override
   public Comparable<?> func_185674_a(ItemStack stack) {
      return Variant.DEFAULT;
   }

   @Override
   public boolean func_176552_j() {
      return false;
   }

   @Override
   public boolean func_149662_c(IBlockState state) {
      // Both shape queries follow func_176552_j: false for a single slab, true for a Double.
      return this.func_176552_j();
   }

   @Override
   public boolean func_149686_d(IBlockState state) {
      return this.func_176552_j();
   }

   /**
    * An enum with one constant; "default" is the string VARIANT uses for its only value.
    */
   public static enum Variant implements IStringSerializable {
      DEFAULT;

        @Override
        public String func_176610_l() {
            return "default";
        }
   }

   /**
    * The full-height form. Overriding func_176552_j to return true is enough to switch every
    * branch in the parent. It requires the single slab so that drops map back to it.
    */
   public static class Double extends BlockBaseMetalSlab {
      public Double(String registryName, BlockSlab singleSlab) {
         super(registryName, singleSlab);
      }

      @Override
      public boolean func_176552_j() {
         return true;
      }
   }
}
