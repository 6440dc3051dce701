// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.gen.structure;

import java.util.Map;
import java.util.Random;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public abstract class StructureComponentTemplate extends StructureComponent {
    protected Template field_186176_a;
    protected PlacementSettings field_186177_b = new PlacementSettings().func_186222_a(true);
    protected BlockPos field_186178_c;

    public StructureComponentTemplate() {}

    public StructureComponentTemplate(int type) {
        super(type);
    }

    protected void func_186173_a(Template template, BlockPos pos, PlacementSettings settings) {
        this.field_186176_a = template;
        this.func_186164_a(EnumFacing.NORTH);
        this.field_186178_c = pos;
        this.field_186177_b = settings;
        BlockPos size = template.func_186259_a();
        BlockPos a = Template.func_186266_a(settings, BlockPos.field_177992_a);
        BlockPos b = Template.func_186266_a(settings, new BlockPos(size.func_177958_n() - 1, size.func_177956_o() - 1, size.func_177952_p() - 1));
        this.field_74887_e = new StructureBoundingBox(
                Math.min(a.func_177958_n(), b.func_177958_n()), Math.min(a.func_177956_o(), b.func_177956_o()), Math.min(a.func_177952_p(), b.func_177952_p()),
                Math.max(a.func_177958_n(), b.func_177958_n()), Math.max(a.func_177956_o(), b.func_177956_o()), Math.max(a.func_177952_p(), b.func_177952_p()));
        this.field_74887_e.func_78886_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    @Override
    protected void func_143012_a(NBTTagCompound tagCompound) {
        tagCompound.func_74768_a("TPX", field_186178_c.func_177958_n());
        tagCompound.func_74768_a("TPY", field_186178_c.func_177956_o());
        tagCompound.func_74768_a("TPZ", field_186178_c.func_177952_p());
    }

    @Override
    protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager manager) {
        this.field_186178_c = new BlockPos(tagCompound.func_74762_e("TPX"), tagCompound.func_74762_e("TPY"), tagCompound.func_74762_e("TPZ"));
    }

    @Override
    public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn) {
        field_186177_b.func_186223_a(structureBoundingBoxIn);
        field_186176_a.func_186253_b(worldIn, field_186178_c, field_186177_b);
        Map<BlockPos, String> data = field_186176_a.func_186258_a(field_186178_c, field_186177_b);
        for (Map.Entry<BlockPos, String> e : data.entrySet()) {
            func_186175_a(e.getValue(), e.getKey(), worldIn, randomIn, structureBoundingBoxIn);
        }
        return true;
    }

    protected abstract void func_186175_a(String function, BlockPos pos, World worldIn, Random rand, StructureBoundingBox sbb);
}
