/*
 * Draws EntityNetherCyclop as a biped with one fixed texture and an extra LayerCyclopEye layer.
 * Before each draw, the entity's func_184614_ca stack sets the shared model's arm pose.
 */
package net.k2k.trueadventure.render;

import net.k2k.trueadventure.entity.EntityNetherCyclop;
import net.k2k.trueadventure.register.TrueAdventureModWeapons;
import net.k2k.trueadventure.render.layer.LayerCyclopEye;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderNetherCyclop extends RenderBiped<EntityNetherCyclop> {
    private static final ResourceLocation CYCLOP_TEXTURE = new ResourceLocation("true_adventure", "textures/entity/nether_cyclop.png");

    public RenderNetherCyclop(RenderManager renderManager) {
        super(renderManager, new ModelBiped(), 0.5F);
        // LayerCyclopEye gets this renderer and is drawn after the base model.
        this.func_177094_a(new LayerCyclopEye(this));
    }

    /**
     * The pose must be set before super draws. One model instance serves every cyclop, so each
     * call must overwrite the pose left by the previous entity.
     */
    public void func_76986_a(EntityNetherCyclop entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.setModelVisibilities(entity);
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * A non-empty demon trident gives BOW_AND_ARROW while isSwingingArms is true and ITEM
     * otherwise. An empty stack or any other item gives EMPTY, which resets an earlier pose.
     */
    private void setModelVisibilities(EntityNetherCyclop entity) {
        ModelBiped modelbiped = (ModelBiped)this.func_177087_b();
        ItemStack itemstack = entity.func_184614_ca();

        if (!itemstack.func_190926_b() && itemstack.func_77973_b() == TrueAdventureModWeapons.demon_trident) {
            if (entity.isSwingingArms()) {
                modelbiped.field_187076_m = ModelBiped.ArmPose.BOW_AND_ARROW;
            } else {
                modelbiped.field_187076_m = ModelBiped.ArmPose.ITEM;
            }
        } else {
            modelbiped.field_187076_m = ModelBiped.ArmPose.EMPTY;
        }
    }

    protected ResourceLocation func_110775_a(EntityNetherCyclop entity) {
        return CYCLOP_TEXTURE;
    }
}
