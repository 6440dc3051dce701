/*
 * After each village path piece generates, replaces blocks of Blocks.field_150322_A whose
 * BlockSandStone type is DEFAULT at the top of each covered column with the default state of
 * Blocks.field_180395_cM.
 */
package net.k2k.trueadventure.mixin;

import java.util.Random;

import net.minecraft.block.BlockSandStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = StructureVillagePieces.Path.class, remap = false)
public abstract class MixinVillagePath extends StructureComponent {
    @Inject(
            method = {"addComponentParts", "func_74875_a"},
            at = @At("RETURN"),
            remap = false
    )
    private void ta$recolorSandstonePath(World world, Random rand,
            StructureBoundingBox sbb, CallbackInfoReturnable<Boolean> cir) {
        IBlockState replacement = Blocks.field_180395_cM.func_176223_P();

        // Columns are limited to the overlap of the piece's box and sbb in X and Z: box X 10..20
        // with sbb X 16..31 gives 16..20; without overlap min exceeds max and no column is
        // visited.
        StructureBoundingBox box = func_74874_b();
        int minX = Math.max(box.field_78897_a, sbb.field_78897_a);
        int maxX = Math.min(box.field_78893_d, sbb.field_78893_d);
        int minZ = Math.max(box.field_78896_c, sbb.field_78896_c);
        int maxZ = Math.min(box.field_78892_f, sbb.field_78892_f);

        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                // Each column is probed from y 64 whatever the piece's height, and the block one
                // func_177977_b step from func_175672_r's result is checked.
                BlockPos top = world.func_175672_r(new BlockPos(x, 64, z)).func_177977_b();
                IBlockState state = world.func_180495_p(top);
                if (state.func_177230_c() == Blocks.field_150322_A
                        && state.func_177229_b(BlockSandStone.field_176297_a) == BlockSandStone.EnumType.DEFAULT) {
                    // Only that one block per column can change, written with flag 2.
                    world.func_180501_a(top, replacement, 2);
                }
            }
        }
    }
}
