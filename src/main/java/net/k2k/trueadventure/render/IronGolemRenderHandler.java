/*
 * Replaces the normal drawing of iron golems with a RenderCustomIronGolem whenever
 * ModConfig.reimaginedVillagers is true. It does this by cancelling the living-entity pre-render
 * event and drawing the golem itself. One renderer is created on the first golem and reused after
 * that. A static flag marks when that renderer is running, so the handler ignores events raised
 * during its own draw.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.config.ModConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Intercepte le rendu de l'Iron Golem pour utiliser notre modèle custom
 * (uniquement si reimaginedVillagers est activé dans la config)
 */
@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(modid = "true_adventure", value = Side.CLIENT)
public class IronGolemRenderHandler {
    
    private static RenderCustomIronGolem customGolemRenderer;
    /**
     * Set only around the custom draw call. If that call raises this event again, the handler
     * returns at once instead of cancelling and recursing.
     */
    private static boolean isRenderingCustom = false;
    
    @SubscribeEvent
    public static void onPreRenderLiving(RenderLivingEvent.Pre<EntityLivingBase> event) {
        if (isRenderingCustom) {
            return;
        }
        if (!ModConfig.reimaginedVillagers) {
            return;
        }
        
        EntityLivingBase entity = event.getEntity();
        float partialTicks = Minecraft.func_71410_x().func_184121_ak();
        
        if (entity instanceof EntityIronGolem) {
            // Cancelling stops the default renderer, so each golem is drawn once, by the custom
            // model only.
            event.setCanceled(true);
            
            if (customGolemRenderer == null) {
                customGolemRenderer = new RenderCustomIronGolem(Minecraft.func_71410_x().func_175598_ae());
            }
            
            isRenderingCustom = true;
            try {
                customGolemRenderer.func_76986_a((EntityIronGolem) entity, event.getX(), event.getY(), event.getZ(), entity.field_70177_z, partialTicks);
            } finally {
                // Reset in finally so an exception while drawing cannot leave the flag stuck true
                // and make every later event return early.
                isRenderingCustom = false;
            }
        }
    }
}
