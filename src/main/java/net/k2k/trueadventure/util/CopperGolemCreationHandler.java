/*
 * Detects when a specific placed block completes a golem shape. The shape is two copper blocks
 * straight below the placed block, plus copper on both sides of the upper one, tried east-west
 * first and then north-south. On a match all five blocks are removed, an EntityCopperGolem is
 * spawned on the server, and the placing player receives every criterion of the
 * "minecraft:adventure/summon_iron_golem" advancement. Only placing the head starts the check, so
 * finishing the copper blocks last never builds the golem.
 */
package net.k2k.trueadventure.util;

import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class CopperGolemCreationHandler {

    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.PlaceEvent event) {
        if (event.getPlacedBlock().func_177230_c() != Blocks.field_150423_aK) return;
        
        World world = event.getWorld();
        BlockPos pos = event.getPos();
        
        // The player may be null or not an EntityPlayerMP; the advancement is then simply skipped.
        trySpawn(world, pos, event.getPlayer());
    }

    private static void trySpawn(World world, BlockPos head, net.minecraft.entity.player.EntityPlayer player) {
        // Pattern: head on top of two copper blocks, with copper arms beside the upper body block.
        // Try both horizontal orientations.
        if (checkAndSpawn(world, head, EnumFacing.EAST, EnumFacing.WEST, player)) return;
        // Tried only when the east-west check failed, so a shape matching both orientations is
        // consumed once.
        if (checkAndSpawn(world, head, EnumFacing.NORTH, EnumFacing.SOUTH, player)) return;
    }

    private static boolean checkAndSpawn(World world, BlockPos head, EnumFacing arm1Dir, EnumFacing arm2Dir, net.minecraft.entity.player.EntityPlayer player) {
        // Head is at 'head'
        BlockPos body1 = head.func_177977_b();
        // Lower body block, two below the head, with body1 directly between them.
        BlockPos body2 = head.func_177979_c(2);
        
        // All four copper checks run before any removal, so a partial shape leaves every block in
        // place.
        if (!isCopper(world, body1)) return false;
        if (!isCopper(world, body2)) return false;
        
        // Arms at body1
        BlockPos a1 = body1.func_177972_a(arm1Dir);
        BlockPos a2 = body1.func_177972_a(arm2Dir);
        
        if (!isCopper(world, a1)) return false;
        if (!isCopper(world, a2)) return false;

        // Success! Consume blocks.
        world.func_175698_g(head);
        world.func_175698_g(body1);
        world.func_175698_g(body2);
        world.func_175698_g(a1);
        world.func_175698_g(a2);

        if (!world.field_72995_K) {
            net.minecraft.entity.Entity golem = new net.k2k.trueadventure.entity.EntityCopperGolem(world);
            // x and z are offset by 0.5 to centre the golem, y is the upper body block's level,
            // and yaw is random in [0, 360).
            golem.func_70012_b(head.func_177958_n() + 0.5, head.func_177956_o() - 1, head.func_177952_p() + 0.5, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
            world.func_72838_d(golem);
            
            // Advancement
            grantHiredHelpAdvancement(player);
        }
        
        return true;
    }

    private static void grantHiredHelpAdvancement(net.minecraft.entity.player.EntityPlayer player) {
        if (player instanceof net.minecraft.entity.player.EntityPlayerMP) {
            net.minecraft.entity.player.EntityPlayerMP playerMP = (net.minecraft.entity.player.EntityPlayerMP) player;
            // The lookup returns null when no advancement has that id, which the next check
            // handles.
            net.minecraft.advancements.Advancement advancement = playerMP.func_184102_h().func_191949_aK()
                    .func_192778_a(new net.minecraft.util.ResourceLocation("minecraft:adventure/summon_iron_golem"));
            
            if (advancement != null) {
                net.minecraft.advancements.AdvancementProgress progress = playerMP.func_192039_O().func_192747_a(advancement);
                // Already-complete progress is skipped. Otherwise each criterion key is granted,
                // then the func_192072_d object, when present, is applied to the player.
                if (!progress.func_192105_a()) {
                    for (String criteria : advancement.func_192073_f().keySet()) {
                        playerMP.func_192039_O().func_192750_a(advancement, criteria);
                    }
                    if (advancement.func_192072_d() != null) {
                        advancement.func_192072_d().func_192113_a(playerMP);
                    }
                }
            }
        }
    }

    private static boolean isCopper(World w, BlockPos p) {
        // Compares by identity with the registered copper block.
        return w.func_180495_p(p).func_177230_c() == net.k2k.trueadventure.register.TrueAdventureModBlocks.copper_block;
    }
}
