/*
 * Places the nether_dungeon template as a structure piece at a stored position and rotation, and
 * can test beforehand whether the corners of the rotated template land on acceptable blocks. The
 * constructor with arguments and the NBT read both end in loadTemplate, which builds its placement
 * settings from the rotation field, so rotation has to be set before that call. The rotation is
 * stored in NBT under "Rot" as its enum name, and field_186178_c holds the position that both the
 * load and the fit check build on.
 */
package net.k2k.trueadventure.world.structure;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponentTemplate;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class ComponentNetherDungeon extends StructureComponentTemplate {

    public static final ResourceLocation STRUCTURE_NBT = new ResourceLocation("true_adventure", "nether_dungeon");
    /**
     * Left unassigned by the no-argument constructor until func_143011_b restores it;
     * func_143012_a calls name() on it, so it must be set before the piece is written.
     */
    private Rotation rotation;

    /**
     * Lets the piece be created without arguments and then filled from NBT through func_143011_b.
     */
    public ComponentNetherDungeon() {
    }

    public ComponentNetherDungeon(TemplateManager manager, BlockPos pos, Rotation rotation) {
        super(0);
        this.field_186178_c = pos;
        this.rotation = rotation;
        loadTemplate(manager);
    }

    private void loadTemplate(TemplateManager manager) {
        // When no template is found, nothing is set up here, and canFitInWorld returns false while
        // field_186176_a is null.
        Template template = manager.func_186237_a(null, STRUCTURE_NBT);
        if (template != null) {
            // Only rotation is applied here; no mirror is chosen, unlike the overworld structures
            // in this package.
            PlacementSettings settings = new PlacementSettings()
                    .func_186220_a(rotation)
                    .func_186222_a(false);
            this.func_186173_a(template, this.field_186178_c, settings);
        }
    }

    /**
     * Only the eight corners of the template box are checked, each moved through field_186177_b
     * and offset by field_186178_c, so blocks between the corners are never looked at. For a 9x5x9
     * template the local corners are x in {0,8}, y in {0,4} and z in {0,8}.
     */
    public boolean canFitInWorld(World world) {
        if (this.field_186176_a == null) return false;
        BlockPos size = this.field_186176_a.func_186259_a();
        
        int[] dx = {0, size.func_177958_n() - 1};
        int[] dy = {0, size.func_177956_o() - 1};
        int[] dz = {0, size.func_177952_p() - 1};

        for (int x : dx) {
            for (int y : dy) {
                for (int z : dz) {
                    BlockPos checkPos = field_186178_c.func_177971_a(Template.func_186266_a(field_186177_b, new BlockPos(x, y, z)));
                    
                    // Allowed corner heights are 13 to 111; any corner at 12 or below, or at 112
                    // or above, rejects the spot.
                    if (checkPos.func_177956_o() <= 12 || checkPos.func_177956_o() >= 112) {
                        return false;
                    }

                    IBlockState state = world.func_180495_p(checkPos);
                    // A result of -1 from func_185887_b at any corner rejects the placement, and
                    // so does any of the three block types tested next.
                    if (state.func_185887_b(world, checkPos) == -1) return false;
                    if (state.func_177230_c() == Blocks.field_150350_a || state.func_177230_c() == Blocks.field_150353_l || state.func_177230_c() == Blocks.field_150356_k) {
                        return false;
                    }
                }
            }
        }
        
        // Reached only after all eight corners pass every test.
        return true;
    }

    @Override
    protected void func_143012_a(NBTTagCompound tagCompound) {
        super.func_143012_a(tagCompound);
        tagCompound.func_74778_a("Rot", rotation.name());
    }

    @Override
    protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager manager) {
        super.func_143011_b(tagCompound, manager);
        // Rotation.valueOf throws IllegalArgumentException for a name that matches no constant, so
        // the tag has to hold a name written by func_143012_a.
        rotation = Rotation.valueOf(tagCompound.func_74779_i("Rot"));
        // The template is loaded again after the rotation is restored, because loadTemplate reads
        // that field.
        loadTemplate(manager);
    }

    /**
     * Left empty, so data markers in this template cause no action.
     */
    @Override
    protected void func_186175_a(String function, BlockPos pos, World world, Random rand, StructureBoundingBox sbb) {
    }
}
