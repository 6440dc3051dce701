// Stand-in for FutureMC (not the mod itself): only what True Adventure calls.
package thedarkcolour.futuremc.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ChainBlock extends Block {
    public ChainBlock() {
        super(Material.field_151573_f);
    }
}
