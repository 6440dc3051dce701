/*
 * Reacts to Forge bonemeal events. When the targeted state is the default state of
 * Blocks.field_150424_aL and the state at pos.func_177984_a() is not solid on its UP face, it
 * scans the surrounding positions for infernal_grass or glowing_grass. It writes the default state
 * of a grass block it finds into pos and marks the event ALLOW. With no such block nearby the
 * event is left untouched.
 */
package net.k2k.trueadventure.util;

import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class NetherrackBonemealing {

    /**
     * Handles bonemealing Netherrack blocks into
     * Glowing Grass or Infernal Grass
     *
     * @param event {@link BonemealEvent}
     */
    @SubscribeEvent
    public static void addNetherrackBonemeal(BonemealEvent event) {
        // Compares against the default state only, so any other state of that block does not
        // match.
        if (event.getBlock() == Blocks.field_150424_aL.func_176223_P()) {
            BlockPos pos = event.getPos();
            World worldIn = event.getWorld();
            Random rand = worldIn.field_73012_v;

            if (!worldIn.func_180495_p(pos.func_177984_a()).isSideSolid(worldIn, pos, EnumFacing.UP)) {
                // The box spans offsets -1 to 1 on each axis: 27 positions, including pos itself.
                // Every match rewrites pos, so when both kinds of grass are nearby the one visited
                // last decides. Once pos has been changed, it matches itself when the loop reaches
                // it.
                for (BlockPos blockPos : BlockPos.func_177975_b(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(1, 1, 1))) {
                    if (worldIn.func_180495_p(blockPos).func_177230_c() == TrueAdventureModBlocks.infernal_grass || worldIn.func_180495_p(blockPos).func_177230_c() == TrueAdventureModBlocks.glowing_grass) {
                        boolean infernoFlag = false, glowingFlag = false;
                        IBlockState blockState = worldIn.func_180495_p(blockPos);
                        if (blockState.func_177230_c() == TrueAdventureModBlocks.infernal_grass) {
                            infernoFlag = true;
                        }
                        if (blockState.func_177230_c() == TrueAdventureModBlocks.glowing_grass) {
                            glowingFlag = true;
                        }

                        if (infernoFlag && glowingFlag)
                            return;

                        if (infernoFlag && glowingFlag) {
                            worldIn.func_175656_a(pos, rand.nextBoolean() ? TrueAdventureModBlocks.infernal_grass.func_176223_P() : TrueAdventureModBlocks.glowing_grass.func_176223_P());
                        } else if (infernoFlag) {
                            worldIn.func_175656_a(pos, TrueAdventureModBlocks.infernal_grass.func_176223_P());
                        } else if (glowingFlag) {
                            worldIn.func_175656_a(pos, TrueAdventureModBlocks.glowing_grass.func_176223_P());
                        }
                        // Set once per matching position, and repeated calls leave the same
                        // result.
                        event.setResult(Event.Result.ALLOW);
                    }
                }
            }
        }
    }
}
