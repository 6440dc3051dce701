// Stand-in for FutureMC (not the mod itself): only what True Adventure calls.
package thedarkcolour.futuremc.registry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class FBlocks {
    public static final FBlocks INSTANCE = new FBlocks();
    private final Block ANCIENT_DEBRIS = block("ancient_debris", new Block(Material.field_151576_e), 30.0F, 3);

    private FBlocks() {
    }

    private static Block block(String name, Block block, float hardness, int level) {
        block.setRegistryName("futuremc:" + name);
        block.func_149663_c("futuremc." + name);
        block.func_149711_c(hardness);
        block.setHarvestLevel("pickaxe", level);
        ForgeRegistries.BLOCKS.register(block);
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
        return block;
    }

    public Block getANCIENT_DEBRIS() {
        return ANCIENT_DEBRIS;
    }
}
