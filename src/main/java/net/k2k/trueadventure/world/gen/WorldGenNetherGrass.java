/*
 * A WorldGenerator that plants the tall grass of one nether forest type around the ground below a
 * given position. The constructor picks the INFERNO or GLOWING type once. Each call looks up that
 * type's grass, tall grass and plant blocks by name, drops pos to the ground, then makes 30 random
 * tries around the cell above it. A try places only on an air cell over that type's grass block,
 * and only when the chosen block accepts the spot. The result tells whether any try placed.
 */
package net.k2k.trueadventure.world.gen;

import java.util.Random;

import net.k2k.trueadventure.enums.EnumNetherForestType;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A patch of the forest's tall grass, with now and then its plant, on that forest's own grass
 * block only.
 */
public class WorldGenNetherGrass extends WorldGenerator {

    /**
     * Fixed per instance; the three vegetation blocks are fetched from it on every call, not kept.
     */
    private final EnumNetherForestType forestType;

    public WorldGenNetherGrass(boolean inferno) {
        this.forestType = inferno ? EnumNetherForestType.INFERNO : EnumNetherForestType.GLOWING;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos pos) {
        // The decorator picks y at random, so pos is often in open air or in the canopy of the
        // trees it has just grown. Move down through air and leaves to the ground and centre the
        // patch on the cell above it. A pos inside rock stays put and its patch mostly finds
        // nothing.
        IBlockState state = worldIn.func_180495_p(pos);
        // Stops at y 0, so the scan never leaves the world's floor.
        while (pos.func_177956_o() > 0 && (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos))) {
            pos = pos.func_177977_b();
            state = worldIn.func_180495_p(pos);
        }
        BlockPos center = pos.func_177984_a();

        Block grassBlock = forestType.getVegetationBlocks("nether_grass");
        Block tallGrass = forestType.getVegetationBlocks("nether_tallgrass");
        Block plant = forestType.getVegetationBlocks("nether_plant");
        boolean placed = false;

        // Same patch as the nether grass of CustomNetherPlantGen: 30 tries, -3 to 3 across and -1
        // to 1 in height.
        for (int i = 0; i < 30; i++) {
            // Example: rolls of 0, 2 and 6 give an offset of (-3, 1, 3) from center.
            BlockPos target = center.func_177982_a(
                    rand.nextInt(7) - 3,
                    rand.nextInt(3) - 1,
                    rand.nextInt(7) - 3
            );

            // Both checks come before the plant roll, so a rejected try uses three draws and an
            // accepted one uses four.
            if (!worldIn.func_175623_d(target) || worldIn.func_180495_p(target.func_177977_b()).func_177230_c() != grassBlock) {
                continue;
            }

            // One try in ten places the plant, as bone meal does on these grass blocks.
            Block block = rand.nextInt(10) == 0 ? plant : tallGrass;
            // func_176196_c is the block's own placement check; if it refuses, the cell stays
            // empty and the try is spent.
            if (block.func_176196_c(worldIn, target)) {
                worldIn.func_180501_a(target, block.func_176223_P(), 2);
                placed = true;
            }
        }

        return placed;
    }
}
