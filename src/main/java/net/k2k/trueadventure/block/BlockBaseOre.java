/*
 * A rock-material ore block whose drop count and experience come from the OreType chosen at
 * construction. Each OreType pairs two lambdas: a DropCalculator that sizes the stack and an
 * ExpCalculator that returns experience. getDrops asks the Supplier for the item at drop time, not
 * in the constructor, then sizes the stack with the type's calculator. getExpDrop consults only
 * the type. Both draw from the world's random source when handed a World and from a fresh Random
 * otherwise.
 */
package net.k2k.trueadventure.block;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBaseOre extends Block {

    /**
     * Constants differ in base count and fortune bonus. IRON always drops 1 and gives 0
     * experience, ignoring fortune.
     */
    public enum OreType {
        IRON(
            (rand, fortune) -> 1,
            (rand, fortune) -> 0
        ),
        /**
         * With fortune 3, rand.nextInt(5) - 1 lies in -1..3 and is clamped to 0..3, so the count
         * is 1 to 4; -1 and 0 both give 1. Fortune 0 or below skips the bonus. Experience is 2 +
         * nextInt(4), so 2 to 5, with fortune unused.
         */
        DIAMOND(
            (rand, fortune) -> {
                int count = 1;
                if (fortune > 0) {
                    int i = rand.nextInt(fortune + 2) - 1;
                    if (i < 0) {
                        i = 0;
                    }
                    count *= (i + 1);
                }
                return count;
            },
            (rand, fortune) -> 2 + rand.nextInt(4)
        ),
        /**
         * The base is 1 or 2. With fortune 2, nextInt(4) - 1 is clamped to 0..2, so the multiplier
         * is 1 to 3 and the count is 1 to 6.
         */
        COAL(
            (rand, fortune) -> {
                int count = 1 + rand.nextInt(2);
                if (fortune > 0) {
                    int i = rand.nextInt(fortune + 2) - 1;
                    if (i < 0) {
                        i = 0;
                    }
                    count *= (i + 1);
                }
                return count;
            },
            (rand, fortune) -> 2 + rand.nextInt(4)
        ),
        /**
         * The base is 3 or 4. With fortune 1, nextInt(3) - 1 is clamped to 0..1, so the multiplier
         * is 1 or 2 and the count is 3 to 8.
         */
        NETHER_GOLD(
            (rand, fortune) -> {
                int count = 3 + rand.nextInt(2);
                if (fortune > 0) {
                    int i = rand.nextInt(fortune + 2) - 1;
                    if (i < 0) {
                        i = 0;
                    }
                    count *= (i + 1);
                }
                return count;
            },
            (rand, fortune) -> 2 + rand.nextInt(4)
        );

        private final DropCalculator dropCalculator;
        private final ExpCalculator expCalculator;

        OreType(DropCalculator dropCalculator, ExpCalculator expCalculator) {
            this.dropCalculator = dropCalculator;
            this.expCalculator = expCalculator;
        }

        /**
         * These interfaces are package-private. The outer class reads the private calculator
         * fields directly, which Java allows between nested and enclosing classes.
         */
        @FunctionalInterface
        interface DropCalculator {
            int getCount(Random rand, int fortune);
        }

        @FunctionalInterface
        interface ExpCalculator {
            int getExp(Random rand, int fortune);
        }
    }

    private final OreType oreType;
    /**
     * Evaluated on every getDrops call rather than stored at construction, so the item is looked
     * up fresh each time.
     */
    private final Supplier<Item> dropItemSupplier;

    public BlockBaseOre(String registryName, OreType oreType, Supplier<Item> dropItemSupplier) {
        super(Material.field_151576_e);
        this.oreType = oreType;
        this.dropItemSupplier = dropItemSupplier;
        func_149663_c(registryName);
        setRegistryName(registryName);
        func_149713_g(255);
        func_149672_a(SoundType.field_185851_d);
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // A World provides its shared random field. Any other IBlockAccess gets a new Random on
        // each call.
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        Item item = this.dropItemSupplier.get();
        // A null item, or the item mapped from Blocks.field_150350_a, adds nothing and leaves
        // drops as they were. The count is drawn only after this check.
        if (item != null && item != Item.func_150898_a(Blocks.field_150350_a)) {
            int count = this.oreType.dropCalculator.getCount(rand, fortune);
            drops.add(new ItemStack(item, count));
        }
    }

    @Override
    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        // Fortune is passed on, but the current experience lambdas all ignore it.
        return this.oreType.expCalculator.getExp(rand, fortune);
    }

    public BlockBaseOre setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBaseOre setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    public BlockBaseOre setTool(String toolClass, int harvestLevel) {
        setHarvestLevel(toolClass, harvestLevel);
        return this;
    }

    public BlockBaseOre setTab(CreativeTabs creativeTab) {
        this.func_149647_a(creativeTab);
        return this;
    }
}
