// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Lists only some of the game's block-state methods, all declared in this one interface.
 */
public interface IBlockState {
    Collection<IProperty<?>> func_177227_a();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);

    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

    Block func_177230_c();

    Material func_185904_a();

    boolean func_185913_b();

    boolean func_185914_p();

    boolean func_185917_h();

    boolean func_191058_s();

    int func_185891_c();

    int func_185906_d();

    float func_185887_b(World world, BlockPos pos);

    boolean func_189884_a(Entity entity);

    EnumPushReaction func_185905_o();

    AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);

    @Nullable
    AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);

    IBlockState func_185899_b(IBlockAccess world, BlockPos pos);

    BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face);

    boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side);

    void func_189546_a(World world, BlockPos pos, Block from, BlockPos fromPos);
}
