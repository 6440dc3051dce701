/*
 * Draws evokers with ModelCustomEvoker and a single texture under
 * true_adventure:textures/entity/illager/. This class adds no layers, and its texture lookup
 * ignores the entity entirely, so every evoker looks the same.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.model.ModelCustomEvoker;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderCustomEvoker extends RenderLiving<EntityEvoker> {
    
    private static final ResourceLocation EVOKER_TEXTURE = 
        new ResourceLocation("true_adventure", "textures/entity/illager/evoker.png");
    
    public RenderCustomEvoker(RenderManager renderManager) {
        super(renderManager, new ModelCustomEvoker(), 0.5F);
    }
    
    @Override
    protected ResourceLocation func_110775_a(EntityEvoker entity) {
        return EVOKER_TEXTURE;
    }
}
