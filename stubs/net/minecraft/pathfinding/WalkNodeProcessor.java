// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.pathfinding;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class WalkNodeProcessor extends NodeProcessor {
    @Override
    public PathNodeType func_186330_a(IBlockAccess world, int x, int y, int z) {
        PathNodeType type = raw(world, new BlockPos(x, y, z));
        if (type == PathNodeType.OPEN && y >= 1) {
            PathNodeType below = raw(world, new BlockPos(x, y - 1, z));
            if (below == PathNodeType.DAMAGE_FIRE) return PathNodeType.DAMAGE_FIRE;
            return below != PathNodeType.OPEN && below != PathNodeType.WATER && below != PathNodeType.LAVA ? PathNodeType.WALKABLE : PathNodeType.OPEN;
        }
        return type;
    }

    private static PathNodeType raw(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        Material material = state.func_185904_a();
        if (state.func_177230_c() instanceof BlockDoor) {
            if (state.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.UPPER) state = world.func_180495_p(pos.func_177977_b());
            if (!(state.func_177230_c() instanceof BlockDoor)) return PathNodeType.BLOCKED;
            if (state.func_177229_b(BlockDoor.field_176519_b)) return PathNodeType.DOOR_OPEN;
            return material == Material.field_151575_d ? PathNodeType.DOOR_WOOD_CLOSED : PathNodeType.DOOR_IRON_CLOSED;
        }
        if (material == Material.field_151586_h) return PathNodeType.WATER;
        if (material == Material.field_151587_i) return PathNodeType.LAVA;
        if (state.func_177230_c() == Blocks.field_150480_ab) return PathNodeType.DAMAGE_FIRE;
        // Fences, trapdoors, rails and cactus get no type of their own here; the game marks them,
        // and also flags open cells beside fire or cactus as danger.
        return material.func_76230_c() ? PathNodeType.BLOCKED : PathNodeType.OPEN;
    }
}
