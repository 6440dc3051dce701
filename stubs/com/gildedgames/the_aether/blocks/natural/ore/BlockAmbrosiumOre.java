// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.blocks.natural.ore;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * Drops the ore block itself, as a plain Block does; Aether Legacy's ambrosium ore drops ambrosium
 * shards instead.
 */
public class BlockAmbrosiumOre extends Block {
    public static final PropertyBool double_drop = PropertyBool.func_177716_a("double_drop");

    public BlockAmbrosiumOre() {
        super(Material.field_151576_e);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(double_drop, true));
    }

    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(double_drop, (meta & 1) == 1);
    }

    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(double_drop) ? 1 : 0;
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, double_drop);
    }
}
