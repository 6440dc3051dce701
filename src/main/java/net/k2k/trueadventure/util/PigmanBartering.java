/*
 * Handles a player using a gold coin on an entity. Both swing their main hand, and the world shows
 * particles above the entity and plays a sound at it. Then, only on a server world, one coin is
 * taken, the gameplay/pigman_trade loot table is rolled and each non-empty result is dropped at
 * the entity. Calls with a null argument, the off hand, or a held stack that is empty or not
 * gold_coin return before any effect.
 */
package net.k2k.trueadventure.util;

import java.util.List;
import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

public class PigmanBartering {
    private static final ResourceLocation PIGMAN_TRADE_LOOT =
            new ResourceLocation("true_adventure", "gameplay/pigman_trade");

    public static void trade(EntityPlayer player, EntityLivingBase pigman, EnumHand hand, World world) {
        if (player == null || pigman == null || world == null) return;
        if (hand != EnumHand.MAIN_HAND) return;

        ItemStack heldItem = player.func_184586_b(hand);
        if (heldItem.func_190926_b() || heldItem.func_77973_b() != TrueAdventureModItems.gold_coin) return;

        player.func_184609_a(EnumHand.MAIN_HAND);
        pigman.func_184609_a(EnumHand.MAIN_HAND);

        double x = pigman.field_70165_t;
        double y = pigman.field_70163_u;
        double z = pigman.field_70161_v;

        world.func_175688_a(
                EnumParticleTypes.VILLAGER_HAPPY,
                x,
                y + pigman.field_70131_O,
                z,
                0.0D,
                1.0D,
                0.0D
        );
        world.func_184148_a(
                null,
                x,
                y,
                z,
                SoundEvents.field_187697_dL,
                SoundCategory.NEUTRAL,
                1.0F,
                1.0F
        );

        // Coin removal and loot happen only on the server, so a client-side call shows the swing,
        // particles and sound without changing any items.
        if (!world.field_72995_K && world instanceof WorldServer) {
            WorldServer worldServer = (WorldServer) world;

            // The coin is kept when player.field_71075_bZ.field_75098_d is set.
            if (!player.field_71075_bZ.field_75098_d) {
                heldItem.func_190918_g(1);
            }

            LootTable lootTable = worldServer.func_184146_ak().func_186521_a(PIGMAN_TRADE_LOOT);
            LootContext.Builder contextBuilder = new LootContext.Builder(worldServer)
                    .func_186469_a(player.func_184817_da())
                    .func_186472_a(pigman);

            // Each roll uses a fresh unseeded Random, and an empty loot list spawns nothing.
            List<ItemStack> loot = lootTable.func_186462_a(new Random(), contextBuilder.func_186471_a());

            for (ItemStack lootItem : loot) {
                if (!lootItem.func_190926_b()) {
                    EntityItem drop = new EntityItem(world, x, y + 0.5D, z, lootItem);
                    drop.func_174867_a(10);
                    // The two randomized motion values are each (r - 0.5) * 0.2 with r from the
                    // world random, so they lie in [-0.1, 0.1). The third value is fixed at 0.2.
                    drop.field_70159_w = (world.field_73012_v.nextDouble() - 0.5D) * 0.2D;
                    drop.field_70179_y = (world.field_73012_v.nextDouble() - 0.5D) * 0.2D;
                    drop.field_70181_x = 0.2D;
                    world.func_72838_d(drop);
                }
            }
        }
    }
}
