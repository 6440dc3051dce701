// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.blocks;

import com.gildedgames.the_aether.blocks.natural.BlockAetherLeaves;
import com.gildedgames.the_aether.blocks.natural.BlockAetherLog;
import com.gildedgames.the_aether.registry.creative_tabs.AetherCreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// Aether's blocks, each registered with its ItemBlock under aether_legacy: when this class loads
public class BlocksAether {
    public static Block aether_grass = block("aether_grass", new Block(Material.field_151577_b) {
        // Aether grass sustains the plants of Plains, as grass does.
        @Override
        public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
            return plantable.getPlantType(world, pos.func_177972_a(direction)) == EnumPlantType.Plains || super.canSustainPlant(state, world, pos, direction, plantable);
        }
    }, "shovel", 0, 0.6F);
    public static Block enchanted_aether_grass = block("enchanted_aether_grass", new Block(Material.field_151577_b), "shovel", 0, 0.6F);
    public static Block aether_dirt = block("aether_dirt", new Block(Material.field_151578_c), "shovel", 0, 0.5F);
    public static Block holystone = block("holystone", new Block(Material.field_151576_e), "pickaxe", 0, 1.5F);
    public static Block mossy_holystone = block("mossy_holystone", new Block(Material.field_151576_e), "pickaxe", 0, 1.5F);
    public static Block gravitite_ore = block("gravitite_ore", new Block(Material.field_151576_e), "pickaxe", 2, 5.0F);
    public static Block enchanted_gravitite = block("enchanted_gravitite", new Block(Material.field_151576_e), "pickaxe", 2, 5.0F);
    public static Block aether_log = block("aether_log", new BlockAetherLog(), "axe", 0, 2.0F);
    public static Block aether_leaves = block("aether_leaves", new BlockAetherLeaves(), null, 0, 0.2F);
    public static Block crystal_leaves = block("crystal_leaves", new BlockAetherLeaves(), null, 0, 0.2F);
    public static Block holiday_leaves = block("holiday_leaves", new BlockAetherLeaves(), null, 0, 0.2F);
    public static Block skyroot_sapling = block("skyroot_sapling", new Block(Material.field_151585_k), null, 0, 0.0F);
    public static Block golden_oak_sapling = block("golden_oak_sapling", new Block(Material.field_151585_k), null, 0, 0.0F);
    public static Block berry_bush_stem = block("berry_bush_stem", new Block(Material.field_151585_k), null, 0, 0.0F);
    public static Block purple_flower = block("purple_flower", new Block(Material.field_151585_k), null, 0, 0.0F);
    public static Block white_flower = block("white_flower", new Block(Material.field_151585_k), null, 0, 0.0F);

    static {
        // blocks True Adventure names only by string (stonecutter recipes)
        String[] stones = {"holystone_brick", "dungeon_block", "holystone_stairs", "holystone_slab", "holystone_wall",
                "holystone_brick_stairs", "holystone_brick_slab", "holystone_brick_wall", "mossy_holystone_stairs",
                "mossy_holystone_slab", "mossy_holystone_wall", "carved_stairs", "carved_slab", "carved_wall",
                "angelic_stairs", "angelic_slab", "angelic_wall", "hellfire_stairs", "hellfire_slab", "hellfire_wall"};
        for (String name : stones) {
            // In this stub every listed name, stairs, slabs and walls included, becomes a plain
            // full stone block with hardness 2; in the Aether mod the stairs, slabs and walls are
            // blocks of those shapes.
            block(name, new Block(Material.field_151576_e), "pickaxe", 0, 2.0F);
        }
    }

    private static Block block(String name, Block block, String tool, int level, float hardness) {
        block.setRegistryName("aether_legacy:" + name);
        block.func_149663_c(name);
        block.func_149711_c(hardness);
        if (tool != null) {
            block.setHarvestLevel(tool, level);
        }
        block.func_149647_a(AetherCreativeTabs.blocks);
        ForgeRegistries.BLOCKS.register(block);
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
        return block;
    }
}
