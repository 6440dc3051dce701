/*
 * Reworks a village torch post after the piece has been built. A draw seeded from the world seed
 * and the piece's box decides whether a lamp stays. The post's blocks are then checked by type and
 * either replaced or cleared. Because every write is guarded by a type check, only matching blocks
 * at the listed spots change.
 */
package net.k2k.trueadventure.mixin;

import java.util.Random;

import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = StructureVillagePieces.Torch.class, remap = false)
public abstract class MixinVillageTorch extends StructureComponent {

    /**
     * Runs at RETURN, so the original blocks are already in place to be inspected. Both method
     * names are listed so the injection matches whichever name the target uses.
     */
    @Inject(at = @At("RETURN"), method = {"addComponentParts", "func_74875_a"}, remap = false)
    private void ta$replaceLamp(World world, Random rand, StructureBoundingBox sbb, CallbackInfoReturnable<Boolean> cir) {
        StructureBoundingBox box = this.func_74874_b();
        // Seeded by world seed and piece position so the choice is stable for each lamp
        Random rnd = new Random(world.func_72905_C() ^ box.field_78897_a * 341873128712L ^ box.field_78896_c * 132897987541L);
        // The first draw is discarded and placeLamp uses the second one; removing this call
        // changes which posts get a lamp for the same seed.
        rnd.nextInt();
        boolean placeLamp = rnd.nextFloat() < 0.5F;

        IBlockState air = Blocks.field_150350_a.func_176223_P();
        IBlockState wallTorch = Blocks.field_150478_aa.func_176223_P().func_177226_a(BlockTorch.field_176596_a, EnumFacing.UP);
        IBlockState wallLantern = Blocks.field_150463_bK.func_176223_P();

        // These are the four spots around the top at height 3; any torch-type block found there is
        // cleared whatever the draw.
        int[][] sideTorches = {{0, 3, 0}, {2, 3, 0}, {1, 3, 1}, {1, 3, -1}};
        for (int[] pos : sideTorches) {
            if (this.func_175807_a(world, pos[0], pos[1], pos[2], sbb).func_177230_c() == Blocks.field_150478_aa) {
                this.func_175811_a(world, air, pos[0], pos[1], pos[2], sbb);
            }
        }

        if (this.func_175807_a(world, 1, 3, 0, sbb).func_177230_c() == Blocks.field_150325_L) {
            this.func_175811_a(world, placeLamp ? wallTorch : air, 1, 3, 0, sbb);
        }

        // Without a lamp, every fence block at y 0 to 2 is removed. With one, only y 0 becomes
        // wallLantern, and y 1 and 2 keep their fences.
        for (int y = 0; y <= 2; y++) {
            if (this.func_175807_a(world, 1, y, 0, sbb).func_177230_c() instanceof BlockFence) {
                if (!placeLamp) {
                    this.func_175811_a(world, air, 1, y, 0, sbb);
                } else if (y == 0) {
                    this.func_175811_a(world, wallLantern, 1, y, 0, sbb);
                }
            }
        }
    }
}
