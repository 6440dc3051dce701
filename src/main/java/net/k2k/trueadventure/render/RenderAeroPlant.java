/*
 * Draws the plant entity with the Aether plant model under alpha blending. The model's sway and
 * size are driven from the entity each frame: the pre-render step copies the sinage values and
 * size into the shared model before the base render draws it.
 */
package net.k2k.trueadventure.render;

import com.gildedgames.the_aether.client.models.entities.AechorPlantModel;

import net.k2k.trueadventure.entity.EntityAeroPlant;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderAeroPlant extends RenderLiving<EntityAeroPlant> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("true_adventure", "textures/entity/aero_plant.png");
    
    private final AechorPlantModel model;

    public RenderAeroPlant(RenderManager renderManager) {
        super(renderManager, new AechorPlantModel(), 0.3F);
        // The same instance that was passed to super, kept with its concrete type so its sway and
        // size fields can be set.
        this.model = (AechorPlantModel) this.field_77045_g;
    }

    @Override
    protected void func_77041_b(EntityAeroPlant entity, float partialTickTime) {
        float sin = (float) Math.sin(entity.sinage);
        float sinage2;

        // While field_70737_aN is positive the sway is larger and lower. sin(sinage), in [-1, 1],
        // maps to [-0.575, 0.325] instead of [-0.125, 0.125], and sinage2 swings between 0.25 and
        // 3.25 instead of staying at 1.75.
        if (entity.field_70737_aN > 0) {
            sin *= 0.45F;
            sin -= 0.125F;

            sinage2 = 1.75F + (((float) Math.sin(entity.sinage + 2.0F)) * 1.5F);
        } else {
            sin *= 0.125F;
            sinage2 = 1.75F;
        }

        this.model.sinage = sin;
        this.model.sinage2 = sinage2;
        // For example, an entity size of 3 gives 0.625 + 0.5 = 1.125, and field_76989_e then
        // becomes 0.875.
        this.model.size = 0.625F + entity.size / 6.0F;
        this.field_76989_e = this.model.size - 0.25F;
    }

    @Override
    public void func_76986_a(EntityAeroPlant entity, double x, double y, double z, float entityYaw, float partialTicks) {
        GlStateManager.func_179147_l();
        GlStateManager.func_179118_c();
        // Standard alpha blending, so translucent texels mix with what lies behind them; the white
        // colour leaves the texture untinted.
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
        
        // Switched back after drawing so this blending state does not carry over to whatever is
        // drawn next.
        GlStateManager.func_179141_d();
        GlStateManager.func_179084_k();
    }

    @Override
    protected ResourceLocation func_110775_a(EntityAeroPlant entity) {
        return TEXTURE;
    }

}
