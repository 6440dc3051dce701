/*
 * Pane block built on BlockPane with Material.field_151573_f and SoundType.field_185852_e. Each
 * setter returns this, so hardness, resistance, harvest tool and tab can be chained after
 * construction.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.BlockPane;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockBaseBars extends BlockPane {

    public BlockBaseBars(String name) {
        super(Material.field_151573_f, true);
        this.func_149663_c(name);
        this.setRegistryName(name);
        this.func_149713_g(0);
        this.func_149672_a(SoundType.field_185852_e);
    }
    
    public BlockBaseBars setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }
    
    public BlockBaseBars setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    /**
     * Passes the tool name and level straight to Forge's setHarvestLevel, which applies them to
     * every state of the block.
     */
    public BlockBaseBars setTool(String tool, int level) {
        this.setHarvestLevel(tool, level);
        return this;
    }

    public BlockBaseBars setTab(CreativeTabs tab) {
        this.func_149647_a(tab);
        return this;
    }
    
    /**
     * Renders in CUTOUT_MIPPED. The SideOnly annotation strips this method from the dedicated
     * server.
     */
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT_MIPPED;
    }
    
    /**
     * Both overrides return false regardless of state.
     */
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
    
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
}
