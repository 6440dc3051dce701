// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block.material;

public class Material {
    private static final int SOLID = 1, LIQUID = 2, REPLACEABLE = 4, TRANSLUCENT = 8, BURNS = 16;

    public static final Material field_151579_a = new Material(MapColor.field_151660_b, REPLACEABLE, EnumPushReaction.NORMAL);
    public static final Material field_151577_b = new Material(MapColor.field_151661_c, SOLID, EnumPushReaction.NORMAL);
    public static final Material field_151578_c = new Material(MapColor.field_151664_l, SOLID, EnumPushReaction.NORMAL);
    public static final Material field_151575_d = new Material(MapColor.field_151663_o, SOLID | BURNS, EnumPushReaction.NORMAL);
    public static final Material field_151576_e = new Material(MapColor.field_151665_m, SOLID, EnumPushReaction.NORMAL);
    public static final Material field_151573_f = new Material(MapColor.field_151668_h, SOLID, EnumPushReaction.NORMAL);
    public static final Material field_151586_h = new Material(MapColor.field_151662_n, LIQUID | REPLACEABLE, EnumPushReaction.DESTROY);
    public static final Material field_151587_i = new Material(MapColor.field_151656_f, LIQUID | REPLACEABLE, EnumPushReaction.DESTROY);
    public static final Material field_151584_j = new Material(MapColor.field_151669_i, SOLID | BURNS | TRANSLUCENT, EnumPushReaction.DESTROY);
    public static final Material field_151585_k = new Material(MapColor.field_151669_i, 0, EnumPushReaction.DESTROY);
    public static final Material field_151580_n = new Material(MapColor.field_151659_e, SOLID | BURNS, EnumPushReaction.NORMAL);
    public static final Material field_151581_o = new Material(MapColor.field_151660_b, REPLACEABLE, EnumPushReaction.DESTROY);
    public static final Material field_151595_p = new Material(MapColor.field_151658_d, SOLID, EnumPushReaction.NORMAL);
    public static final Material field_151594_q = new Material(MapColor.field_151660_b, 0, EnumPushReaction.DESTROY);
    public static final Material field_151597_y = new Material(MapColor.field_151666_j, REPLACEABLE | TRANSLUCENT, EnumPushReaction.DESTROY);
    public static final Material field_151572_C = new Material(MapColor.field_151669_i, SOLID, EnumPushReaction.DESTROY);
    public static final Material field_151568_F = new Material(MapColor.field_151660_b, SOLID, EnumPushReaction.DESTROY);
    public static final Material field_189963_J = new Material(MapColor.field_151660_b, REPLACEABLE, EnumPushReaction.DESTROY);

    private final MapColor color;
    private final int flags;
    private final EnumPushReaction push;

    private Material(MapColor color, int flags, EnumPushReaction push) {
        this.color = color;
        this.flags = flags;
        this.push = push;
    }

    public boolean func_76224_d() { return (flags & LIQUID) != 0; }
    public boolean func_76220_a() { return (flags & SOLID) != 0; }
    /**
     * Both follow only the solid flag here; in the game a liquid material is not solid yet still
     * blocks light, so func_76228_b differs for both liquid materials.
     */
    public boolean func_76228_b() { return func_76220_a(); }
    public boolean func_76230_c() { return func_76220_a(); }
    public boolean func_76222_j() { return (flags & REPLACEABLE) != 0; }
    public boolean func_76218_k() { return func_76230_c() && (flags & TRANSLUCENT) == 0; }
    public boolean func_76217_h() { return (flags & BURNS) != 0; }
    public EnumPushReaction func_186274_m() { return push; }
    public MapColor func_151565_r() { return color; }
}
