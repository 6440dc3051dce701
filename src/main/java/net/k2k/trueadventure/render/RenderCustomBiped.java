package net.k2k.trueadventure.render;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

/**
 * Renderer générique pour les entités humanoïdes utilisant le modèle Bipède standard.
 * Gère la couche d'armure par défaut.
 */
public class RenderCustomBiped<T extends EntityLiving> extends RenderBiped<T> {

    private final ResourceLocation texture;

    public RenderCustomBiped(RenderManager renderManager, String texturePath) {
        super(renderManager, new ModelBiped(), 0.5F);
        // Subfolders pass through, e.g. "zombie/grunt" gives
        // true_adventure:textures/entity/zombie/grunt.png.
        this.texture = new ResourceLocation("true_adventure", "textures/entity/" + texturePath + ".png");
        
        // Ajout de la couche d'armure bipède standard
        this.func_177094_a(new LayerBipedArmor(this) {
            // Sets field_177189_c and field_177186_d to plain ModelBiped instances of size 0.5 and
            // 1.0, so armor follows the standard biped shape.
            @Override
            protected void func_177177_a() {
                this.field_177189_c = new ModelBiped(0.5F);
                this.field_177186_d = new ModelBiped(1.0F);
            }
        });
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return this.texture;
    }
}
