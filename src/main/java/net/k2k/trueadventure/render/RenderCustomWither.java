/*
 * Draws withers with ModelWither. Both the texture and the scale are chosen from the counter
 * returned by func_82212_n. While that counter is positive the entity draws smaller, and near the
 * end it flickers between the two textures.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.model.ModelWither;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderCustomWither extends RenderLiving<EntityWither> {
    private static final ResourceLocation WITHER_TEXTURES = new ResourceLocation("true_adventure", "textures/entity/wither/wither.png");
    private static final ResourceLocation INVULNERABLE_WITHER_TEXTURES = new ResourceLocation("true_adventure", "textures/entity/wither/wither_invulnerable.png");

    public RenderCustomWither(RenderManager renderManagerIn) {
        super(renderManagerIn, new ModelWither(), 0.7F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityWither entity) {
        int i = entity.func_82212_n();
        // Above 80 the second texture always shows. From 80 down to 1 the textures alternate in
        // blocks of 5: 60 gives 60 / 5 = 12, which is even, so the second texture shows, while 55
        // gives 11, which is odd, so the normal texture shows. A counter of 0 always gives the
        // normal texture.
        return i > 0 && (i > 80 || i / 5 % 2 != 1) ? INVULNERABLE_WITHER_TEXTURES : WITHER_TEXTURES;
    }

    @Override
    protected void func_77041_b(EntityWither entitylivingbaseIn, float partialTickTime) {
        float scale = 2.0F;
        int i = entitylivingbaseIn.func_82212_n();

        if (i > 0) {
            // Interpolated with partialTickTime. For example, 220 gives 2.0 - 0.5 = 1.5 and 110
            // gives 1.75, while at 0 the full 2.0 is kept.
            scale -= ((float)i - partialTickTime) / 220.0F * 0.5F;
        }

        // super is not called, so this uniform scale is the only one applied in this step.
        GlStateManager.func_179152_a(scale, scale, scale);
    }
}
