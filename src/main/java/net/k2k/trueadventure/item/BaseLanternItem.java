/*
 * Places lantern blocks from an item. Clicking the underside of a block places the hanging variant
 * below it. Any other face, or the underside when no hanging block exists, places the standing
 * variant. Both block suppliers are read at each use and may be null, in which case that variant
 * is never placed. Placement needs a supporting block and a target cell that passes
 * world.func_175623_d. Right-clicking in the air always fails.
 */
package net.k2k.trueadventure.item;

import java.util.function.Supplier;

import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BaseLanternItem extends ItemTrueAdventure {
	private final Supplier<Block> standingLanternSupplier;
	private final Supplier<Block> hangingLanternSupplier;

	public BaseLanternItem(String registryName, CreativeTabs tab,
						   Supplier<Block> standingLanternSupplier,
						   Supplier<Block> hangingLanternSupplier) {
		super(registryName, tab);
		this.standingLanternSupplier = standingLanternSupplier;
		this.hangingLanternSupplier = hangingLanternSupplier;
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		// The lantern goes in the neighbouring cell on the clicked face, not in the clicked block.
		BlockPos placePos = pos.func_177972_a(facing);

		if (!player.func_175151_a(placePos, facing, stack)) {
			return EnumActionResult.FAIL;
		}

		IBlockState stateToPlace = null;

		Block standingBlock = standingLanternSupplier != null ? standingLanternSupplier.get() : null;
		Block hangingBlock  = hangingLanternSupplier != null ? hangingLanternSupplier.get() : null;

		// A hanging lantern needs support from the block above the target, checked on its lower
		// side; a standing one needs the block below, checked on its upper side.
		if (facing == EnumFacing.DOWN && hangingBlock != null) {
			BlockPos support = placePos.func_177984_a();
			IBlockState supportState = world.func_180495_p(support);
			if (canSupportLantern(supportState, world, support, EnumFacing.DOWN)) {
				stateToPlace = hangingBlock.func_176223_P();
			}
		} else if (standingBlock != null) {
			BlockPos support = placePos.func_177977_b();
			IBlockState supportState = world.func_180495_p(support);
			if (canSupportLantern(supportState, world, support, EnumFacing.UP)) {
				stateToPlace = standingBlock.func_176223_P();
			}
		}

		// The sound and SUCCESS happen on both sides, but only the server sets the block with
		// flags 3 and takes one item, which is skipped when the player's field_75098_d capability
		// is set.
		if (stateToPlace != null && world.func_175623_d(placePos)) {
			world.func_184148_a(null, placePos.func_177958_n() + 0.5D, placePos.func_177956_o() + 0.5D, placePos.func_177952_p() + 0.5D, TrueAdventureModSounds.LANTERN_PLACE, SoundCategory.BLOCKS, 1.0F, 1.0F);

			if (!world.field_72995_K) {
				world.func_180501_a(placePos, stateToPlace, 3);
				if (!player.field_71075_bZ.field_75098_d) {
					stack.func_190918_g(1);
				}
			}

			return EnumActionResult.SUCCESS;
		}

		return EnumActionResult.FAIL;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<>(EnumActionResult.FAIL, player.func_184586_b(hand));
	}


	private boolean canSupportLantern(IBlockState state, World world, BlockPos pos, EnumFacing side) {
		Block block = state.func_177230_c();


		// A solid side is enough. Otherwise the full registry name, namespace included, is
		// searched for four substrings, so a block named "minecraft:cobblestone_wall" supports a
		// lantern through "wall" even without a solid face.
		if (state.isSideSolid(world, pos, side)) {
			return true;
		}

		if (block.getRegistryName() != null) {
			String path = block.getRegistryName().toString();

			return path.contains("chain") ||
					path.contains("fence") ||
					path.contains("wall") ||
					path.contains("bars");
		}

		return false;
	}
}
