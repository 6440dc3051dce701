// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDoor extends Block {
    public static final PropertyDirection field_176520_a = BlockHorizontal.field_185512_D;
    public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
    public static final PropertyBool field_176522_N = PropertyBool.func_177716_a("powered");
    /**
     * There is no hinge property, and the upper half never takes facing or open from the lower one
     * here; Minecraft's door has both.
     */
    public static final PropertyEnum<EnumDoorHalf> field_176523_O = PropertyEnum.func_177709_a("half", EnumDoorHalf.class);

    protected BlockDoor(Material material) {
        super(material);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176520_a, EnumFacing.NORTH)
                .func_177226_a(field_176519_b, false).func_177226_a(field_176522_N, false).func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176520_a, field_176519_b, field_176522_N, field_176523_O);
    }

    // lower half: facing | open<<2; upper half: 8 | powered<<1
    @Override
    public IBlockState func_176203_a(int meta) {
        // Facing comes straight from the low two bits here, and bit 1 of the upper half is
        // ignored; Minecraft turns the facing a quarter turn and reads the hinge from bit 1.
        if ((meta & 8) != 0) {
            return func_176223_P().func_177226_a(field_176523_O, EnumDoorHalf.UPPER).func_177226_a(field_176522_N, (meta & 2) != 0);
        }
        return func_176223_P().func_177226_a(field_176520_a, EnumFacing.func_176731_b(meta & 3)).func_177226_a(field_176519_b, (meta & 4) != 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        if (state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER) return 8 | (state.func_177229_b(field_176522_N) ? 2 : 0);
        return state.func_177229_b(field_176520_a).func_176736_b() | (state.func_177229_b(field_176519_b) ? 4 : 0);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (this.field_149764_J == Material.field_151573_f) return false;
        BlockPos lower = state.func_177229_b(field_176523_O) == EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
        IBlockState lowerState = pos.equals(lower) ? state : world.func_180495_p(lower);
        if (lowerState.func_177230_c() != this) return false;
        // Only the state changes here; Minecraft also plays the open or close sound.
        world.func_180501_a(lower, lowerState.func_177231_a(field_176519_b), 10);
        return true;
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    public enum EnumDoorHalf implements net.minecraft.util.IStringSerializable {
        UPPER("upper"), LOWER("lower");

        private final String name;

        EnumDoorHalf(String name) { this.name = name; }

        @Override
        public String func_176610_l() { return name; }

        @Override
        public String toString() { return name; }
    }
}
