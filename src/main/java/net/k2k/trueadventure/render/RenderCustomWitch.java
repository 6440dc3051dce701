/*
 * Draws witches with ModelCustomWitch, a fixed texture from the illager folder and a held-item
 * layer, and scales the model to 15/16 before each draw.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.model.ModelCustomWitch;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderCustomWitch extends RenderBiped<EntityWitch> {
    
    private static final ResourceLocation WITCH_TEXTURE = 
        new ResourceLocation("true_adventure", "textures/entity/illager/witch.png");
    
    public RenderCustomWitch(RenderManager renderManager) {
        super(renderManager, new ModelCustomWitch(), 0.5F);
        // The held-item layer draws whatever the witch holds over the model.
        this.func_177094_a(new LayerHeldItem(this));
    }
    
    @Override
    protected ResourceLocation func_110775_a(EntityWitch entity) {
        return WITCH_TEXTURE;
    }
    
    /**
     * Does not call super, so the uniform 0.9375 scale is all this step does; a model 1.6 blocks
     * tall draws at 1.5.
     */
    @Override
    protected void func_77041_b(EntityWitch entitylivingbaseIn, float partialTickTime) {
        // Réduit légèrement l'échelle du modèle
        GlStateManager.func_179152_a(0.9375F, 0.9375F, 0.9375F);
    }
}
