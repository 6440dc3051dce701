/*
 * Reuses the sentry golem glow layer's drawing unchanged and supplies only a different texture
 * through its protected constructor. Any change to the blending or lighting in that class
 * therefore applies to both.
 */
package net.k2k.trueadventure.render.layer;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the blaze knight's model a second time with its glow texture, in the same way as the
 * sentry golem's glow.
 */
@SideOnly(Side.CLIENT)
public class LayerBlazeKnightGlow<T extends EntityLivingBase> extends LayerSentryGolemGlow<T> {

    public LayerBlazeKnightGlow(RenderLivingBase<T> rendererIn) {
        super(rendererIn, new ResourceLocation("true_adventure", "textures/entity/blaze_knight_glow.png"));
    }
}
