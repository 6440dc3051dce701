/*
 * Iron-material trapdoor with metal sound and light opacity 0, configured through chained setters.
 * Both shape queries return false. The player interaction hook is overridden to return false
 * without calling BlockTrapDoor's version, so the parent's handling of that call never runs for
 * this block.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBaseMetalTrapdoor extends BlockTrapDoor {

    public BlockBaseMetalTrapdoor(String registryName) {
        super(Material.field_151573_f);
        func_149663_c(registryName);
        setRegistryName(registryName);
        // Opacity 0 here, whereas the slab, stairs and stone classes use 255.
        func_149713_g(0);
        func_149672_a(SoundType.field_185852_e);
    }

    /**
     * Setters hand the value to Block unchanged and return this for chaining.
     */
    public BlockBaseMetalTrapdoor setHardnessVal(float hardness) {
        this.func_149711_c(hardness);
        return this;
    }

    public BlockBaseMetalTrapdoor setResistanceVal(float resistance) {
        this.func_149752_b(resistance);
        return this;
    }

    public BlockBaseMetalTrapdoor setTool(String toolClass, int harvestLevel) {
        setHarvestLevel(toolClass, harvestLevel);
        return this;
    }

    public BlockBaseMetalTrapdoor setTab(CreativeTabs creativeTab) {
        this.func_149647_a(creativeTab);
        return this;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        // Like func_149662_c above, this returns false for every state, whether the trapdoor is
        // open or closed.
        return false;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Returns false for every hand, face and hit point, and never reaches super, so
        // BlockTrapDoor's own reaction to the player is skipped.
        return false;
    }
}
