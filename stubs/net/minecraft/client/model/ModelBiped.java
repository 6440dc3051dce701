// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    public ArmPose field_187075_l = ArmPose.EMPTY;
    public ArmPose field_187076_m = ArmPose.EMPTY;
    public boolean field_78117_n;

    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float inflate) {
        this(inflate, 0.0F, 64, 32);
    }

    public ModelBiped(float inflate, float yOffset, int textureWidth, int textureHeight) {
        field_78090_t = textureWidth;
        field_78089_u = textureHeight;
        field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, inflate, false, 0, yOffset);
        field_178720_f = part(32, 0, -4, -8, -4, 8, 8, 8, inflate + 0.5F, false, 0, yOffset);
        field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, inflate, false, 0, yOffset);
        field_178723_h = part(40, 16, -3, -2, -2, 4, 12, 4, inflate, false, -5, 2 + yOffset);
        field_178724_i = part(40, 16, -1, -2, -2, 4, 12, 4, inflate, true, 5, 2 + yOffset);
        field_178721_j = part(0, 16, -2, 0, -2, 4, 12, 4, inflate, false, -1.9F, 12 + yOffset);
        field_178722_k = part(0, 16, -2, 0, -2, 4, 12, 4, inflate, true, 1.9F, 12 + yOffset);
    }

    protected ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float inflate, boolean mirror, float px, float py) {
        ModelRenderer r = new ModelRenderer(this);
        r.field_78804_l.add(new ModelBox(r, u, v, x, y, z, dx, dy, dz, inflate, mirror));
        r.func_78793_a(px, py, 0);
        return r;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for (ModelRenderer r : new ModelRenderer[]{field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k, field_178720_f}) {
            r.func_78785_a(scale);
        }
    }

    /**
     * Leaves out what the game mixes in: the attack swing from field_78095_p, the idle arm drift
     * from ageInTicks (the z angles stay 0 here) and the separate left-handed bow pose.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        float pi = (float) Math.PI;
        float swing = (float) Math.cos(limbSwing * 0.6662F);
        float swingOpp = (float) Math.cos(limbSwing * 0.6662F + pi);
        ModelRenderer head = field_78116_c, right = field_178723_h, left = field_178724_i;
        head.field_78796_g = netHeadYaw * pi / 180F;
        head.field_78795_f = headPitch * pi / 180F;
        field_78115_e.field_78796_g = 0;
        right.field_78795_f = swingOpp * limbSwingAmount;
        left.field_78795_f = swing * limbSwingAmount;
        right.field_78796_g = left.field_78796_g = right.field_78808_h = left.field_78808_h = 0;
        field_178721_j.field_78795_f = swing * 1.4F * limbSwingAmount;
        field_178722_k.field_78795_f = swingOpp * 1.4F * limbSwingAmount;
        field_178721_j.field_78796_g = field_178722_k.field_78796_g = 0;
        if (field_78093_q) {
            right.field_78795_f -= pi / 5;
            left.field_78795_f -= pi / 5;
            field_178721_j.field_78795_f = field_178722_k.field_78795_f = -1.4137F;
            field_178721_j.field_78796_g = pi / 10;
            field_178722_k.field_78796_g = -pi / 10;
        }
        pose(right, field_187076_m);
        pose(left, field_187075_l);
        if (field_187076_m == ArmPose.BOW_AND_ARROW || field_187075_l == ArmPose.BOW_AND_ARROW) {
            right.field_78796_g = head.field_78796_g - 0.1F;
            left.field_78796_g = head.field_78796_g + 0.5F;
            right.field_78795_f = left.field_78795_f = head.field_78795_f - pi / 2;
        }
        field_78115_e.field_78795_f = field_78117_n ? 0.5F : 0;
        head.field_78797_d = field_78117_n ? 1 : 0;
        field_178721_j.field_78798_e = field_178722_k.field_78798_e = field_78117_n ? 4 : 0.1F;
        field_178721_j.field_78797_d = field_178722_k.field_78797_d = field_78117_n ? 9 : 12;
        if (field_78117_n) {
            right.field_78795_f += 0.4F;
            left.field_78795_f += 0.4F;
        }
        func_178685_a(head, field_178720_f);
    }

    private static void pose(ModelRenderer arm, ArmPose pose) {
        // BLOCK subtracts 0.94 here and leaves the vertical angle alone; the game subtracts
        // 0.9424779 and also turns the arm about 30 degrees on its vertical axis.
        if (pose == ArmPose.ITEM) arm.field_78795_f = arm.field_78795_f * 0.5F - (float) Math.PI / 10;
        else if (pose == ArmPose.BLOCK) arm.field_78795_f = arm.field_78795_f * 0.5F - 0.94F;
    }

    @Override
    public void func_178686_a(ModelBase model) {
        super.func_178686_a(model);
        if (model instanceof ModelBiped) {
            ModelBiped b = (ModelBiped) model;
            field_187075_l = b.field_187075_l;
            field_187076_m = b.field_187076_m;
            field_78117_n = b.field_78117_n;
        }
    }

    public enum ArmPose { EMPTY, ITEM, BLOCK, BOW_AND_ARROW }
}
