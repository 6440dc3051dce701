/*
 * Draws any arrow type with the standard arrow renderer but forces the vanilla arrow texture from
 * the minecraft namespace. Because the class is generic, one class serves every EntityArrow
 * subclass, and each gets the same texture whatever its own state.
 */
package net.k2k.trueadventure.render;

import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.util.ResourceLocation;

public class RenderCustomArrow<T extends EntityArrow> extends RenderArrow<T> {

    private static final ResourceLocation VANILLA_ARROW_TEXTURE =
            new ResourceLocation("minecraft", "textures/entity/projectiles/arrow.png");

    public RenderCustomArrow(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return VANILLA_ARROW_TEXTURE;
    }
}
