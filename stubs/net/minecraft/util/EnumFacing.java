// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, 1, -1, "down", AxisDirection.NEGATIVE, Axis.Y, 0, -1, 0),
    UP(1, 0, -1, "up", AxisDirection.POSITIVE, Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, "north", AxisDirection.NEGATIVE, Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, "south", AxisDirection.POSITIVE, Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, "west", AxisDirection.NEGATIVE, Axis.X, -1, 0, 0),
    EAST(5, 4, 3, "east", AxisDirection.POSITIVE, Axis.X, 1, 0, 0);

    public static final EnumFacing[] field_82609_l = values();
    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

    private final int index, opposite, horizontalIndex;
    private final String name;
    private final AxisDirection axisDirection;
    private final Axis axis;
    private final Vec3i directionVec;

    EnumFacing(int index, int opposite, int horizontalIndex, String name, AxisDirection dir, Axis axis, int x, int y, int z) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axisDirection = dir;
        this.axis = axis;
        this.directionVec = new Vec3i(x, y, z);
    }

    public int func_176745_a() { return index; }
    public int func_176736_b() { return horizontalIndex; }
    public AxisDirection func_176743_c() { return axisDirection; }
    public Axis func_176740_k() { return axis; }
    public EnumFacing func_176734_d() { return field_82609_l[opposite]; }
    public int func_82601_c() { return directionVec.func_177958_n(); }
    public int func_96559_d() { return directionVec.func_177956_o(); }
    public int func_82599_e() { return directionVec.func_177952_p(); }
    public Vec3i func_176730_m() { return directionVec; }
    public String func_176742_j() { return name; }
    public float func_185119_l() { return (float) ((horizontalIndex & 3) * 90); }

    public EnumFacing func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    public EnumFacing func_176735_f() {
        switch (this) {
            case NORTH: return WEST;
            case EAST: return NORTH;
            case SOUTH: return EAST;
            case WEST: return SOUTH;
            default: throw new IllegalStateException("Unable to get CCW facing of " + this);
        }
    }

    public static EnumFacing func_82600_a(int i) { return field_82609_l[MathHelper.func_76130_a(i % 6)]; }
    public static EnumFacing func_176731_b(int i) { return field_176754_o[MathHelper.func_76130_a(i % 4)]; }
    public static EnumFacing func_176733_a(double angle) { return func_176731_b(MathHelper.func_76128_c(angle / 90.0D + 0.5D) & 3); }
    public static EnumFacing func_176741_a(Random r) { return field_82609_l[r.nextInt(6)]; }

    public static EnumFacing func_176739_a(String n) {
        if (n == null) return null;
        for (EnumFacing f : field_82609_l) if (f.name.equals(n.toLowerCase(java.util.Locale.ROOT))) return f;
        return null;
    }

    public static EnumFacing func_181076_a(AxisDirection dir, Axis axis) {
        for (EnumFacing f : field_82609_l) if (f.axisDirection == dir && f.axis == axis) return f;
        throw new IllegalArgumentException("No such direction: " + dir + " " + axis);
    }

    @Override
    public String func_176610_l() { return name; }

    @Override
    public String toString() { return name; }

    /**
     * Only the java.util.function test method exists here; the game's Axis and Plane are Guava
     * predicates with apply, and the game's Axis.toString gives the lowercase name rather than X,
     * Y or Z.
     */
    public enum Axis implements java.util.function.Predicate<EnumFacing>, IStringSerializable {
        X("x", Plane.HORIZONTAL), Y("y", Plane.VERTICAL), Z("z", Plane.HORIZONTAL);

        private final String name;
        private final Plane plane;

        Axis(String name, Plane plane) {
            this.name = name;
            this.plane = plane;
        }

        public boolean func_176720_b() { return plane == Plane.VERTICAL; }
        public boolean func_176722_c() { return plane == Plane.HORIZONTAL; }
        public Plane func_176716_d() { return plane; }
        public String func_176719_a() { return name; }

        @Override
        public boolean test(EnumFacing f) { return f != null && f.func_176740_k() == this; }

        @Override
        public String func_176610_l() { return name; }
    }

    public enum AxisDirection {
        POSITIVE(1), NEGATIVE(-1);

        private final int offset;

        AxisDirection(int offset) { this.offset = offset; }

        public int func_179524_a() { return offset; }
    }

    public enum Plane implements java.util.function.Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL, VERTICAL;

        public EnumFacing[] func_179516_a() {
            return this == HORIZONTAL ? new EnumFacing[]{NORTH, EAST, SOUTH, WEST} : new EnumFacing[]{UP, DOWN};
        }

        public EnumFacing func_179518_a(Random r) {
            EnumFacing[] f = func_179516_a();
            return f[r.nextInt(f.length)];
        }

        @Override
        public boolean test(EnumFacing f) { return f != null && f.func_176740_k().func_176716_d() == this; }

        @Override
        public Iterator<EnumFacing> iterator() { return Arrays.asList(func_179516_a()).iterator(); }
    }
}
