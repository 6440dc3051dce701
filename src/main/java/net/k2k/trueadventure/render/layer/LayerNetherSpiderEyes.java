/*
 * Adds an eyes pass to the nether spider renderer. It binds the eyes texture, switches to additive
 * blending at full brightness, and draws the renderer's main model with the pose arguments it
 * receives. It then restores the light, depth writes and blending. It holds a RenderNetherSpider
 * rather than a general renderer, so it can only be attached to that renderer.
 */
package net.k2k.trueadventure.render.layer;

import net.k2k.trueadventure.render.RenderNetherSpider;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The nether spider's glowing eyes: the spider model drawn again with the eyes texture, added on
 * top at full brightness.
 */
@SideOnly(Side.CLIENT)
public class LayerNetherSpiderEyes<T extends EntitySpider> implements LayerRenderer<T> {

    private static final ResourceLocation EYES_TEXTURE =
            new ResourceLocation("true_adventure", "textures/entity/nether_spider_eyes.png");

    private final RenderNetherSpider<T> spiderRenderer;

    public LayerNetherSpiderEyes(RenderNetherSpider<T> spiderRendererIn) {
        this.spiderRenderer = spiderRendererIn;
    }

    @Override
    public void func_177141_a(T entitylivingbaseIn, float limbSwing, float limbSwingAmount,
        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        spiderRenderer.func_110776_a(EYES_TEXTURE);
        GlStateManager.func_179147_l();
        GlStateManager.func_179118_c();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
        // An invisible spider writes no depth, so its eyes float without hiding what is behind
        // its body.
        GlStateManager.func_179132_a(!entitylivingbaseIn.func_82150_aj());
        // 61680 packs the highest light level, so the eyes shine in the dark.
        int light = 61680;
        // Packed light is split as value % 65536 and value / 65536, so 61680 is passed as the pair
        // 61680 and 0.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) (light % 65536), (float) (light / 65536));
        // The colour is reset to opaque white, so the eyes texture is drawn without any tint left
        // set.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // The model keeps the pose the spider renderer just set, so the eyes land exactly on the
        // body.
        spiderRenderer.func_177087_b().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // Restores the spider's own light, depth writes and the default blending for the layers
        // drawn after.
        light = entitylivingbaseIn.func_70070_b();
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) (light % 65536), (float) (light / 65536));
        // Depth writes are turned back on whatever their state was before this layer ran.
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
