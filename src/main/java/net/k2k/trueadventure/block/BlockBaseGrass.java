/*
 * A grass-style block whose plant support, drops and reaction to a covering block are all set
 * through constructor arguments. canSustainPlant accepts every plant when sustainAllPlants is set.
 * Otherwise it accepts plants whose type equals primaryPlantType, and failing that it defers to
 * the Forge default. The drop-block supplier is shared by getDrops and func_189540_a: when
 * present, it is both the single item dropped and the block whose func_176223_P state replaces
 * this one once the block above reports true from func_185914_p. The tall-grass and flower
 * suppliers are only exposed through getters for other code to read.
 */
package net.k2k.trueadventure.block;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class BlockBaseGrass extends Block {
    /**
     * Extra plant type accepted on top of the Forge default; null turns this extra match off.
     */
    private final EnumPlantType primaryPlantType;
    private final boolean sustainAllPlants;
    /**
     * Invoked only when needed, never in the constructor, and may be null or yield null; in both
     * cases getDrops falls back to the superclass and func_189540_a leaves the block as it is.
     */
    private final Supplier<Block> dropBlockSupplier;
    /**
     * Read only through getTallGrass and getFlower; nothing in this class places these blocks.
     */
    private final Supplier<Block> tallGrassSupplier;
    private final Supplier<Block> flowerSupplier;

    public BlockBaseGrass(String registryName,
                          Material material,
                          SoundType sound,
                          String tool,
                          int harvestLevel,
                          float hardness,
                          float resistance,
                          CreativeTabs tab,
                          float lightLevel,
                          EnumPlantType primaryPlantType,
                          boolean sustainAllPlants,
                          Supplier<Block> dropBlockSupplier,
                          Supplier<Block> tallGrassSupplier,
                          Supplier<Block> flowerSupplier) {
        super(material);
        this.setRegistryName(registryName);
        this.func_149663_c(registryName);
        this.func_149672_a(sound);
        this.setHarvestLevel(tool, harvestLevel);
        this.func_149711_c(hardness);
        this.func_149752_b(resistance);
        this.func_149647_a(tab);
        // Light is applied only for a positive value, so 0 or a negative value keeps the
        // superclass default.
        if (lightLevel > 0) {
            this.func_149715_a(lightLevel);
        }

        this.primaryPlantType = primaryPlantType;
        this.sustainAllPlants = sustainAllPlants;
        this.dropBlockSupplier = dropBlockSupplier;
        this.tallGrassSupplier = tallGrassSupplier;
        this.flowerSupplier = flowerSupplier;
    }

    @Override
    public boolean canSustainPlant(
            IBlockState state,
            IBlockAccess world,
            BlockPos pos,
            EnumFacing direction,
            IPlantable plantable) {
        // Checked first, so the plantable is never queried when every plant is allowed.
        if (sustainAllPlants) return true;

        // The plant type is requested at the position offset from pos by direction through
        // func_177972_a, not at this block's own position.
        EnumPlantType targetPlantType = plantable.getPlantType(
                world,
                pos.func_177972_a(direction));

        // The null guard stops a plantable that reports a null type from matching an unset
        // primaryPlantType.
        if (primaryPlantType != null && targetPlantType == primaryPlantType) {
            return true;
        }
        return super.canSustainPlant(state, world, pos, direction, plantable);
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops,
                         IBlockAccess world,
                         BlockPos pos,
                         IBlockState state,
                         int fortune) {
        // Drops exactly one drop-block item, whatever the fortune; without a usable supplier the
        // superclass drops apply instead.
        if (dropBlockSupplier != null && dropBlockSupplier.get() != null) {
            drops.add(new ItemStack(dropBlockSupplier.get(), 1));
        } else {
            super.getDrops(drops, world, pos, state, fortune);
        }
    }

    @Override
    public void func_189540_a(IBlockState state,
                              World world,
                              BlockPos pos,
                              Block blockIn,
                              BlockPos fromPos) {
        BlockPos above = pos.func_177984_a();
        // An opaque block on top turns the grass back into its drop block
        if (world.func_180495_p(above).func_185914_p() &&
                dropBlockSupplier != null &&
                dropBlockSupplier.get() != null) {
            // Flag 3 is passed with the drop block's func_176223_P state; with no supplier or a
            // null block the grass is not replaced.
            world.func_180501_a(
                    pos,
                    dropBlockSupplier.get().func_176223_P(),
                    3
            );
        }
        // Runs in both cases, after any replacement has been made.
        super.func_189540_a(state, world, pos, blockIn, fromPos);
    }

    /**
     * Returns null when no supplier was given, so callers must check the result.
     */
    public Block getTallGrass() {
        return (tallGrassSupplier != null) ? tallGrassSupplier.get() : null;
    }

    public Block getFlower() {
        return (flowerSupplier != null) ? flowerSupplier.get() : null;
    }
}
