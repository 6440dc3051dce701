/*
 * Renders any EntitySpider subtype with ModelSpider, a 0.5 shadow, one texture and a
 * LayerNetherSpiderEyes layer.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.render.layer.LayerNetherSpiderEyes;
import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderNetherSpider<T extends EntitySpider> extends RenderLiving<T> {
    private static final ResourceLocation NETHER_SPIDER_TEXTURE = new ResourceLocation("true_adventure", "textures/entity/nether_spider.png");

    public RenderNetherSpider(RenderManager renderManager) {
        super(renderManager, new ModelSpider(), 0.5F);
        // The layer is built with this renderer, so it draws over the model that renderer uses.
        this.func_177094_a(new LayerNetherSpiderEyes<>(this));
    }

    protected ResourceLocation func_110775_a(T entity) {
        return NETHER_SPIDER_TEXTURE;
    }
}
