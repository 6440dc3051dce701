/*
 * Gives Aether emerald gear two bonuses through Forge events. A hit credited to a living entity
 * holding aether_emerald_sword raises the looting level by 3. Blocks broken by a player holding
 * the emerald pickaxe, axe or shovel drop each non-empty stack twice. The doubling needs the tool
 * to pass one of two suitability checks, and it is skipped when isBlockBlacklisted finds the
 * block's registry name in ModConfig.dupeBlacklist.
 */
package net.k2k.trueadventure.util;

import java.util.ArrayList;

import net.k2k.trueadventure.config.ModConfig;
import net.k2k.trueadventure.register.TrueAdventureModTools;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class EmeraldToolsHandler {
    @SubscribeEvent
    public static void onLootingLevel(LootingLevelEvent event) {
        // A null source, or a source whose func_76346_g is not an EntityLivingBase, leaves the
        // looting level as the event set it.
        if (event.getDamageSource() == null || !(event.getDamageSource().func_76346_g() instanceof EntityLivingBase)) return;

        EntityLivingBase attacker = (EntityLivingBase) event.getDamageSource().func_76346_g();
        ItemStack stack = attacker.func_184614_ca();

        if (!stack.func_190926_b() && stack.func_77973_b() == TrueAdventureModWeapons.aether_emerald_sword) {
            // The bonus adds to the level the event already carries, so an event at level 2 leaves
            // at level 5.
            event.setLootingLevel(event.getLootingLevel() + 3);
        }
    }

    @SubscribeEvent
    public static void onBlockHarvest(BlockEvent.HarvestDropsEvent event) {
        EntityPlayer player = event.getHarvester();

        if (player == null) {
            return;
        }

        ItemStack stack = player.func_184614_ca();

        if (stack.func_190926_b()) {
            return;
        }

        boolean isEmeraldTool =
                stack.func_77973_b() == TrueAdventureModTools.aether_emerald_pickaxe ||
                        stack.func_77973_b() == TrueAdventureModTools.aether_emerald_axe ||
                        stack.func_77973_b() == TrueAdventureModTools.aether_emerald_shovel;

        if (isEmeraldTool) {

            IBlockState state = event.getState();
            Block block = state.func_177230_c();

            if (isBlockBlacklisted(block)) {
                return;
            }

            // Either check is enough. The first is func_150897_b on the item; the second is
            // func_150997_a above 1.1, so a value of exactly 1.0 that also fails the first check
            // gives no extra drops.
            if (stack.func_77973_b().func_150897_b(state) || stack.func_150997_a(state) > 1.1f) {

                // Doubles every drop of a block the tool is suited for
                ArrayList<ItemStack> extraDrops = new ArrayList<>();

                // Stacks are collected first and appended only after the loop, so the list being
                // walked never changes mid-walk; two drop stacks in, four out.
                for (ItemStack drop : event.getDrops()) {
                    if (!drop.func_190926_b()) {
                        extraDrops.add(drop.func_77946_l());
                    }
                }

                event.getDrops().addAll(extraDrops);
            }
        }
    }

    public static boolean isBlockBlacklisted(Block block) {
        // A null block or an unset blacklist counts as not blacklisted, so doubling still happens.
        if (block == null || ModConfig.dupeBlacklist == null) return false;

        ResourceLocation registryName = block.getRegistryName();
        if (registryName == null) return false;

        // The match is exact and case-sensitive on the full namespace:path form, so the entry
        // "minecraft:stone" matches the stone block but "stone" never matches anything.
        String blockId = registryName.toString();

        for (String blacklistedId : ModConfig.dupeBlacklist) {
            if (blockId.equals(blacklistedId)) {
                return true;
            }
        }
        return false;
    }
}
