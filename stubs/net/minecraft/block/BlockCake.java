// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Has no bites state and cannot be eaten here, unlike Minecraft's cake.
 */
public class BlockCake extends Block {
    public BlockCake() {
        super(Material.field_151568_F);
    }

    @Override
    public boolean func_149686_d(net.minecraft.block.state.IBlockState state) { return false; }

    @Override
    public boolean func_149662_c(net.minecraft.block.state.IBlockState state) { return false; }
}
