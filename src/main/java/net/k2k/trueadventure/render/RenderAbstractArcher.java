/*
 * Draws bipeds with a mod texture and an armour layer, choosing a bow pose or an empty arm pose
 * before each draw. For ranged attackers the pose comes from a public isSwingingArms method found
 * by reflection, with a field check as the fallback.
 */
package net.k2k.trueadventure.render;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.util.ResourceLocation;

/**
 * Renderer de base pour les entités archers.
 * Détermine la pose de l'arc via isSwingingArms (par réflexion), sinon via la main en mouvement.
 */
public class RenderAbstractArcher<T extends EntityLiving> extends RenderBiped<T> {

    private final ResourceLocation texture;

    public RenderAbstractArcher(RenderManager renderManager, String texturePath) {
        super(renderManager, new ModelBiped(), 0.5F);
        // For example, texturePath "archer" resolves to true_adventure:textures/entity/archer.png;
        // it is built once and reused for every entity.
        this.texture = new ResourceLocation("true_adventure", "textures/entity/" + texturePath + ".png");
        
        // Ajout de la couche d'armure standard
        this.func_177094_a(new LayerBipedArmor(this));
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        if (this.field_77045_g instanceof ModelBiped) {
            ModelBiped biped = (ModelBiped) this.field_77045_g;
            
            boolean isAiming = false;
            // Entities that are not ranged attackers keep isAiming false and get the empty pose.
            if (entity instanceof IRangedAttackMob) {
                try {
                    // getMethod finds only public methods, declared or inherited; if none is found
                    // it throws, and the catch below handles it.
                    java.lang.reflect.Method m = entity.getClass().getMethod("isSwingingArms");
                    isAiming = (Boolean) m.invoke(entity);
                } catch (Exception e) {
                    // Also reached when the method returns null, since unboxing null throws inside
                    // the try.
                    isAiming = entity.field_184622_au != null;
                }
            }
            
            // Set on every draw before super, so the one shared model never keeps the previous
            // entity's pose.
            biped.field_187076_m = isAiming ? ModelBiped.ArmPose.BOW_AND_ARROW : ModelBiped.ArmPose.EMPTY;
        }
        
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return this.texture;
    }
}
