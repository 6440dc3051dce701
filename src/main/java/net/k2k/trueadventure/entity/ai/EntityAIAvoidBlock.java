/*
 * Makes a creature walk away when enough blocks from a given list lie near its feet. The start
 * check counts listed blocks in a diamond-shaped area around the creature. Once the count reaches
 * amount, it tries up to ten random nearby spots that are themselves clear of such blocks and
 * walkable. The chosen spot is stored in the randPos fields, navigation toward it begins on start,
 * and the task runs until navigation ends. Random offsets reach up to 10 blocks whatever search
 * ranges are configured.
 */
package net.k2k.trueadventure.entity.ai;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class EntityAIAvoidBlock extends EntityAIBase {

    private final EntityCreature theEntityCreature;
    private final PathNavigate navigation;
    protected double speed;
    private double randPosX;
    private double randPosY;
    private double randPosZ;
    private final List<Block> block;
    private final int amount;
    private final int horizontalRange;
    private final int verticalRange;

    /**
     * horizontalRange is a Manhattan radius in X and Z, and verticalRange is a plain offset up and
     * down; amount is how many matches trigger fleeing, so 1 reacts to a single block.
     */
    public EntityAIAvoidBlock(EntityCreature creature, double speed, List<Block> block, int amount, int horizontalRange, int verticalRange) {
        this.theEntityCreature = creature;
        this.navigation = creature.func_70661_as();
        this.speed = speed;
        this.block = block;
        this.amount = amount;
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
        this.func_75248_a(1);
    }

    /**
     * Defaults to an 8-block Manhattan radius and 4 blocks up and down.
     */
    public EntityAIAvoidBlock(EntityCreature creature, double speed, List<Block> block, int amount) {
        this.theEntityCreature = creature;
        this.navigation = creature.func_70661_as();
        this.speed = speed;
        this.block = block;
        this.amount = amount;
        this.horizontalRange = 8;
        this.verticalRange = 4;
        this.func_75248_a(1);
    }

    public EntityAIAvoidBlock(EntityCreature creature, double speed, List<Block> block) {
        this(creature, speed, block, 1);
    }

    @Override
    public boolean func_75250_a() {
        // Check if current position is near the avoided blocks
        BlockPos pos = new BlockPos(this.theEntityCreature.field_70165_t, this.theEntityCreature.func_174813_aQ().field_72338_b, this.theEntityCreature.field_70161_v);
        
        if (!checkForBlocks(pos)) {
            return false;
        }

        // Try to find a safe position using simple random search
        Vec3d position = findPossiblePosition();
        // If none of the ten tries finds a clear spot, the task does not start this time and the
        // whole check repeats on a later attempt.
        if (position == null) {
            return false;
        }
        
        // Kept in fields because the start hook, which runs after this check succeeds, reads them
        // to set the path.
        this.randPosX = position.field_72450_a;
        this.randPosY = position.field_72448_b;
        this.randPosZ = position.field_72449_c;
        return true;
    }

    @Override
    public void func_75249_e() {
        // If no path to the point can be made, navigation has nothing to follow and the continue
        // check ends the task at once.
        this.navigation.func_75492_a(this.randPosX, this.randPosY, this.randPosZ, this.speed);
    }

    @Override
    public boolean func_75253_b() {
        // Ends as soon as navigation has no path left, which covers both arriving and losing the
        // path.
        return !this.navigation.func_75500_f();
    }

    /**
     * Stops early once amount matches are found, but the worst case reads every cell: with the
     * defaults, 145 columns inside the diamond times 9 layers makes 1305 block reads.
     * findPossiblePosition repeats this for each candidate.
     */
    private boolean checkForBlocks(BlockPos pos) {
        int count = 0;
        // Search in a pattern that respects horizontalRange (Manhattan distance)
        for (int x = -this.horizontalRange; x <= this.horizontalRange; x++) {
            for (int y = -this.verticalRange; y <= this.verticalRange; y++) {
                for (int z = -this.horizontalRange; z <= this.horizontalRange; z++) {
                    // Check if position is within horizontal Manhattan distance
                    int manhattanDistance = Math.abs(x) + Math.abs(z);
                    // With horizontalRange 8, the offset x=5, z=4 sums to 9 and is skipped, while
                    // x=4, z=4 sums to 8 and is checked.
                    if (manhattanDistance > this.horizontalRange) {
                        continue; // Skip this position, outside horizontal range
                    }
                    
                    BlockPos checkPos = pos.func_177982_a(x, y, z);
                    Block blockAt = this.theEntityCreature.field_70170_p.func_180495_p(checkPos).func_177230_c();
                    
                    // Only the block type is compared, so every state of a listed block counts.
                    if (this.block.contains(blockAt)) {
                        count++;
                        if (count >= this.amount) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private Vec3d findPossiblePosition() {
        Random random = this.theEntityCreature.func_70681_au();
        BlockPos currentPos = new BlockPos(this.theEntityCreature.field_70165_t, this.theEntityCreature.func_174813_aQ().field_72338_b, this.theEntityCreature.field_70161_v);
        
        // Try 10 random positions within safe distance
        for (int attempt = 0; attempt < 10; attempt++) {
            BlockPos targetPos = currentPos.func_177982_a(
                random.nextInt(20) - 10,  // x: -10 to 9
                random.nextInt(6) - 3,    // y: -3 to 2
                random.nextInt(20) - 10   // z: -10 to 9
            );
            
            // Check if target position is safe (no avoided blocks nearby)
            if (!checkForBlocks(targetPos) && isPositionSafe(targetPos)) {
                // Integer block coordinates are used as they are, without centring on the block.
                return new Vec3d(targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p());
            }
        }
        return null;
    }
    
    private boolean isPositionSafe(BlockPos pos) {
        // Check if position is walkable and has solid ground
        net.minecraft.pathfinding.PathNodeType nodeType = this.navigation.func_189566_q().func_186330_a(
            this.theEntityCreature.field_70170_p, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        
        // The node type comes from the navigator's own node processor, so walkability follows the
        // same rules the creature's pathfinding uses.
        if (nodeType != net.minecraft.pathfinding.PathNodeType.WALKABLE) {
            return false;
        }
        
        // Check that the block above is air
        if (!this.theEntityCreature.field_70170_p.func_175623_d(pos.func_177984_a())) {
            return false;
        }
        
        // Check if ground below is solid
        if (!this.theEntityCreature.field_70170_p.func_180495_p(pos.func_177977_b())
                .isSideSolid(this.theEntityCreature.field_70170_p, pos.func_177977_b(), EnumFacing.UP)) {
            return false;
        }
        
        return true;
    }
}
