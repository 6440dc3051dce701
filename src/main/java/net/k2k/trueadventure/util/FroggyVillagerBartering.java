/*
 * Runs one gold-coin trade between a player and a froggy entity, paid from the
 * gameplay/froggy_villager_trade loot table. The flow matches the farmer trade: it needs a
 * main-hand call holding a non-empty gold_coin stack, and the func_184609_a, particle and sound
 * calls run on the calling side. Only a WorldServer with field_72995_K unset removes one coin and
 * spawns the rolled stacks. The coin is not removed when field_75098_d is set on field_71075_bZ.
 */
package net.k2k.trueadventure.util;

import java.util.List;
import java.util.Random;

import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

public class FroggyVillagerBartering {
    private static final ResourceLocation FROGGY_TRADE_LOOT =
            new ResourceLocation("true_adventure", "gameplay/froggy_villager_trade");

    public static void trade(EntityPlayer player, EntityLivingBase froggy, EnumHand hand, World world) {
        if (player == null || froggy == null || world == null) return;

        // An off-hand call returns here, so a coin held in the off hand is never spent.
        if (hand != EnumHand.MAIN_HAND) {
            return;
        }

        ItemStack heldItem = player.func_184586_b(hand);

        if (heldItem.func_190926_b() || heldItem.func_77973_b() != TrueAdventureModItems.gold_coin) {
            return;
        }

        player.func_184609_a(EnumHand.MAIN_HAND);
        froggy.func_184609_a(EnumHand.MAIN_HAND);

        double x = froggy.field_70165_t;
        double y = froggy.field_70163_u;
        double z = froggy.field_70161_v;

        // The particle sits at the froggy's y plus field_70131_O, for example 70 + 1.2 = 71.2.
        world.func_175688_a(
                EnumParticleTypes.VILLAGER_HAPPY,
                x, y + froggy.field_70131_O, z,
                0.0, 1.0, 0.0
        );

        world.func_184148_a(
                null,
                x, y, z,
                TrueAdventureModSounds.FROGGY_TRADE,
                SoundCategory.NEUTRAL,
                1.0f,
                1.0f
        );

        // The coin is taken and the loot rolled only on the server
        if (!world.field_72995_K && world instanceof WorldServer) {
            WorldServer worldServer = (WorldServer) world;

            if (!player.field_71075_bZ.field_75098_d) {
                heldItem.func_190918_g(1);
            }

            LootTable lootTable = worldServer.func_184146_ak()
                    .func_186521_a(FROGGY_TRADE_LOOT);

            LootContext.Builder contextBuilder = new LootContext.Builder(worldServer)
                    .func_186469_a(player.func_184817_da())
                    .func_186472_a(froggy);

            // Each call builds its own Random for the roll; the context is given the player's
            // func_184817_da value and the froggy.
            List<ItemStack> loot = lootTable.func_186462_a(new Random(), contextBuilder.func_186471_a());

            for (ItemStack lootItem : loot) {
                if (!lootItem.func_190926_b()) {
                    // Each drop appears at the froggy's x and z, 0.3 above its y, with
                    // func_174867_a(10). It gets an upward 0.2 and sideways motions of (r - 0.5) *
                    // 0.2 in the range -0.1 to 0.1; for example r = 0.1 gives -0.08.
                    EntityItem drop = new EntityItem(world, x, y + 0.3, z, lootItem);
                    drop.func_174867_a(10);
                    drop.field_70159_w = (world.field_73012_v.nextDouble() - 0.5) * 0.2;
                    drop.field_70179_y = (world.field_73012_v.nextDouble() - 0.5) * 0.2;
                    drop.field_70181_x = 0.2;
                    world.func_72838_d(drop);
                }
            }
        }
    }
}
