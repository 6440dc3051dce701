// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.gen.structure;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.TemplateManager;

// Pieces address blocks in their own frame (x across, z forward); the facing maps that frame onto the box.
public abstract class StructureComponent {
    protected StructureBoundingBox field_74887_e;
    @Nullable
    private EnumFacing coordBaseMode;
    protected int field_74886_g;

    public StructureComponent() {}

    protected StructureComponent(int type) {
        this.field_74886_g = type;
    }

    public NBTTagCompound func_143010_b() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("id", MapGenStructureIO.func_143036_a(this));
        tag.func_74782_a("BB", field_74887_e.func_151535_h());
        tag.func_74768_a("O", coordBaseMode == null ? -1 : coordBaseMode.func_176736_b());
        tag.func_74768_a("GD", field_74886_g);
        func_143012_a(tag);
        return tag;
    }

    public void func_143009_a(World world, NBTTagCompound tag) {
        if (tag.func_74764_b("BB")) field_74887_e = new StructureBoundingBox(tag.func_74759_k("BB"));
        int o = tag.func_74762_e("O");
        func_186164_a(o == -1 ? null : EnumFacing.func_176731_b(o));
        field_74886_g = tag.func_74762_e("GD");
        func_143011_b(tag, world.func_72860_G().func_186340_h());
    }

    protected abstract void func_143012_a(NBTTagCompound tagCompound);

    protected abstract void func_143011_b(NBTTagCompound tagCompound, TemplateManager manager);

    public abstract boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn);

    public StructureBoundingBox func_74874_b() { return field_74887_e; }

    @Nullable
    public EnumFacing func_186165_e() { return coordBaseMode; }

    public void func_186164_a(@Nullable EnumFacing facing) { this.coordBaseMode = facing; }

    protected int func_74865_a(int x, int z) {
        if (coordBaseMode == null) return x;
        switch (coordBaseMode) {
            case WEST: return field_74887_e.field_78893_d - z;
            case EAST: return field_74887_e.field_78897_a + z;
            default: return field_74887_e.field_78897_a + x;
        }
    }

    protected int func_74862_a(int y) {
        return coordBaseMode == null ? y : y + field_74887_e.field_78895_b;
    }

    protected int func_74873_b(int x, int z) {
        if (coordBaseMode == null) return z;
        switch (coordBaseMode) {
            case NORTH: return field_74887_e.field_78892_f - z;
            case SOUTH: return field_74887_e.field_78896_c + z;
            default: return field_74887_e.field_78896_c + x;
        }
    }

    protected IBlockState func_175807_a(World worldIn, int x, int y, int z, StructureBoundingBox boundingboxIn) {
        BlockPos pos = new BlockPos(func_74865_a(x, z), func_74862_a(y), func_74873_b(x, z));
        return boundingboxIn.func_175898_b(pos) ? worldIn.func_180495_p(pos) : Blocks.field_150350_a.func_176223_P();
    }

    /**
     * The state is placed exactly as given. The game's method first mirrors and rotates it to
     * match the facing set through func_186164_a, so a directional block keeps its direction
     * relative to the piece. Here the facing moves only the coordinates.
     */
    protected void func_175811_a(World worldIn, IBlockState blockstateIn, int x, int y, int z, StructureBoundingBox boundingboxIn) {
        BlockPos pos = new BlockPos(func_74865_a(x, z), func_74862_a(y), func_74873_b(x, z));
        if (boundingboxIn.func_175898_b(pos)) worldIn.func_180501_a(pos, blockstateIn, 2);
    }
}
