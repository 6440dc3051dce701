/*
 * Renders EntitySkeleton as a skeleton-shaped biped with held-item and armor layers and one
 * texture. Held items are shifted by a fixed offset.
 */
package net.k2k.trueadventure.render;

import net.minecraft.client.model.ModelSkeleton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderSkeletonWarrior extends RenderBiped<EntitySkeleton> {
    private static final ResourceLocation SKELETON_WARRIOR_TEXTURES = new ResourceLocation("true_adventure", "textures/entity/skeleton_warrior.png");

    public RenderSkeletonWarrior(RenderManager renderManagerIn) {
        super(renderManagerIn, new ModelSkeleton(), 0.5F);
        // Layers are added in this order: a held-item layer, an armor layer, then another
        // held-item layer.
        this.func_177094_a((LayerRenderer) new LayerHeldItem(this));
        this.func_177094_a(new LayerBipedArmor(this) {
            // The armor model fields get ModelSkeleton instances of sizes 0.5 and 1.0, each built
            // with true as its second argument.
            protected void func_177177_a() {
                this.field_177189_c = new ModelSkeleton(0.5F, true);
                this.field_177186_d = new ModelSkeleton(1.0F, true);
            }
        });
        this.func_177094_a((LayerRenderer) new LayerHeldItem(this));
    }

    public void func_82422_c() {
        // The offsets are 3/32 on x and 3/16 on y, with no z shift.
        GlStateManager.func_179109_b(0.09375F, 0.1875F, 0.0F);
    }

    protected ResourceLocation func_110775_a(EntitySkeleton entity) {
        // Every skeleton drawn here gets this one texture.
        return SKELETON_WARRIOR_TEXTURES;
    }
}
