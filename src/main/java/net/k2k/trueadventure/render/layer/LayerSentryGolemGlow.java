/*
 * Adds a glow pass to any living-entity renderer. The texture comes from the constructor, and the
 * model with its current pose comes from the renderer. Each call binds the texture, switches to
 * additive blending with full light, and redraws the model. It then restores the entity's own
 * light and blending. The public constructor fixes the sentry golem texture; the protected one
 * lets a subclass pass another.
 */
package net.k2k.trueadventure.render.layer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the sentry golem's model a second time with its glow texture, added on top and at full
 * brightness so the glowing parts stay lit in the dark. LayerBlazeKnightGlow does the same with the
 * knight's texture.
 */
@SideOnly(Side.CLIENT)
public class LayerSentryGolemGlow<T extends EntityLivingBase> implements LayerRenderer<T> {

    /**
     * The renderer is used only to bind the texture and reach its main model; the layer has no
     * model of its own.
     */
    private final RenderLivingBase<T> renderer;
    private final ResourceLocation glowTexture;

    public LayerSentryGolemGlow(RenderLivingBase<T> rendererIn) {
        this(rendererIn, new ResourceLocation("true_adventure", "textures/entity/sentry_golem_glow.png"));
    }

    protected LayerSentryGolemGlow(RenderLivingBase<T> rendererIn, ResourceLocation glowTexture) {
        this.renderer = rendererIn;
        this.glowTexture = glowTexture;
    }

    @Override
    public void func_177141_a(T entitylivingbaseIn, float limbSwing, float limbSwingAmount,
        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        renderer.func_110776_a(glowTexture);
        // Additive blending: black pixels of the glow texture add nothing, so only the lit parts
        // show over the base texture.
        GlStateManager.func_179147_l();
        GlStateManager.func_179118_c();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
        // 61680 packs the highest light level, so the glow ignores the light around the entity.
        int light = 61680;
        // 61680 % 65536 is 61680 and 61680 / 65536 is 0, and these are the two values handed to
        // the light map.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) (light % 65536), (float) (light / 65536));
        // Opaque white leaves the glow texture's colours as they are.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // The main model keeps the pose the renderer just gave it, so the glow lines up exactly.
        renderer.func_177087_b().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // Restores the entity's own light and the default blending for the layers drawn after.
        light = entitylivingbaseIn.func_70070_b();
        // The entity's own packed light is split the same way. Unlike the spider eyes layer, depth
        // writes are never touched here.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) (light % 65536), (float) (light / 65536));
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
