/*
 * A shovel-harvested block in the Aether block tab whose settings are all fixed in the
 * constructor, and whose drops are replaced so that breaking it yields Aether dirt instead of
 * itself.
 */
package net.k2k.trueadventure.block;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.registry.creative_tabs.AetherCreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockSnowyAetherGrass extends Block {

    public BlockSnowyAetherGrass() {
        super(Material.field_151578_c);
        this.func_149663_c("snowy_aether_grass");
        this.setRegistryName("snowy_aether_grass");
        this.func_149672_a(SoundType.field_185856_i);
        this.setHarvestLevel("shovel", 0);
        this.func_149711_c(0.6F);
        this.func_149752_b(0.6F);
        this.func_149713_g(255);
        this.func_149647_a(AetherCreativeTabs.blocks);
    }


    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Super is not called and fortune and state are ignored, so each call adds one aether_dirt
        // stack to the list it is given.
        drops.add(new ItemStack(BlocksAether.aether_dirt, 1));
    }
}
