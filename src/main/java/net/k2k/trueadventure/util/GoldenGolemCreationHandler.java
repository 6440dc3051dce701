/*
 * Builds an EntityGoldenGolem when a Blocks.field_150423_aK block is placed on top of a T of
 * blocks that pass isGold. trySpawn tries the EAST/WEST arms first and the NORTH/SOUTH arms only
 * if the first shape fails. checkAndSpawn checks four positions, clears them along with the head,
 * and on the side where field_72995_K is unset spawns the golem and completes the vanilla
 * summon_iron_golem advancement for the placing player.
 */
package net.k2k.trueadventure.util;

import net.k2k.trueadventure.entity.EntityGoldenGolem;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class GoldenGolemCreationHandler {

    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.PlaceEvent event) {
        if(event.getPlacedBlock().func_177230_c() != Blocks.field_150423_aK) return;

        World world = event.getWorld();
        BlockPos pos = event.getPos();

        trySpawn(world, pos, event.getPlayer());
    }

    private static void trySpawn(World world, BlockPos head, EntityPlayer player) {
        if(checkAndSpawn(world, head, EnumFacing.EAST, EnumFacing.WEST, player)) return;
        checkAndSpawn(world, head, EnumFacing.NORTH, EnumFacing.SOUTH, player);
    }

    // Looks for a T of gold blocks below the placed head, like an iron golem build
    private static boolean checkAndSpawn(World world, BlockPos head, EnumFacing arm1, EnumFacing arm2, EntityPlayer player) {
        // Any failed check returns false before anything is removed, so a partial build stays
        // intact and trySpawn can try the other axis.
        if(!isGold(world, head.func_177977_b())) return false;
        if(!isGold(world, head.func_177979_c(2))) return false;
        if(!isGold(world, head.func_177977_b().func_177972_a(arm1))) return false;
        if(!isGold(world, head.func_177977_b().func_177972_a(arm2))) return false;

        // All five blocks, head included, are cleared on whichever side handles the event, while
        // the golem is spawned only where field_72995_K is unset.
        world.func_175698_g(head);
        world.func_175698_g(head.func_177977_b());
        world.func_175698_g(head.func_177979_c(2));
        world.func_175698_g(head.func_177977_b().func_177972_a(arm1));
        world.func_175698_g(head.func_177977_b().func_177972_a(arm2));

        if(!world.field_72995_K) {
            Entity golem = new EntityGoldenGolem(world);
            // The golem is centred one block below the head, so a head at (10, 65, -4) puts it at
            // (10.5, 64, -3.5), with a random yaw from 0 to 360 and pitch 0.
            golem.func_70012_b(
                    head.func_177958_n() + 0.5,
                    head.func_177956_o() - 1,
                    head.func_177952_p() + 0.5,
                    world.field_73012_v.nextFloat() * 360f,
                    0f
            );
            world.func_72838_d(golem);

            grantHiredHelpAdvancement(player);
        }

        return true;
    }

    private static void grantHiredHelpAdvancement(EntityPlayer player) {
        // A player that is null or not an EntityPlayerMP gets no advancement.
        if(player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMP = (EntityPlayerMP) player;
            Advancement advancement = playerMP.func_184102_h().func_191949_aK().func_192778_a(new ResourceLocation("minecraft:adventure/summon_iron_golem"));

            if(advancement != null) {
                AdvancementProgress progress = playerMP.func_192039_O().func_192747_a(advancement);
                // A progress already marked by func_192105_a is left alone; otherwise each
                // criterion key goes to func_192750_a, and func_192113_a runs on func_192072_d
                // with the player when that value is non-null.
                if(!progress.func_192105_a()) {
                    for(String criteria : advancement.func_192073_f().keySet()) {
                        playerMP.func_192039_O().func_192750_a(advancement, criteria);
                    }
                    if(advancement.func_192072_d() != null) {
                        advancement.func_192072_d().func_192113_a(playerMP);
                    }
                }
            }
        }
    }

    private static boolean isGold(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c() == Blocks.field_150340_R;
    }
}
