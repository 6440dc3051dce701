/*
 * Renders EntitySentryGolem with ModelSentryGolem, one texture and a LayerSentryGolemGlow layer.
 * While the golem moves, it rolls from side to side.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.entity.EntitySentryGolem;
import net.k2k.trueadventure.model.ModelSentryGolem;
import net.k2k.trueadventure.render.layer.LayerSentryGolemGlow;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderSentryGolem extends RenderLiving<EntitySentryGolem> {
    private static final ResourceLocation SENTRY_GOLEM_TEXTURE = new ResourceLocation("true_adventure", "textures/entity/sentry_golem.png");

    public RenderSentryGolem(RenderManager renderManager) {
        super(renderManager, new ModelSentryGolem(), 0.5F);
        this.func_177094_a(new LayerSentryGolemGlow<>(this));
    }

    protected ResourceLocation func_110775_a(EntitySentryGolem entity) {
        return SENTRY_GOLEM_TEXTURE;
    }

    
    /**
     * Super's rotations come first, so the sway roll is added on top of them.
     */
    protected void func_77043_a(EntitySentryGolem entityLiving, float ageInTicks, float rotationYaw, float partialTicks) {
        super.func_77043_a(entityLiving, ageInTicks, rotationYaw, partialTicks);

        // Side-to-side sway while walking
        if ((double)entityLiving.field_70721_aZ >= 0.01D) {
            float f = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
            // For f ≥ 0 this is a triangle wave of period 13 in [-1, 1]. With f = 0, |0 - 6.5| =
            // 6.5, so f1 = 1 and the roll is 6.5 degrees about Z. With f = 6.5, f1 = -1 and the
            // roll is -6.5 degrees.
            float f1 = (Math.abs(f % 13.0F - 6.5F) - 3.25F) / 3.25F;
            GlStateManager.func_179114_b(6.5F * f1, 0.0F, 0.0F, 1.0F);
        }
    }
}
