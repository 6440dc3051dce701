/*
 * Renders EntityFroggyArcher with ModelFroggyArcher, a 0.4 shadow and one texture.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.entity.EntityFroggyArcher;
import net.k2k.trueadventure.model.ModelFroggyArcher;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderFroggyArcher extends RenderLiving<EntityFroggyArcher> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("true_adventure", "textures/entity/froggy_archer.png");

    public RenderFroggyArcher(RenderManager renderManager) {
        super(renderManager, new ModelFroggyArcher(), 0.4F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityFroggyArcher entity) {
        // Every froggy archer gets this texture. The entity's state is never consulted.
        return TEXTURE;
    }
}
