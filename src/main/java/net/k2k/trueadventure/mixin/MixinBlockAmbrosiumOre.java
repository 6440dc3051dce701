/*
 * Adds two tool-specific behaviors to BlockAmbrosiumOre's harvestBlock, one injected at its head
 * and one at its return. The gold pickaxe branch replaces the harvest with a drop of the ore block
 * itself. The emerald pickaxe branch lets the original harvest finish and then asks
 * DoubleDropHelper for more. Tools are matched by identity with the registered pickaxes, so any
 * other item falls through.
 */
package net.k2k.trueadventure.mixin;

import com.gildedgames.the_aether.blocks.natural.ore.BlockAmbrosiumOre;
import com.gildedgames.the_aether.items.util.DoubleDropHelper;

import net.k2k.trueadventure.register.TrueAdventureModTools;
import net.k2k.trueadventure.util.EmeraldToolsHandler;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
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

@Mixin(value = BlockAmbrosiumOre.class, remap = false)
public abstract class MixinBlockAmbrosiumOre extends Block {
    public MixinBlockAmbrosiumOre(Material material) {
        super(material);
    }

    @Inject(
            method = {"harvestBlock", "func_180657_a"},
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void ta$goldPickaxe(World world, EntityPlayer player, BlockPos pos,
            IBlockState state, TileEntity te, ItemStack toolStack, CallbackInfo ci) {
        if (toolStack.func_190926_b() || toolStack.func_77973_b() != TrueAdventureModTools.aether_gold_pickaxe) {
            return;
        }
        // Without canSilkHarvest for this block and player, the original harvest runs as usual.
        if (!canSilkHarvest(world, pos, state, player)) {
            return;
        }
        player.func_71029_a(StatList.func_188055_a(state.func_177230_c()));
        player.func_71020_j(0.025F);
        // Drops this block's own item; cancelling stops the original drops from also spawning.
        func_180635_a(world, pos, new ItemStack(Item.func_150898_a(this)));
        ci.cancel();
    }

    @Inject(
            method = {"harvestBlock", "func_180657_a"},
            at = @At("RETURN"),
            remap = false
    )
    private void ta$emeraldPickaxe(World world, EntityPlayer player, BlockPos pos,
            IBlockState state, TileEntity te, ItemStack toolStack, CallbackInfo ci) {
        if (toolStack.func_190926_b() || toolStack.func_77973_b() != TrueAdventureModTools.aether_emerald_pickaxe) {
            return;
        }
        // Blacklisted blocks keep only what the original method already dropped.
        if (EmeraldToolsHandler.isBlockBlacklisted(state.func_177230_c())) {
            return;
        }
        // Runs after the original harvest, so this comes in addition to its drops, with
        // BlockAmbrosiumOre.double_drop passed through to DoubleDropHelper.dropBlock.
        DoubleDropHelper.dropBlock(player, state, pos, BlockAmbrosiumOre.double_drop);
    }
}
