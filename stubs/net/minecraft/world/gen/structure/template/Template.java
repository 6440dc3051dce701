// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.gen.structure.template;

import com.google.common.base.Optional;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;

// Blocks at template-local positions; placement mirrors, then rotates about the origin, then
// offsets. Block states themselves are placed as stored. A block whose NBT has mode "DATA" is a
// data marker carrying its "metadata" string.
public class Template {
    private final List<BlockInfo> blocks = new ArrayList<>();
    private BlockPos size = BlockPos.field_177992_a;

    public BlockPos func_186259_a() { return size; }

    public BlockPos func_186257_a(Rotation rotation) {
        if (rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90) {
            return new BlockPos(size.func_177952_p(), size.func_177956_o(), size.func_177958_n());
        }
        return size;
    }

    public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) {
        int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
        Mirror mirror = settings.func_186212_b();
        if (mirror == Mirror.LEFT_RIGHT) z = -z;
        else if (mirror == Mirror.FRONT_BACK) x = -x;
        switch (settings.func_186215_c()) {
            case CLOCKWISE_90: return new BlockPos(-z, y, x);
            case CLOCKWISE_180: return new BlockPos(-x, y, -z);
            case COUNTERCLOCKWISE_90: return new BlockPos(z, y, -x);
            default: return new BlockPos(x, y, z);
        }
    }

    public void func_186260_a(World worldIn, BlockPos pos, PlacementSettings settings) {
        func_189962_a(worldIn, pos, settings, 2);
    }

    public void func_186253_b(World worldIn, BlockPos pos, PlacementSettings settings) {
        func_189962_a(worldIn, pos, settings, 2);
    }

    /**
     * Places no entities whatever the settings' ignore-entities flag says. The game's method adds
     * the template's entities when that flag is false.
     */
    public void func_189962_a(World worldIn, BlockPos pos, PlacementSettings settings, int flags) {
        StructureBoundingBox box = settings.func_186213_g();
        for (BlockInfo info : blocks) {
            if (info.field_186243_b.func_177230_c() == Blocks.field_189881_dj) continue;
            BlockPos target = func_186266_a(settings, info.field_186242_a).func_177971_a(pos);
            if (box != null && !box.func_175898_b(target)) continue;
            if (info.field_186244_c != null) worldIn.func_175713_t(target);
            if (worldIn.func_180501_a(target, info.field_186243_b, flags) && info.field_186244_c != null) {
                TileEntity te = worldIn.func_175625_s(target);
                if (te != null) {
                    NBTTagCompound tag = info.field_186244_c.func_74737_b();
                    tag.func_74768_a("x", target.func_177958_n());
                    tag.func_74768_a("y", target.func_177956_o());
                    tag.func_74768_a("z", target.func_177952_p());
                    te.func_145839_a(tag);
                }
            }
        }
    }

    public Map<BlockPos, String> func_186258_a(BlockPos pos, PlacementSettings settings) {
        Map<BlockPos, String> out = new HashMap<>();
        StructureBoundingBox box = settings.func_186213_g();
        for (BlockInfo info : blocks) {
            BlockPos target = func_186266_a(settings, info.field_186242_a).func_177971_a(pos);
            if (box != null && !box.func_175898_b(target)) continue;
            NBTTagCompound tag = info.field_186244_c;
            // Any block whose NBT has mode "DATA" counts here. The game's method also requires the
            // block itself to be a structure block.
            if (tag != null && "DATA".equals(tag.func_74779_i("mode"))) out.put(target, tag.func_74779_i("metadata"));
        }
        return out;
    }

    /**
     * The takeEntities argument is ignored, so no entities are captured. The game's method stores
     * the region's entities when it is true.
     */
    public void func_186254_a(World worldIn, BlockPos start, BlockPos endPos, boolean takeEntities, @Nullable Block toIgnore) {
        if (endPos.func_177958_n() < 1 || endPos.func_177956_o() < 1 || endPos.func_177952_p() < 1) return;
        blocks.clear();
        size = endPos;
        BlockPos end = start.func_177971_a(endPos).func_177982_a(-1, -1, -1);
        for (BlockPos p : BlockPos.func_177980_a(start, end)) {
            IBlockState state = worldIn.func_180495_p(p);
            if (toIgnore != null && state.func_177230_c() == toIgnore) continue;
            TileEntity te = worldIn.func_175625_s(p);
            NBTTagCompound tag = null;
            if (te != null) {
                tag = te.func_189515_b(new NBTTagCompound());
                tag.func_82580_o("x");
                tag.func_82580_o("y");
                tag.func_82580_o("z");
            }
            blocks.add(new BlockInfo(p.func_177973_b(start), state, tag));
        }
    }

    /**
     * No "entities" list is read, so entities saved in the file are dropped. The game's method
     * reads them.
     */
    public void func_186256_b(NBTTagCompound compound) {
        blocks.clear();
        NBTTagList sizeTag = compound.func_150295_c("size", 3);
        size = new BlockPos(sizeTag.func_186858_c(0), sizeTag.func_186858_c(1), sizeTag.func_186858_c(2));
        NBTTagList palette = compound.func_150295_c("palette", 10);
        List<IBlockState> states = new ArrayList<>();
        for (int i = 0; i < palette.func_74745_c(); i++) states.add(readState(palette.func_150305_b(i)));
        NBTTagList list = compound.func_150295_c("blocks", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound b = list.func_150305_b(i);
            NBTTagList p = b.func_150295_c("pos", 3);
            NBTTagCompound nbt = b.func_74764_b("nbt") ? b.func_74775_l("nbt") : null;
            blocks.add(new BlockInfo(new BlockPos(p.func_186858_c(0), p.func_186858_c(1), p.func_186858_c(2)), states.get(b.func_74762_e("state")), nbt));
        }
    }

    private static IBlockState readState(NBTTagCompound tag) {
        Block block = Block.func_149684_b(tag.func_74779_i("Name"));
        if (block == null) return Blocks.field_150350_a.func_176223_P();
        IBlockState state = block.func_176223_P();
        if (tag.func_74764_b("Properties")) {
            NBTTagCompound props = tag.func_74775_l("Properties");
            for (IProperty<?> property : state.func_177227_a()) {
                if (props.func_74764_b(property.func_177701_a())) state = with(state, property, props.func_74779_i(property.func_177701_a()));
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> IBlockState with(IBlockState state, IProperty<T> property, String value) {
        Optional<T> v = property.func_185929_b(value);
        return v.isPresent() ? state.func_177226_a(property, v.get()) : state;
    }

    public static class BlockInfo {
        public final BlockPos field_186242_a;
        public final IBlockState field_186243_b;
        public final NBTTagCompound field_186244_c;

        public BlockInfo(BlockPos pos, IBlockState state, @Nullable NBTTagCompound nbt) {
            this.field_186242_a = pos;
            this.field_186243_b = state;
            this.field_186244_c = nbt;
        }
    }
}
