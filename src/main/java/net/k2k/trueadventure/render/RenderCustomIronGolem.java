/*
 * Draws iron golems with ModelGolem and a mod texture, adding a walking rock about the z axis
 * after the base rotations. IronGolemRenderHandler creates and calls it when the reimagined
 * villagers option is on. The rotation math is the same as in RenderCustomGolem, but here it is
 * tied to EntityIronGolem.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.model.ModelGolem;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderCustomIronGolem extends RenderLiving<EntityIronGolem> {
    
    private static final ResourceLocation IRON_GOLEM_TEXTURE = 
        new ResourceLocation("true_adventure", "textures/entity/iron_golem.png");
    
    public RenderCustomIronGolem(RenderManager renderManager) {
        super(renderManager, new ModelGolem(), 0.6F);
    }
    
    @Override
    protected ResourceLocation func_110775_a(EntityIronGolem entity) {
        return IRON_GOLEM_TEXTURE;
    }

    @Override
    protected void func_77043_a(EntityIronGolem entityLiving, float ageInTicks, float rotationYaw, float partialTicks) {
        // The base rotations are applied first, so the rock acts in the entity's already-turned
        // frame.
        super.func_77043_a(entityLiving, ageInTicks, rotationYaw, partialTicks);
        
        // Ajoute l'animation de basculement lors de la marche
        if ((double)entityLiving.field_70721_aZ >= 0.01D) {
            // Subtracting field_70721_aZ scaled by (1 - partialTicks) places the phase between
            // ticks, and the +6.0 shifts where in the cycle the rock starts.
            float f = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
            // 6.5F est l'angle de basculement, 13.0F est un cycle complet
            float f1 = (Math.abs(f % 13.0F - 6.5F) - 3.25F) / 3.25F; 
            // For example, f % 13 = 0 gives f1 = 1 and a 6.5 degree roll, while f % 13 = 3.25
            // gives 0, which is upright.
            GlStateManager.func_179114_b(6.5F * f1, 0.0F, 0.0F, 1.0F);
        }
    }
}
