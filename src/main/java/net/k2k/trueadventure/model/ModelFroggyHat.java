/*
 * Builds a frog-eyed cap as an armor model on ModelArmorStandFixed. The constructor empties the
 * inherited head and headwear parts and hangs its own part under the head part, so whatever later
 * renders and poses that head part also draws and turns the cap.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class ModelFroggyHat extends ModelArmorStandFixed {
    /**
     * Holds the cap and eye boxes; its pivot at the head part's origin keeps the box coordinates
     * in head space.
     */
    private final ModelRenderer Head;

    /**
     * Uses a 32x32 texture.
     */
    public ModelFroggyHat() {
        field_78090_t = 32;
        field_78089_u = 32;

        Head = new ModelRenderer(this);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // A cap inflated by 0.6 over the top half of the head, with two frog eyes standing on it
        // from y -11.5 to -9.5, just above the cap's top at -9.6.
        Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -9.0F, -4.0F, 8, 4, 8, 0.6F, false));
        // The cap's 8x4x8 box unwraps to 2×(8+8) = 32 by 8+4 = 12 texels, the full texture width,
        // so the eye patches start at v 12.
        Head.field_78804_l.add(new ModelBox(Head, 0, 12, -3.5F, -11.5F, -3.5F, 3, 2, 3, 0.0F, false));
        Head.field_78804_l.add(new ModelBox(Head, 12, 12, 0.5F, -11.5F, -3.5F, 3, 2, 3, 0.0F, false));

        // Clears the inherited head and headwear cubes so only the hat boxes draw. Adding Head as
        // a child of the head part makes the hat follow the head's rotation.
        field_178720_f.field_78804_l.clear();
        field_78116_c.field_78804_l.clear();
        field_78116_c.func_78792_a(this.Head);
    }
}
