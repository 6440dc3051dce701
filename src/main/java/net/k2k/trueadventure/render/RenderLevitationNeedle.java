/*
 * Renders EntityLevitationNeedle with RenderArrow's arrow drawing and changes only the texture.
 * Every needle gets the same levitation_needle image, whatever its state.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.entity.projectile.EntityLevitationNeedle;
import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/**
 * The levitation needle is an arrow underneath, so it is drawn as one with its own texture.
 */
public class RenderLevitationNeedle extends RenderArrow<EntityLevitationNeedle> {

    /**
     * The location is built once and shared by every needle drawn.
     */
    private static final ResourceLocation LEVITATION_NEEDLE_TEXTURE =
            new ResourceLocation("true_adventure", "textures/entity/projectiles/levitation_needle.png");

    public RenderLevitationNeedle(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityLevitationNeedle entity) {
        return LEVITATION_NEEDLE_TEXTURE;
    }
}
