// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelZombie extends ModelBiped {
    public ModelZombie() {
        super(0.0F, 0.0F, 64, 64);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        // Arm pitch is fixed here; the game's zombie model varies it with swing progress and
        // raised arms.
        field_178723_h.field_78795_f = field_178724_i.field_78795_f = -(float) Math.PI / 2;
        field_178723_h.field_78796_g = -0.1F;
        field_178724_i.field_78796_g = 0.1F;
    }
}
