/*
 * Takes over log harvesting in BlockAetherLog for three axe classes, injected at the head of
 * harvestBlock so it can cancel the original. Any other tool, or any branch that returns without
 * ci.cancel, leaves the original method to run. ItemNeptuneAxe is checked first, then the gold
 * axe, then the emerald axe; each handled branch calls func_71029_a and func_71020_j(0.025F) on
 * the player, spawns its own drops and cancels.
 */
package net.k2k.trueadventure.mixin;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.blocks.natural.BlockAetherLog;
import com.gildedgames.the_aether.blocks.util.EnumLogType;
import com.gildedgames.the_aether.items.ItemsAether;

import net.k2k.trueadventure.item.ItemAetherEmeraldAxe;
import net.k2k.trueadventure.item.ItemAetherGoldAxe;
import net.k2k.trueadventure.item.ItemNeptuneAxe;
import net.k2k.trueadventure.util.EmeraldToolsHandler;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BlockAetherLog.class, remap = false)
public abstract class MixinBlockAetherLog extends BlockLog {
    @Inject(
            method = {"harvestBlock", "func_180657_a"},
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void nfa$customAxes(World world, EntityPlayer player, BlockPos pos,
            IBlockState state, TileEntity te, ItemStack toolStack, CallbackInfo ci) {
        // When func_190926_b is true for the tool stack, the original method handles the harvest.
        if (toolStack.func_190926_b()) {
            return;
        }
        net.minecraft.item.Item tool = toolStack.func_77973_b();
        boolean gold = ta$isGoldAxe(tool);
        boolean emerald = ta$isEmeraldAxe(tool);
        boolean amber = ta$isAmberAxe(tool);
        if (!gold && !emerald && !amber) {
            return;
        }

        // fortune is later handed to func_176226_b; realSilk needs canSilkHarvest and a nonzero
        // field_185306_r level on the tool, while the gold branch checks canSilkHarvest alone.
        int fortune = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, toolStack);
        boolean realSilk = canSilkHarvest(world, pos, state, player)
                && EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, toolStack) > 0;

        // ItemNeptuneAxe: with realSilk the original harvest runs; otherwise Oak logs also drop 1
        // or 2 golden amber (1 + nextInt(2)), and the regular drops come from the aether_log
        // default state, not from state.
        if (amber) {
            if (realSilk) {
                return;
            }
            player.func_71029_a(StatList.func_188055_a(state.func_177230_c()));
            player.func_71020_j(0.025F);
            if (state.func_177229_b(BlockAetherLog.wood_type) == EnumLogType.Oak) {
                func_180635_a(world, pos, new ItemStack(
                        ItemsAether.golden_amber, 1 + RANDOM.nextInt(2)));
            }
            IBlockState defaults = BlocksAether.aether_log.func_176223_P();
            defaults.func_177230_c().func_176226_b(world, pos, defaults, fortune);
            ci.cancel();
            return;
        }

        // Gold axe: needs only canSilkHarvest, not the enchantment, and then drops the single
        // ta$silkDrop stack instead of the normal drops.
        if (gold) {
            if (!canSilkHarvest(world, pos, state, player)) {
                return;
            }
            player.func_71029_a(StatList.func_188055_a(state.func_177230_c()));
            player.func_71020_j(0.025F);
            net.minecraft.item.ItemStack silkDrop = ta$silkDrop(state);
            if (!silkDrop.func_190926_b()) {
                func_180635_a(world, pos, silkDrop);
            }
            ci.cancel();
            return;
        }

        player.func_71029_a(StatList.func_188055_a(state.func_177230_c()));
        player.func_71020_j(0.025F);
        // Emerald axe: blacklisted blocks drop once, all others twice; a non-blacklisted log
        // without realSilk runs the default drop call two times.
        int multiplier = EmeraldToolsHandler.isBlockBlacklisted(state.func_177230_c()) ? 1 : 2;
        if (realSilk) {
            net.minecraft.item.ItemStack silkDrop = ta$silkDrop(state);
            if (!silkDrop.func_190926_b()) {
                for (int i = 0; i < multiplier; i++) {
                    // Each spawn gets the result of func_77946_l rather than the shared silkDrop
                    // instance.
                    func_180635_a(world, pos, silkDrop.func_77946_l());
                }
            }
        } else {
            IBlockState defaults = BlocksAether.aether_log.func_176223_P();
            for (int i = 0; i < multiplier; i++) {
                defaults.func_177230_c().func_176226_b(world, pos, defaults, fortune);
            }
        }
        ci.cancel();
    }

    /**
     * Oak logs yield one item of this block with Oak metadata; every other wood type falls back to
     * func_180643_i for the state.
     */
    private net.minecraft.item.ItemStack ta$silkDrop(IBlockState state) {
        if (state.func_177229_b(BlockAetherLog.wood_type) == EnumLogType.Oak) {
            return new net.minecraft.item.ItemStack(Item.func_150898_a(this), 1, EnumLogType.Oak.getMeta());
        }
        return func_180643_i(state);
    }

    /**
     * The three axe checks use instanceof, so subclasses of these axe classes match as well.
     */
    private static boolean ta$isAmberAxe(net.minecraft.item.Item item) {
        return item instanceof ItemNeptuneAxe;
    }

    private static boolean ta$isGoldAxe(net.minecraft.item.Item item) {
        return item instanceof ItemAetherGoldAxe;
    }

    private static boolean ta$isEmeraldAxe(net.minecraft.item.Item item) {
        return item instanceof ItemAetherEmeraldAxe;
    }
}
