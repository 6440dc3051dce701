// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelPlayer extends ModelBiped {
    public ModelRenderer field_178734_a;
    public ModelRenderer field_178732_b;
    public ModelRenderer field_178733_c;
    public ModelRenderer field_178731_d;
    public ModelRenderer field_178730_v;

    /**
     * Builds no ear or cape parts, which the game's player model also has.
     */
    public ModelPlayer(float inflate, boolean smallArms) {
        super(inflate, 0.0F, 64, 64);
        int w = smallArms ? 3 : 4;
        field_178723_h = part(40, 16, -w + 1, -2, -2, w, 12, 4, inflate, false, -5, smallArms ? 2.5F : 2);
        field_178724_i = part(32, 48, -1, -2, -2, w, 12, 4, inflate, false, 5, smallArms ? 2.5F : 2);
        field_178722_k = part(16, 48, -2, 0, -2, 4, 12, 4, inflate, false, 1.9F, 12);
        field_178734_a = part(48, 48, -1, -2, -2, w, 12, 4, inflate + 0.25F, false, 5, smallArms ? 2.5F : 2);
        field_178732_b = part(40, 32, -w + 1, -2, -2, w, 12, 4, inflate + 0.25F, false, -5, smallArms ? 2.5F : 2);
        field_178733_c = part(0, 48, -2, 0, -2, 4, 12, 4, inflate + 0.25F, false, 1.9F, 12);
        field_178731_d = part(0, 32, -2, 0, -2, 4, 12, 4, inflate + 0.25F, false, -1.9F, 12);
        field_178730_v = part(16, 32, -4, 0, -2, 8, 12, 4, inflate + 0.25F, false, 0, 0);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        func_178685_a(field_178724_i, field_178734_a);
        func_178685_a(field_178723_h, field_178732_b);
        func_178685_a(field_178722_k, field_178733_c);
        func_178685_a(field_178721_j, field_178731_d);
        func_178685_a(field_78115_e, field_178730_v);
    }
}
