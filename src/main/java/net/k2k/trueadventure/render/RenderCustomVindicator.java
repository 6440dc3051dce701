/*
 * Draws vindicators with ModelCustomVindicator, a fixed illager texture and a held-item layer, and
 * shrinks the model slightly before each draw.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.model.ModelCustomVindicator;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderCustomVindicator extends RenderBiped<EntityVindicator> {
    
    private static final ResourceLocation VINDICATOR_TEXTURE = 
        new ResourceLocation("true_adventure", "textures/entity/illager/vindicator.png");
    
    public RenderCustomVindicator(RenderManager renderManager) {
        super(renderManager, new ModelCustomVindicator(), 0.5F);
        // Lets the item in the vindicator's hand be drawn along with the model.
        this.func_177094_a(new LayerHeldItem(this));
    }
    
    @Override
    protected ResourceLocation func_110775_a(EntityVindicator entity) {
        return VINDICATOR_TEXTURE;
    }
    
    /**
     * super is not called, so this scale is the whole pre-render step. 0.9375 is 15/16, so a model
     * 2 blocks tall draws about 1.875 blocks tall.
     */
    @Override
    protected void func_77041_b(EntityVindicator entitylivingbaseIn, float partialTickTime) {
        // Réduit légèrement l'échelle du modèle
        GlStateManager.func_179152_a(0.9375F, 0.9375F, 0.9375F);
    }
}
