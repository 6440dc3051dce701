/*
 * Renders EntityImp with ModelImp, a 0.25 shadow and one fixed texture. Every imp is drawn at half
 * size on all three axes.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.entity.EntityImp;
import net.k2k.trueadventure.model.ModelImp;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderImp extends RenderLiving<EntityImp> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("true_adventure", "textures/entity/demon_imp.png");

    public RenderImp(RenderManager renderManager) {
        // The shadow size is passed separately and is not affected by the model scale below.
        super(renderManager, new ModelImp(), 0.25F);
    }

    @Override
    protected void func_77041_b(EntityImp entity, float partialTickTime) {
        // Scala l'entità al 50%
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityImp entity) {
        // The same texture is returned for every imp.
        return TEXTURE;
    }
}
