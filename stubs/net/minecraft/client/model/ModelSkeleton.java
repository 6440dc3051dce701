// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.model;

public class ModelSkeleton extends ModelBiped {
    public ModelSkeleton() {
        this(0.0F, false);
    }

    /**
     * Lacks the game's bow-holding arm pose and its raised arms while attacking.
     */
    public ModelSkeleton(float inflate, boolean armor) {
        super(inflate, 0.0F, 64, 32);
        if (!armor) {
            field_178723_h = part(40, 16, -1, -2, -1, 2, 12, 2, inflate, false, -5, 2);
            field_178724_i = part(40, 16, -1, -2, -1, 2, 12, 2, inflate, true, 5, 2);
            field_178721_j = part(0, 16, -1, 0, -1, 2, 12, 2, inflate, false, -2, 12);
            field_178722_k = part(0, 16, -1, 0, -1, 2, 12, 2, inflate, true, 2, 12);
        }
    }
}
