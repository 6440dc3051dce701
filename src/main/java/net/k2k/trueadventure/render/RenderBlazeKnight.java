/*
 * Draws the blaze knight with its own model and one fixed texture, with LayerBlazeKnightGlow drawn
 * over the base pass. The texture does not depend on the entity's state.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.entity.EntityBlazeKnight;
import net.k2k.trueadventure.model.ModelBlazeKnight;
import net.k2k.trueadventure.render.layer.LayerBlazeKnightGlow;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderBlazeKnight extends RenderLiving<EntityBlazeKnight> {
    
    private static final ResourceLocation BLAZE_KNIGHT_TEXTURE = 
        new ResourceLocation("true_adventure", "textures/entity/blaze_knight.png");
    
    public RenderBlazeKnight(RenderManager renderManager) {
        super(renderManager, new ModelBlazeKnight(), 0.5F);
        // Added once per renderer, so every blaze knight it draws gets the glow layer.
        this.func_177094_a(new LayerBlazeKnightGlow<>(this));
    }
    
    @Override
    protected ResourceLocation func_110775_a(EntityBlazeKnight entity) {
        return BLAZE_KNIGHT_TEXTURE;
    }
}
