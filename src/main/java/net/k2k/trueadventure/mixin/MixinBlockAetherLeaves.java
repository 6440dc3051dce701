/*
 * Alters BlockAetherLeaves's display tick by replacing each int constant 4 in it with a random
 * value.
 */
package net.k2k.trueadventure.mixin;

import com.gildedgames.the_aether.blocks.natural.BlockAetherLeaves;

import net.minecraft.block.BlockLeaves;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(value = BlockAetherLeaves.class, remap = false)
public abstract class MixinBlockAetherLeaves extends BlockLeaves {
    @ModifyConstant(
            method = {"randomDisplayTick", "func_180655_c"},
            constant = @Constant(intValue = 4),
            remap = false
    )
    private int ta$fewerGoldenParticles(int original) {
        // Evaluated for each replaced use, giving 0 or 1, never 2 or more.
        return RANDOM.nextInt(2);
    }
}
