/*
 * Renders EntityHuman with a player-shaped model plus held-item and armor layers, and takes its
 * texture from HumanVariantManager by the entity's variant. The sitting state from func_70906_o
 * reaches the main model and both armor models in two ways. Each draw sets it in func_76986_a, and
 * each model's func_78087_a override sets it again. Before super draws, func_76986_a also resets
 * the part visibility and the main-hand arm pose. func_77041_b then enables alpha blending,
 * shrinks the model and lifts it while sitting.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.entity.EntityHuman;
import net.k2k.trueadventure.entity.HumanVariantManager;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;

public class RenderHuman extends RenderLiving<EntityHuman> {

    /**
     * Only EntityHuman instances update field_78093_q here. For any other entity, the value from
     * the previous call stays.
     */
    private final ModelPlayer defaultModel = new ModelPlayer(0.0f, false) {
        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
            if (entityIn instanceof EntityHuman) this.field_78093_q = ((EntityHuman) entityIn).func_70906_o();
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        }
    };

    /**
     * Both armor references stay null until the armor layer's func_177177_a runs, which is why
     * func_76986_a checks them for null.
     */
    private ModelBiped armorLeggingsModel;
    private ModelBiped armorChestAndBootsModel;

    public RenderHuman(RenderManager manager) {
        // Super receives a separate ModelPlayer. The next line replaces field_77045_g with
        // defaultModel, so drawing uses the model carrying the sitting override.
        super(manager, new ModelPlayer(0.0F, false), 0.5F);
        this.field_77045_g = this.defaultModel;
        this.func_177094_a((LayerRenderer) new LayerHeldItem(this));

        this.func_177094_a(new LayerBipedArmor(this) {
            @Override
            protected void func_177177_a() {
                this.field_177189_c = new ModelBiped(0.5F) {
                    @Override
                    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
                        if (entityIn instanceof EntityHuman) this.field_78093_q = ((EntityHuman) entityIn).func_70906_o();
                        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
                    }
                };
                this.field_177186_d = new ModelBiped(1.0F) {
                    @Override
                    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
                        if (entityIn instanceof EntityHuman) this.field_78093_q = ((EntityHuman) entityIn).func_70906_o();
                        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
                    }
                };
                
                // References are kept so func_76986_a can push the sitting flag into the armor
                // models on every draw.
                RenderHuman.this.armorLeggingsModel = (ModelBiped) this.field_177189_c;
                RenderHuman.this.armorChestAndBootsModel = (ModelBiped) this.field_177186_d;
            }
        });
    }

    @Override
    public void func_76986_a(EntityHuman entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Read once and applied to the main model and both armor models, so all three agree within
        // one draw.
        boolean isSitting = entity.func_70906_o();
        
        if (this.field_77045_g instanceof ModelPlayer) {
            ModelPlayer model = (ModelPlayer) this.field_77045_g;
            model.field_78093_q = isSitting;
            model.field_78091_s = entity.func_70631_g_();

            // These five parts are forced visible on every draw, so a hidden part from any earlier
            // change does not carry over to the next human.
            model.field_178734_a.field_78806_j = true;
            model.field_178732_b.field_78806_j = true;
            model.field_178733_c.field_78806_j = true;
            model.field_178731_d.field_78806_j = true;
            model.field_178730_v.field_78806_j = true;

            // A non-empty main-hand stack gives ITEM and an empty one gives EMPTY. Because one
            // model is shared by all humans, both branches are needed to overwrite the last
            // entity's pose.
            if (!entity.func_184586_b(EnumHand.MAIN_HAND).func_190926_b()) {
                model.field_187076_m = ModelBiped.ArmPose.ITEM;
            } else {
                model.field_187076_m = ModelBiped.ArmPose.EMPTY;
            }
        }

        if (this.armorLeggingsModel != null) this.armorLeggingsModel.field_78093_q = isSitting;
        if (this.armorChestAndBootsModel != null) this.armorChestAndBootsModel.field_78093_q = isSitting;
        
        // Super runs last, so every model field set above is in place when drawing begins.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected void func_77041_b(EntityHuman entity, float partialTickTime) {
        // Attiva blending per supportare le trasparenze del pixel art
        GlStateManager.func_179141_d(); 
        // Source alpha and one minus source alpha blend partly transparent texels with what is
        // behind them. The color is reset to opaque white so no earlier tint carries over.
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        
        // The value 0.9375 is 15/16, so the model is drawn 6.25 percent smaller on each axis.
        float scale = 0.9375F; 
        GlStateManager.func_179152_a(scale, scale, scale);

        // The translation comes after the scale, so its 0.5 is multiplied by 0.9375. That gives
        // 0.46875 in the space before this scale.
        if (entity.func_70906_o()) {
            GlStateManager.func_179109_b(0.0F, 0.5F, 0.0F);
        }
    }

    @Override
    protected ResourceLocation func_110775_a(EntityHuman entity) {
        // Each variant value maps to its own texture through
        // HumanVariantManager.getTextureForVariant.
        return HumanVariantManager.getTextureForVariant(entity.getHumanVariant());
    }

    @Override
    protected boolean func_177070_b(EntityHuman entity) {
        // Returns true for every human, whatever its state.
        return true;
    }
}
