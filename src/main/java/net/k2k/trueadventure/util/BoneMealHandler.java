/*
 * Makes bone meal spread plants on the mod's grass blocks. On the server it makes 15 random tries
 * inside a 7x7 square, each placing a flower (10% when one exists) or tall grass on the first air
 * spot above matching grass within three levels. Afterwards the event result is set to ALLOW.
 */
package net.k2k.trueadventure.util;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class BoneMealHandler {

	@SubscribeEvent
	public static void onBoneMealUsed(BonemealEvent event) {
		World world = event.getWorld();
		BlockPos pos = event.getPos();
		IBlockState state = event.getBlock();

		if (state.func_177230_c() instanceof net.k2k.trueadventure.block.BlockBaseGrass) {
			net.k2k.trueadventure.block.BlockBaseGrass grass = (net.k2k.trueadventure.block.BlockBaseGrass) state.func_177230_c();
			Block tallGrass = grass.getTallGrass();
			Block flower = grass.getFlower();

			// A grass type with neither plant returns without setting a result, so the event keeps
			// its default handling.
			if (tallGrass == null && flower == null)
				return;

			if (!world.field_72995_K) {
				// Spread logic: up to 15 random placements in a 7x7 area
				int radius = 3;
				int attempts = 15;

				for (int i = 0; i < attempts; i++) {
					// nextInt(7) - 3 gives an offset from -3 to 3 on each horizontal axis (0 maps
					// to -3, 6 to 3). The same column can be picked more than once.
					BlockPos target = pos.func_177982_a(world.field_73012_v.nextInt(radius * 2 + 1) - radius, 0,
							world.field_73012_v.nextInt(radius * 2 + 1) - radius);

					// Find an air spot on the same grass block, up to 3 blocks up
					for (int j = 0; j < 3; j++) {
						BlockPos checkPos = target.func_177981_b(j);
						BlockPos basePos = checkPos.func_177977_b();

						// The base must be the very grass block type that was clicked, not any
						// grass, and the spot above it must be air.
						if (world.func_180495_p(basePos).func_177230_c() == grass && world.func_175623_d(checkPos)) {

							IBlockState stateToPlace = null;
							// 10% flower if available
							if (world.field_73012_v.nextInt(10) == 0 && flower != null) {
								stateToPlace = flower.func_176223_P();
							} else if (tallGrass != null) {
								// Vanilla tall grass gets its type property set explicitly; any
								// other block uses its default state.
								if (tallGrass == Blocks.field_150329_H) {
									stateToPlace = Blocks.field_150329_H.func_176223_P()
											.func_177226_a(BlockTallGrass.field_176497_a, BlockTallGrass.EnumType.GRASS);
								} else {
									stateToPlace = tallGrass.func_176223_P();
								}
							}

							if (stateToPlace != null && stateToPlace.func_177230_c().func_176196_c(world, checkPos)) {
								world.func_180501_a(checkPos, stateToPlace, 3);
							}
							// Stops at the first matching level even if placement was refused, so
							// each attempt places at most one plant.
							break;
						}
					}
				}
			}
			// ALLOW is set on both sides, whether or not any placement succeeded.
			event.setResult(net.minecraftforge.fml.common.eventhandler.Event.Result.ALLOW);
		}
	}
}
