/*
 * A short grass plant with a smaller hitbox. Drops give a chance of a Forge grass seed, and that
 * chance grows with fortune. The nested client-only subscriber colours both the block and its
 * item. The block takes the biome colour at its position, and the item uses a fixed colour read
 * from Biome.func_150568_d(1).
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeColorHelper;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

public class BlockShortGrass extends BlockBasePlant {
	/**
	 * The box covers 0.1 to 0.9 on both horizontal axes and 0 to 0.4 in height: 0.8 wide and 0.4
	 * tall.
	 */
	protected static final AxisAlignedBB SHORT_GRASS_AABB = new AxisAlignedBB(0.1D, 0.0D, 0.1D, 0.9D, 0.4D, 0.9D); 

	public BlockShortGrass() { 
		super("short_grass", CreativeTabs.field_78031_c, EnumPlantType.Plains, false, true, 0f);  
	}  

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return SHORT_GRASS_AABB;
	}
 
	@Override
	public boolean func_176200_f(IBlockAccess blockAccess, BlockPos pos) {
		return true;
	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		// Drops are only added when a World is given, because the random source comes from it. Any
		// other IBlockAccess drops nothing.
		if (world instanceof World) {
			Random rand = ((World)world).field_73012_v;

			// A seed drops when nextInt(8) < 1 + fortune. That is a 1/8 chance at fortune 0 and
			// 3/8 at fortune 2, and fortune 7 or higher always passes.
			if (rand.nextInt(8) < 1 + fortune) {
				ItemStack seed = ForgeHooks.getGrassSeed(rand, fortune);
				// getGrassSeed can return an empty stack, and empty stacks are not added to drops.
				if (!seed.func_190926_b()) {
					drops.add(seed);
				}
			}
		}	
	}
	 
	@Mod.EventBusSubscriber(modid = "true_adventure", value = Side.CLIENT)
	public static class ColorRegistrationHandler { 
		@SubscribeEvent 
		public static void registerBlockColors(ColorHandlerEvent.Block event) {
			event.getBlockColors().func_186722_a(new IBlockColor() {
				public int func_186720_a(IBlockState state, IBlockAccess world,
						BlockPos pos, int tintIndex) {
					// When the world or position is null, there is no biome to sample, so the same
					// fixed colour used for the item is returned.
					if (world != null && pos != null) {
						return BiomeColorHelper.func_180286_a(world, pos);
					} else {
						return Biome.func_150568_d(1).func_180627_b(new BlockPos(0, 0, 0));
					}
				}
			}, new Block[]{TrueAdventureModBlocks.short_grass});  
		}

		@SubscribeEvent
		public static void registerItemColors(ColorHandlerEvent.Item event) {
			event.getItemColors().func_186731_a(new IItemColor() {
				public int func_186726_a(ItemStack stack, int tintIndex) {
					// The item's tint does not depend on stack or tintIndex, so every short_grass
					// item shows the same colour.
					return Biome.func_150568_d(1).func_180627_b(new BlockPos(0, 0, 0));
				}
			}, new Block[]{TrueAdventureModBlocks.short_grass});
		}
	}
}
