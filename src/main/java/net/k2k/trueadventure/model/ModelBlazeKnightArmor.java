/*
 * Armor model that keeps ModelArmorStandFixed's posing of the inherited biped parts but replaces
 * their geometry. The constructor clears the boxes of five inherited parts and hangs custom pieces
 * on four of them as children. Render is not overridden, so the inherited parts are drawn as usual
 * and the custom pieces follow their pivots and rotations.
 */
package net.k2k.trueadventure.model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class ModelBlazeKnightArmor extends ModelArmorStandFixed {
    private final ModelRenderer Head;
    private final ModelRenderer Chestplate;
    private final ModelRenderer RightPlate;
    private final ModelRenderer LeftPlate;

    public ModelBlazeKnightArmor() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.Head = new ModelRenderer(this);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // Inflated by 0.7 to sit over a head. The twelve 1x2x1 spikes that follow stand on the rim
        // at y -10 to -8, one on each edge cell of a 4x4 grid with x and z in -5, -2, 1 and 4.
        this.Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.7F, false));
        this.Head.field_78804_l.add(new ModelBox(Head, 1, 1, -5.0F, -10.0F, -5.0F, 1, 2, 1, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(Head, 1, 1, -2.0F, -10.0F, -5.0F, 1, 2, 1, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(Head, 1, 1, 1.0F, -10.0F, -5.0F, 1, 2, 1, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(Head, 1, 1, 4.0F, -10.0F, -5.0F, 1, 2, 1, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(Head, 1, 1, 4.0F, -10.0F, -2.0F, 1, 2, 1, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(Head, 1, 1, 4.0F, -10.0F, 1.0F, 1, 2, 1, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(Head, 1, 1, 4.0F, -10.0F, 4.0F, 1, 2, 1, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(Head, 1, 1, 1.0F, -10.0F, 4.0F, 1, 2, 1, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(Head, 1, 1, -2.0F, -10.0F, 4.0F, 1, 2, 1, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(Head, 1, 1, -5.0F, -10.0F, 4.0F, 1, 2, 1, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(Head, 1, 1, -5.0F, -10.0F, 1.0F, 1, 2, 1, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(Head, 1, 1, -5.0F, -10.0F, -2.0F, 1, 2, 1, 0.0F, false));

        this.Chestplate = new ModelRenderer(this);
        this.Chestplate.func_78793_a(0.0F, 0.0F, 0.0F);
        // An 8x9x4 body shell inflated by 0.8, with three 2x8x2 rods: one in front at z -9 and two
        // behind at z 6, one on each side.
        this.Chestplate.field_78804_l.add(new ModelBox(Chestplate, 16, 16, -4.0F, 0.0F, -2.0F, 8, 9, 4, 0.8F, false));
        this.Chestplate.field_78804_l.add(new ModelBox(Chestplate, 3, 19, -1.0F, 2.0F, -9.0F, 2, 8, 2, 0.0F, false));
        this.Chestplate.field_78804_l.add(new ModelBox(Chestplate, 3, 19, 5.0F, 2.0F, 6.0F, 2, 8, 2, 0.0F, false));
        this.Chestplate.field_78804_l.add(new ModelBox(Chestplate, 3, 19, -7.0F, 2.0F, 6.0F, 2, 8, 2, 0.0F, false));

        this.RightPlate = new ModelRenderer(this);
        this.RightPlate.func_78793_a(0.0F, 0.0F, 0.0F);
        // The shoulder pads are 4x5x4 inflated by 0.8; the left one mirrors the right's texture
        // and is offset to the opposite side.
        this.RightPlate.field_78804_l.add(new ModelBox(RightPlate, 40, 16, -4.4F, -2.3F, -2.0F, 4, 5, 4, 0.8F, false));

        this.LeftPlate = new ModelRenderer(this);
        this.LeftPlate.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftPlate.field_78804_l.add(new ModelBox(LeftPlate, 40, 16, 0.4F, -2.3F, -2.0F, 4, 5, 4, 0.8F, true));

        // Runs after the superclass constructor has built its default boxes, so clearing removes
        // them. field_178720_f gets nothing back and draws nothing. The other four each get one
        // child with pivot (0, 0, 0), which places the child at its parent's pivot.
        this.field_178720_f.field_78804_l.clear();
        this.field_78116_c.field_78804_l.clear();
        this.field_78116_c.func_78792_a(Head);
        this.field_178724_i.field_78804_l.clear();
        this.field_178724_i.func_78792_a(LeftPlate);
        this.field_178723_h.field_78804_l.clear();
        this.field_178723_h.func_78792_a(RightPlate);
        this.field_78115_e.field_78804_l.clear();
        this.field_78115_e.func_78792_a(Chestplate);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
