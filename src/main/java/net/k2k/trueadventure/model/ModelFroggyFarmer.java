/*
 * Extends the froggy villager with a hat part. The constructor attaches the hat under the
 * inherited Head, so the parent's existing render and pose code draw and turn it without any
 * overrides here.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

/**
 * The froggy villager wearing a straw hat. The hat is a child of Head, so it turns and renders
 * with it.
 */
public class ModelFroggyFarmer extends ModelFroggyVillager {
	private final ModelRenderer Hat;

	public ModelFroggyFarmer() {
		Hat = new ModelRenderer(this);
		// The hat's pivot matches Head's, so its box coordinates are in the head's own space.
		Hat.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78792_a(Hat);
		// The crown sits between the eyes. The zero-height 11x11 brim lies 0.01 above the eye tops
		// at y -5, so the two faces do not flicker. Both are centred on the head box.
		Hat.field_78804_l.add(new ModelBox(Hat, 0, 24, -2.5F, -7.0F, -2.0F, 5, 2, 5, 0.0F, false));
		Hat.field_78804_l.add(new ModelBox(Hat, 0, 32, -5.5F, -5.01F, -5.0F, 11, 0, 11, 0.0F, false));
	}
}
