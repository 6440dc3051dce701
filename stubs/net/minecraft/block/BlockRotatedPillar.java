// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * No axis property or axis-based placement here, unlike Minecraft's class.
 */
public abstract class BlockRotatedPillar extends Block {
    protected BlockRotatedPillar(Material material) {
        super(material);
    }

    protected BlockRotatedPillar(Material material, MapColor color) {
        super(material, color);
    }
}
