/*
 * Draws EntityDrowned as a biped with an armor layer and one fixed texture. Before each draw, the
 * entity's func_184614_ca stack sets the shared model's arm pose.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.entity.EntityDrowned;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RenderDrowned extends RenderBiped<EntityDrowned> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("true_adventure", "textures/entity/drowned.png");

    public RenderDrowned(RenderManager renderManager) {
        super(renderManager, new ModelBiped(), 0.5F);
        // The armor layer's func_177177_a fills its two model fields with plain bipeds of sizes
        // 0.5 and 1.0.
        this.func_177094_a(new LayerBipedArmor(this) {
            protected void func_177177_a() {
                this.field_177189_c = new ModelBiped(0.5F);
                this.field_177186_d = new ModelBiped(1.0F);
            }
        });
    }

    /**
     * The pose must be set before super draws. One model instance serves every drowned, so each
     * call must overwrite the pose left by the previous entity.
     */
    public void func_76986_a(EntityDrowned entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.setModelVisibilities(entity);
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * A non-empty golden trident gives BOW_AND_ARROW while isSwingingArms is true and ITEM
     * otherwise. An empty stack or any other item gives EMPTY, which clears a pose left from an
     * earlier draw.
     */
    private void setModelVisibilities(EntityDrowned entity) {
        ModelBiped modelbiped = (ModelBiped)this.func_177087_b();
        ItemStack itemstack = entity.func_184614_ca();

        if (!itemstack.func_190926_b() && itemstack.func_77973_b() == TrueAdventureModWeapons.golden_trident) {
            if (entity.isSwingingArms()) {
                modelbiped.field_187076_m = ModelBiped.ArmPose.BOW_AND_ARROW;
            } else {
                modelbiped.field_187076_m = ModelBiped.ArmPose.ITEM;
            }
        } else {
            modelbiped.field_187076_m = ModelBiped.ArmPose.EMPTY;
        }
    }

    protected ResourceLocation func_110775_a(EntityDrowned entity) {
        return TEXTURE;
    }
}
