// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelSkeletonHead extends ModelBase {
    public ModelRenderer field_82896_a;

    public ModelSkeletonHead(int texU, int texV, int textureWidth, int textureHeight) {
        field_78090_t = textureWidth;
        field_78089_u = textureHeight;
        field_82896_a = new ModelRenderer(this);
        field_82896_a.field_78804_l.add(new ModelBox(field_82896_a, texU, texV, -4, -8, -4, 8, 8, 8, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        field_82896_a.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        field_82896_a.field_78796_g = netHeadYaw * 0.017453292F;
        field_82896_a.field_78795_f = headPitch * 0.017453292F;
    }
}
