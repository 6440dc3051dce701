// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.pathfinding;

import net.minecraft.world.IBlockAccess;

public abstract class NodeProcessor {
    protected boolean field_176180_f, field_176181_g, field_176183_h;

    public abstract PathNodeType func_186330_a(IBlockAccess world, int x, int y, int z);

    public void func_186317_a(boolean canEnterDoors) { field_176180_f = canEnterDoors; }
    public void func_186321_b(boolean canOpenDoors) { field_176181_g = canOpenDoors; }
    public void func_186316_c(boolean canSwim) { field_176183_h = canSwim; }
    public boolean func_186323_c() { return field_176180_f; }
    public boolean func_186322_e() { return field_176181_g; }
}
