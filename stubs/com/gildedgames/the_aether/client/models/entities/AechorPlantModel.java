// Stand-in for Aether Legacy (not the mod itself): only what True Adventure calls.
package com.gildedgames.the_aether.client.models.entities;

/**
 * This stub has no model parts and no render override, so it draws nothing; Aether Legacy's model
 * builds and renders the plant.
 */
public class AechorPlantModel extends net.minecraft.client.model.ModelBase {
    public float sinage;
    public float sinage2;
    public float size = 1.0F;
}
