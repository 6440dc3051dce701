/*
 * Renders any EntityLiving with a model and shadow size supplied by the caller. The texture comes
 * from a path fragment given once.
 */
package net.k2k.trueadventure.render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderSimpleLiving<T extends EntityLiving> extends RenderLiving<T> {
    private final ResourceLocation texture;
    public RenderSimpleLiving(RenderManager renderManager, ModelBase model, float shadowSize, String texturePath) {
        super(renderManager, model, shadowSize);
        // Built once per renderer. For example, texturePath "bee" becomes
        // true_adventure:textures/entity/bee.png, and that texture is then returned for every
        // entity.
        this.texture = new ResourceLocation("true_adventure", "textures/entity/" + texturePath + ".png");
    }
    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return this.texture;
    }
}
