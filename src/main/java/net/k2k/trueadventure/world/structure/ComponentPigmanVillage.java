/*
 * Places the pigman_village template as a structure piece with a stored rotation and, once
 * placement reports success, fills the columns under the template's bottom layer with one filler
 * block. The template's block list is read by reflection through a Field that the static
 * initializer looks up once; if neither field name resolves, foundation filling is skipped and
 * placement goes on as usual. Data markers of the form "entity <id>" spawn that entity and clear
 * the marker position. Rotation is stored in NBT under "Rot" as its enum name, and the template is
 * loaded again after it is read back.
 */
package net.k2k.trueadventure.world.structure;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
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

public class ComponentPigmanVillage extends StructureComponentTemplate {

    private static final ResourceLocation STRUCTURE_NBT = new ResourceLocation("true_adventure", "pigman_village");
    private Rotation rotation;
    /**
     * Stays null when neither field name resolves; generateFoundation checks this before doing
     * anything.
     */
    private static Field BLOCKS_FIELD;

    static {
        // The SRG field name is tried first, and the plain name only if the first one is absent.
        try {
            // Need this to get the list of all blocks to generate terrain foundations
            BLOCKS_FIELD = Template.class.getDeclaredField("field_186270_a");
        } catch (NoSuchFieldException e) {
            try {
                BLOCKS_FIELD = Template.class.getDeclaredField("blocks");
            } catch (NoSuchFieldException ex) {
                ex.printStackTrace();
            }
        }
        if (BLOCKS_FIELD != null) {
            // setAccessible lets get() read the field whatever its declared access.
            BLOCKS_FIELD.setAccessible(true);
        }
    }

    public ComponentPigmanVillage() {
    }

    public ComponentPigmanVillage(TemplateManager manager, BlockPos pos, Rotation rotation) {
        super(0);
        this.field_186178_c = pos;
        this.rotation = rotation;
        loadTemplate(manager);
    }

    private void loadTemplate(TemplateManager manager) {
        Template template = manager.func_186237_a(null, STRUCTURE_NBT);
        if (template != null) {
            PlacementSettings settings = new PlacementSettings()
                    .func_186220_a(rotation)
                    .func_186222_a(false);
            this.func_186173_a(template, this.field_186178_c, settings);
        }
    }

    @Override
    protected void func_143012_a(NBTTagCompound tagCompound) {
        super.func_143012_a(tagCompound);
        tagCompound.func_74778_a("Rot", rotation.name());
    }

    @Override
    protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager manager) {
        super.func_143011_b(tagCompound, manager);
        rotation = Rotation.valueOf(tagCompound.func_74779_i("Rot"));
        loadTemplate(manager);
    }

    @Override
    public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn) {
        // The foundation is filled only when the parent's placement returned true and a template
        // is loaded.
        boolean generated = super.func_74875_a(worldIn, randomIn, structureBoundingBoxIn);
        if (generated && this.field_186176_a != null) {
            generateFoundation(worldIn, structureBoundingBoxIn);
        }
        return generated;
    }

    private void generateFoundation(World world, StructureBoundingBox sbb) {
        if (BLOCKS_FIELD == null) return;

        try {
            // Unchecked cast; the entries hold positions in template-local coordinates, before
            // rotation.
            List<Template.BlockInfo> blocks = (List<Template.BlockInfo>) BLOCKS_FIELD.get(this.field_186176_a);
            // Every filled block uses this single state, whatever the terrain around it.
            IBlockState filler = Blocks.field_150424_aL.func_176223_P();

            // Simple foundation algorithm: fill down from bottom-most blocks
            for (Template.BlockInfo info : blocks) {
                // Check if this block is at the bottom level (Y=0) of the template
                if (info.field_186242_a.func_177956_o() == 0 && info.field_186243_b.func_177230_c() != Blocks.field_189881_dj && info.field_186243_b.func_177230_c() != Blocks.field_150350_a) {
                    // The local bottom-layer position is rotated with field_186177_b and then
                    // offset by field_186178_c. For example, local (3,0,2) with origin
                    // (100,40,200) and no rotation gives (103,40,202).
                    BlockPos realPos = Template.func_186266_a(this.field_186177_b, info.field_186242_a).func_177971_a(this.field_186178_c);
                    
                    // Only fill if inside the bounding box
                    if (sbb.func_175898_b(realPos)) {
                        // Filling starts one block below the template's bottom block.
                        BlockPos groundPos = realPos.func_177977_b();
                        int depth = 0;
                        // Fill down until we hit solid ground (max 8 blocks deep)
                        while ((world.func_175623_d(groundPos) || !world.func_180495_p(groundPos).func_185913_b()) && depth < 8) {
                            // Each pass places filler and steps one block down. The loop stops at
                            // the first position that is not air and passes func_185913_b, or
                            // after 8 blocks, so no column reaches more than 8 blocks below the
                            // template.
                            world.func_180501_a(groundPos, filler, 2);
                            groundPos = groundPos.func_177977_b();
                            depth++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading the list or filling is printed, and the method returns
            // normally, so func_74875_a still returns the parent's result.
            e.printStackTrace();
        }
    }

    @Override
    protected void func_186175_a(String function, BlockPos pos, World worldIn, Random rand, StructureBoundingBox sbb) {
        // For a marker such as "entity minecraft:pig", the text after the 7-character prefix is
        // trimmed and used as the entity's ResourceLocation.
        if (function.startsWith("entity ")) {
            String entityId = function.substring(7).trim();
            Entity entity = EntityList.func_188429_b(new ResourceLocation(entityId), worldIn);
            if (entity != null) {
                // Centred on the block in x and z, with a random yaw from 0 to 360 and a pitch of
                // zero.
                entity.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, rand.nextFloat() * 360.0F, 0.0F);
                // The entity is only added to the world when field_72995_K is false.
                if (!worldIn.field_72995_K) {
                    worldIn.func_72838_d(entity);
                }
            }
            // The marker position is cleared for every entity marker, whether or not the entity
            // could be created.
            worldIn.func_175698_g(pos);
        }
    }
}
