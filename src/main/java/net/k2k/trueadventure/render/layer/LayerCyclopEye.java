/*
 * Draws an extra eye model over a living entity as a client-only render layer, and only when the
 * entity's renderer has a ModelBiped as its main model; any other model gets nothing drawn. On
 * each layer pass it binds the eye texture, copies the main model's head rotation and pivot onto
 * the eye model's head box so the eye follows the head, renders the eye, and restores the matrix.
 */
package net.k2k.trueadventure.render.layer;

import net.k2k.trueadventure.model.ModelCyclopEye;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerCyclopEye implements LayerRenderer<EntityLivingBase> {

    private static final ResourceLocation EYE_TEXTURE =
            new ResourceLocation("true_adventure", "textures/entity/cyclop_eye.png");

    private final RenderLivingBase<?> renderer;
    /**
     * One eye model per layer instance, reused every frame; its head box is overwritten before
     * each render, so no pose carries over between entities.
     */
    private final ModelCyclopEye eyeModel = new ModelCyclopEye();

    public LayerCyclopEye(RenderLivingBase<?> rendererIn) {
        this.renderer = rendererIn;
    }

    @Override
    public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount,
        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (renderer.func_177087_b() instanceof ModelBiped) {
            ModelBiped mainModel = (ModelBiped) renderer.func_177087_b();
            renderer.func_110776_a(EYE_TEXTURE);
            // This push is matched by the pop at the end, so the sneak offset below does not leak
            // into whatever is rendered after this layer.
            GlStateManager.func_179094_E();

            if (entitylivingbaseIn.func_70093_af()) {
                // Offset the eye while the entity is sneaking
                GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
            }

            // Copy all three rotation angles and the pivot point from the biped head, so the eye
            // turns and sits where the head does in this frame.
            eyeModel.getHeadBox().field_78795_f = mainModel.field_78116_c.field_78795_f;
            eyeModel.getHeadBox().field_78796_g = mainModel.field_78116_c.field_78796_g;
            eyeModel.getHeadBox().field_78808_h = mainModel.field_78116_c.field_78808_h;
            eyeModel.getHeadBox().field_78800_c = mainModel.field_78116_c.field_78800_c;
            eyeModel.getHeadBox().field_78797_d = mainModel.field_78116_c.field_78797_d;
            eyeModel.getHeadBox().field_78798_e = mainModel.field_78116_c.field_78798_e;

            eyeModel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);


            GlStateManager.func_179121_F();
        }
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
