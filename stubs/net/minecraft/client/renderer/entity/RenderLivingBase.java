// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    public ModelBase func_177087_b() {
        return field_77045_g;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return field_177097_h.add((LayerRenderer<T>) layer);
    }

    /**
     * Unlike Minecraft's, this pass skips the hurt-flash tint, the invisibility check and outline
     * mode. It also draws every layer in list order, with no brightness or texture-combining step
     * between them.
     */
    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T>(entity, this, partialTicks, x, y, z))) {
            return;
        }
        ModelBase model = field_77045_g;
        model.field_78095_p = entity.func_70678_g(partialTicks);
        model.field_78093_q = entity.func_184218_aH();
        model.field_78091_s = entity.func_70631_g_();
        float bodyYaw = lerpAngle(entity.field_70760_ar, entity.field_70761_aq, partialTicks);
        float netHeadYaw = lerpAngle(entity.field_70758_at, entity.field_70759_as, partialTicks) - bodyYaw;
        float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        float age = entity.field_70173_aa + partialTicks;
        float amount = Math.min(entity.field_70721_aZ, 1.0F);
        float swing = entity.field_184619_aG - entity.field_70721_aZ * (1.0F - partialTicks);
        if (entity.func_70631_g_()) {
            swing *= 3.0F;
        }
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        func_77043_a(entity, age, bodyYaw, partialTicks);
        GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
        func_77041_b(entity, partialTicks);
        GlStateManager.func_179109_b(0.0F, -1.501F, 0.0F);
        model.func_78086_a(entity, swing, amount, partialTicks);
        model.func_78087_a(swing, amount, age, netHeadYaw, pitch, 0.0625F, entity);
        func_110776_a(func_110775_a(entity));
        model.func_78088_a(entity, swing, amount, age, netHeadYaw, pitch, 0.0625F);
        for (LayerRenderer<T> layer : field_177097_h) {
            layer.func_177141_a(entity, swing, amount, partialTicks, age, netHeadYaw, pitch, 0.0625F);
        }
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<T>(entity, this, partialTicks, x, y, z));
    }

    private static float lerpAngle(float from, float to, float t) {
        float d = (to - from) % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return from + t * d;
    }

    /**
     * Minecraft's version also tilts a dying entity and flips one named Dinnerbone or Grumm, but
     * this stub only turns by body yaw.
     */
    protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks) {
        GlStateManager.func_179114_b(180.0F - rotationYaw, 0.0F, 1.0F, 0.0F);
    }

    protected void func_77041_b(T entity, float partialTickTime) {
    }
}
