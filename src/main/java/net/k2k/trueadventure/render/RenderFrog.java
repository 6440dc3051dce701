/*
 * Renders EntityFrog with ModelFrog, a 0.3 shadow and one fixed texture. The model is halved on
 * every axis when func_70631_g_ is true.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.entity.EntityFrog;
import net.k2k.trueadventure.model.ModelFrog;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderFrog extends RenderLiving<EntityFrog> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("true_adventure", "textures/entity/frog.png");

    public RenderFrog(RenderManager renderManager) {
        super(renderManager, new ModelFrog(), 0.3F);
    }

    @Override
    protected void func_77041_b(EntityFrog entity, float partialTickTime) {
        // When func_70631_g_ returns false, no scale is applied and the model keeps its normal
        // size.
        if (entity.func_70631_g_()) {
            GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        }
    }

    @Override
    protected ResourceLocation func_110775_a(EntityFrog entity) {
        // The same texture is returned for every frog, whatever its state.
        return TEXTURE;
    }
}
