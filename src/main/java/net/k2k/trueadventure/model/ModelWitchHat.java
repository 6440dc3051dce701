/*
 * Builds a witch hat from a brim, a crown and two tilted tip pieces, then attaches it as a child
 * of the inherited field_78116_c part. The own boxes of field_78116_c and field_178720_f are
 * cleared, so the hat is the only geometry left under them.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class ModelWitchHat extends ModelArmorStandFixed {
    private final ModelRenderer Hat;
    private final ModelRenderer Hat2_r1;
    private final ModelRenderer Hat1_r1;

    public ModelWitchHat() {
        field_78090_t = 64;
        field_78089_u = 64;

        Hat = new ModelRenderer(this);
        Hat.func_78793_a(0.0F, -4.0F, 0.0F);
        // The 7x4x7 crown spans y -6 to -2 and rests on the 10x2x10 brim at -2 to 0, both relative
        // to the root's -4.
        Hat.field_78804_l.add(new ModelBox(Hat, 0, 12, -3.5F, -6.0F, -3.5F, 7, 4, 7, 0.0F, true));
        Hat.field_78804_l.add(new ModelBox(Hat, 0, 0, -5.0F, -2.0F, -5.0F, 10, 2, 10, 0.0F, true));

        Hat2_r1 = new ModelRenderer(this);
        Hat2_r1.func_78793_a(0.0F, -5.0F, 1.0F);
        Hat.func_78792_a(Hat2_r1);
        // -0.3927 here and -0.7854 below are about -22.5 and -45 degrees, so each higher tip piece
        // tilts further around x.
        setRotationAngle(Hat2_r1, -0.3927F, 0.0F, 0.0F);
        Hat2_r1.field_78804_l.add(new ModelBox(Hat2_r1, 0, 23, -2.0F, -4.0F, -2.5F, 4, 4, 4, 0.0F, true));

        Hat1_r1 = new ModelRenderer(this);
        Hat1_r1.func_78793_a(0.0F, -8.0F, 2.0F);
        Hat.func_78792_a(Hat1_r1);
        setRotationAngle(Hat1_r1, -0.7854F, 0.0F, 0.0F);
        Hat1_r1.field_78804_l.add(new ModelBox(Hat1_r1, 0, 31, -0.5F, -2.4F, -1.0F, 1, 2, 1, 0.0F, true));

        // Hide non-hat parts
        this.field_178720_f.field_78804_l.clear(); // Hide the hat overlay

        // Hide head but keep it for hat attachment
        this.field_78116_c.field_78804_l.clear(); // Hide the head box
        this.field_78116_c.func_78792_a(this.Hat); // Attach hat to head
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
