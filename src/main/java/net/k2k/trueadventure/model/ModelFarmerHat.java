/*
 * Hat model built on ModelArmorStandFixed, using a 32 by 32 texture. It empties the cube lists of
 * field_178720_f and field_78116_c and attaches its own Head part under field_78116_c. As a
 * result, only the hat's two boxes are drawn there, and they follow field_78116_c's position and
 * angles.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class ModelFarmerHat extends ModelArmorStandFixed {
    private final ModelRenderer Head;

    public ModelFarmerHat() {
        field_78090_t = 32;
        field_78089_u = 32;

        Head = new ModelRenderer(this);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -9.0F, -4.0F, 8, 4, 8, 0.8F, false));
        // This box is zero height and 16 by 16, twice the width of the 8-wide crown above it.
        Head.field_78804_l.add(new ModelBox(Head, -16, 16, -8.0F, -4.1F, -8.0F, 16, 0, 16, 0.0F, false));

        field_178720_f.field_78804_l.clear();
        field_78116_c.field_78804_l.clear();
        field_78116_c.func_78792_a(this.Head);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
