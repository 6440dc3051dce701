/*
 * Grows a tiered tree on aether soil. findGround picks the base, a Random reseeded from the
 * caller's one rolls the height and the bare-trunk length, and the spot is refused unless the
 * block under the base passes isValidSoil. A log column is then placed and the crown is walked one
 * layer per step from the top. Small layers are filled by generateLeafLayerBOP and wide ones by
 * four generateBranchBOP arms, all through the inherited tryPlaceBlock. The shared world field is
 * set on entry and nulled on each return.
 */
package net.k2k.trueadventure.world.gen.feature;

import com.gildedgames.the_aether.blocks.BlocksAether;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FeatureHolidayTree extends BaseTrueAdventureTree{

    public FeatureHolidayTree(boolean notify)
    {
        super(notify, TrueAdventureModBlocks.crystal_spruce_log.func_176223_P(), BlocksAether.holiday_leaves.func_176223_P());
        heightLimitLimit = 11;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        world = worldIn;
        basePos = findGround ( worldIn, position );
        this.rand = new Random ( rand.nextLong () );
        int height = 7 + this.rand.nextInt ( heightLimitLimit );
        // baseHeight lies between height/5 and height/3; for height 12 that is 2 + nextInt(3), so
        // 2 to 4, leaving 8 to 10 leaf layers.
        int baseHeight = height / 5 + this.rand.nextInt ( Math.max ( 1, height / 3 - height / 5 + 1 ) );
        int leavesHeight = height - baseHeight;

        if ( leavesHeight < 3 ) {
            world = null;
            return false;
        }

        BlockPos downPos = basePos.func_177977_b ();
        IBlockState soilState = worldIn.func_180495_p ( downPos );

        if ( !isValidSoil ( soilState, soilState.func_177230_c () ) ) {
            world = null;
            return false;
        }

        // Logs fill offsets 0 to height - 2; offset height gets the top leaf, and height - 1 is
        // layer i = 0, whose radius is 0.
        for ( int h = 0; h < height - 1; h ++ ) {
            tryPlaceBlock ( worldIn, basePos.func_177981_b ( h ), logState );
        }

        BlockPos currentLayerPos = basePos.func_177981_b ( height );
        tryPlaceBlock ( worldIn, currentLayerPos, leavesState );
        currentLayerPos = currentLayerPos.func_177977_b ();

        for ( int i = 0; i < leavesHeight; i ++ ) {

            // Radius grows by one every three layers down and is capped at 5; the second term
            // binds only on the last layer, where it is 4. With leavesHeight 8 the radii from the
            // top are 0,1,1,1,2,2,2,3.
            int radius = Math.min ( Math.min ( (i + 2) / 3, 3 + (leavesHeight - i) ), 5 );

            if ( radius == 0 ) {

                tryPlaceBlock ( worldIn, currentLayerPos, leavesState );

            } else if ( radius < 4 ) {

                if ( i % 2 == 0 )
               { generateLeafLayerBOP ( worldIn, currentLayerPos, radius );}
               else {generateLeafLayerBOP ( worldIn, currentLayerPos, radius / 2 );}

            } else if ( radius >= 4) {

                // Radius 4 needs i of at least 10; such layers get four arms on even i and stay
                // empty on odd i.
                if ( i % 2 == 0 ) {

                    generateBranchBOP ( worldIn, currentLayerPos, EnumFacing.NORTH, radius );
                    generateBranchBOP ( worldIn, currentLayerPos, EnumFacing.EAST, radius );
                    generateBranchBOP ( worldIn, currentLayerPos, EnumFacing.SOUTH, radius );
                    generateBranchBOP ( worldIn, currentLayerPos, EnumFacing.WEST, radius );
                }
                
            }

            currentLayerPos = currentLayerPos.func_177977_b ();
        }

        world = null;
        return true;
    }
    
    /**
     * Keeps cells of the square minus its corners whose |x| + |z| is under 4, or exactly 4 on a
     * 50% roll. Radius 0 gives just the center, because the leavesRadius <= 0 test stops that cell
     * counting as a corner.
     */
    private void generateLeafLayerBOP ( World worldIn, BlockPos center, int leavesRadius)
    {
    
        int start = -leavesRadius;
        int end = leavesRadius;
        for ( int x = start; x <= end; x ++ ) {

            for ( int z = start; z <= end; z ++ ) {

                if (leavesRadius <= 0 || !(x == start || x == end) || !(z == start || z == end)) {

                    int distFromTrunk = Math.abs ( x ) + Math.abs ( z );

                    if (distFromTrunk < 4 || distFromTrunk == 4 && this.rand.nextInt ( 2 ) == 0) {

                        tryPlaceBlock ( worldIn, center.func_177982_a ( x, 0, z ), leavesState );
                    }

                }

            }

        }
    }

    /**
     * Rows across the arm are 3 wide at the first and last step and 5 wide between, and each block
     * of the last row is placed on a 50% roll. Steps with more than two steps remaining also get
     * three leaves on top and logState at the center, so a length 5 arm has wood at steps 1 and 2.
     */
    private void generateBranchBOP ( World worldIn, BlockPos pos, EnumFacing direction, int length) {

        EnumFacing sideways = direction.func_176746_e ();

        for ( int i = 1; i <= length; i ++ ) {

            BlockPos branchElementPos = pos.func_177967_a ( direction, i );

            int r = (i == 1 || i == length) ? 1 : 2;

            for ( int j = -r; j <= r; j ++ ) {

                if ( i < length || this.rand.nextInt ( 2 ) == 0 ) {
                tryPlaceBlock ( worldIn, branchElementPos.func_177967_a ( sideways, j ), leavesState );}

            }

            if ( length - i > 2 ) {

                tryPlaceBlock ( worldIn, branchElementPos.func_177984_a (), leavesState );
                tryPlaceBlock ( worldIn, branchElementPos.func_177984_a ().func_177967_a ( sideways, -1 ), leavesState );
                tryPlaceBlock ( worldIn, branchElementPos.func_177984_a ().func_177967_a ( sideways, 1 ), leavesState );
                tryPlaceBlock ( worldIn, branchElementPos, logState );
            }

        }
    }


    /**
     * Scans down from one below pos until soil is found or the scan passes under 20, returning one
     * above that block; with no soil when starting above 20, the result is y 20.
     */
    @Override
    protected BlockPos findGround ( World world, BlockPos pos ) {

        boolean foundGround = false;
        int height = pos.func_177956_o ();

        do {

            height --;

            BlockPos position = new BlockPos ( pos.func_177958_n (), height, pos.func_177952_p () );
            IBlockState underState = world.func_180495_p ( position );
            if (isValidSoil ( underState, underState.func_177230_c () ) || height < 20) {

                foundGround = true;
            }

        } while ( !foundGround );

        return new BlockPos ( pos.func_177958_n (), height + 1, pos.func_177952_p () );
    }

    @Override
    protected boolean isValidSoil ( IBlockState state, Block block ) {

        return block == BlocksAether.aether_grass || block == BlocksAether.aether_dirt || block == TrueAdventureModBlocks.snowy_aether_grass;
    }
}
