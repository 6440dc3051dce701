/*
 * A static helper for structure placement. It transforms a template's far corner with the same
 * rotation and mirror the template will be placed with. From that corner it works out how far the
 * placement must move so the footprint does not reach into negative x or z.
 */
package net.k2k.trueadventure.world.structure;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

/**
 * Where a rotated and mirrored template lies beside the position it is placed at.
 */
final class TemplateFootprint {

    private TemplateFootprint() {
    }

    /**
     * The shift that keeps the footprint on the +x and +z side of the placement position, so it
     * stays in the chunks that exist while a chunk is populated. A 5-wide template turned by 180
     * gives (4, 0, 4); one that is not turned gives (0, 0, 0).
     */
    static BlockPos shiftToPositive(Template template, PlacementSettings settings) {
        BlockPos size = template.func_186259_a();
        // Rotation and mirror turn about the origin, so this corner alone shows which sides the
        // footprint spills onto.
        BlockPos far = Template.func_186266_a(settings, new BlockPos(size.func_177958_n() - 1, 0, size.func_177952_p() - 1));
        // Each axis shifts only when the transformed corner went negative; y never shifts.
        return new BlockPos(Math.max(0, -far.func_177958_n()), 0, Math.max(0, -far.func_177952_p()));
    }
}
