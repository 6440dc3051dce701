// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.model;

public class ModelBox {
    public final ModelRenderer part;
    public final int texU, texV, dx, dy, dz;
    public final float x, y, z, delta;
    public final boolean mirror;

    /**
     * Only keeps the arguments; the game turns them into corner vertices and textured quads.
     */
    public ModelBox(ModelRenderer part, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        this.part = part;
        this.texU = texU;
        this.texV = texV;
        this.x = x;
        this.y = y;
        this.z = z;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.delta = delta;
        this.mirror = mirror;
    }
}
